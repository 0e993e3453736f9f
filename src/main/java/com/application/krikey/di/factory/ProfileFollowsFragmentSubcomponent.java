/*
 * Types b_2 and its nested Factory, a b_2.a, by ProfileFollowsFragment, and adds no members.
 */
package com.application.krikey.di.factory;

import com.application.krikey.ui.profile.follows.ProfileFollowsFragment;

public interface ProfileFollowsFragmentSubcomponent
        extends i.b.b_2<ProfileFollowsFragment> {

    interface Factory extends i.b.b_2.a<ProfileFollowsFragment> { }
}
