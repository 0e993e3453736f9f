/*
 * Types AndroidInjector and its nested Factory, an AndroidInjector.Factory, by ProfileHeaderData.
 */
package com.application.krikey.di.factory;

import dagger.android.AndroidInjector;
import com.application.krikey.ui.profile.games.ProfileHeaderData;

public interface ProfileHeaderSubcomponent
        extends AndroidInjector<ProfileHeaderData> {

    interface Factory extends AndroidInjector.Factory<ProfileHeaderData> { }
}
