/*
 * Types AndroidInjector and its nested Factory, an AndroidInjector.Factory, by ProfileFollowsFragment, and adds no members.
 */
package com.application.krikey.di.factory;

import dagger.android.AndroidInjector;
import com.application.krikey.ui.profile.follows.ProfileFollowsFragment;

public interface ProfileFollowsFragmentSubcomponent
        extends AndroidInjector<ProfileFollowsFragment> {

    interface Factory extends AndroidInjector.Factory<ProfileFollowsFragment> { }
}
