/*
 * Types b_2 by ChallengeDetails, with a nested Factory extending b_2.a for that type.
 */
package com.application.krikey.di.factory;

import com.application.krikey.screens.details.ChallengeDetails;

public interface ChallengeDetailsSubcomponent
        extends i.b.b_2<ChallengeDetails> {

    interface Factory extends i.b.b_2.a<ChallengeDetails> { }
}
