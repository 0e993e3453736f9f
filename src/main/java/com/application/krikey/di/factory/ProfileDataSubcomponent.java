/*
 * Parameterises AndroidInjector and its nested Factory with AnalyticsHostFragment, not with any profile-data
 * type.
 */
package com.application.krikey.di.factory;

import dagger.android.AndroidInjector;
import com.application.krikey.screens.analytics.AnalyticsHostFragment;

public interface ProfileDataSubcomponent
        extends AndroidInjector<AnalyticsHostFragment> {

    interface Factory extends AndroidInjector.Factory<AnalyticsHostFragment> { }
}
