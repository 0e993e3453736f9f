/*
 * Types AndroidInjector by ChallengeDetails, with a nested Factory extending AndroidInjector.Factory for that type.
 */
package com.application.krikey.di.factory;

import dagger.android.AndroidInjector;
import com.application.krikey.screens.details.ChallengeDetails;

public interface ChallengeDetailsSubcomponent
        extends AndroidInjector<ChallengeDetails> {

    interface Factory extends AndroidInjector.Factory<ChallengeDetails> { }
}
