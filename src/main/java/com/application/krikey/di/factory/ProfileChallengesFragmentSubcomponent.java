/*
 * Parameterises AndroidInjector and its nested Factory, through AndroidInjector.Factory, with ProfileChallengesFragment, and
 * adds no members.
 */
package com.application.krikey.di.factory;

import dagger.android.AndroidInjector;
import com.application.krikey.ui.profile.games.yaatra.challenge.ProfileChallengesFragment;

public interface ProfileChallengesFragmentSubcomponent
        extends AndroidInjector<ProfileChallengesFragment> {

    interface Factory extends AndroidInjector.Factory<ProfileChallengesFragment> { }
}
