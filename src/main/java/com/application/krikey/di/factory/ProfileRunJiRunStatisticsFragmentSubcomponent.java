/*
 * Types AndroidInjector and its nested Factory, an AndroidInjector.Factory, by ProfileRunJiRunStatisticsFragment, adding no
 * members of its own.
 */
package com.application.krikey.di.factory;

import dagger.android.AndroidInjector;
import com.application.krikey.ui.profile.games.runjirun.ProfileRunJiRunStatisticsFragment;

public interface ProfileRunJiRunStatisticsFragmentSubcomponent
        extends AndroidInjector<ProfileRunJiRunStatisticsFragment> {

    interface Factory extends AndroidInjector.Factory<ProfileRunJiRunStatisticsFragment> { }
}
