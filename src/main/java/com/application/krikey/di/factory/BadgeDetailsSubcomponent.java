/*
 * Types AndroidInjector and its nested Factory, an AndroidInjector.Factory, by BadgeDetails.
 */
package com.application.krikey.di.factory;

import dagger.android.AndroidInjector;
import com.application.krikey.screens.details.BadgeDetails;

public interface BadgeDetailsSubcomponent
        extends AndroidInjector<BadgeDetails> {

    interface Factory extends AndroidInjector.Factory<BadgeDetails> { }
}
