/*
 * Parameterises b_2 and its nested Factory, through b_2.a, with ProfileChallengesFragment, and
 * adds no members.
 */
package com.application.krikey.di.factory;

import com.application.krikey.ui.profile.games.yaatra.challenge.ProfileChallengesFragment;

public interface ProfileChallengesFragmentSubcomponent
        extends i.b.b_2<ProfileChallengesFragment> {

    interface Factory extends i.b.b_2.a<ProfileChallengesFragment> { }
}
