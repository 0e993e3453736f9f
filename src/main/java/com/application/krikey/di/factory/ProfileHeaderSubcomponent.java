/*
 * Types b_2 and its nested Factory, a b_2.a, by ProfileHeaderData.
 */
package com.application.krikey.di.factory;

import com.application.krikey.ui.profile.games.ProfileHeaderData;

public interface ProfileHeaderSubcomponent
        extends i.b.b_2<ProfileHeaderData> {

    interface Factory extends i.b.b_2.a<ProfileHeaderData> { }
}
