/*
 * Parameterises b_2 and its nested Factory with AnalyticsHostFragment, not with any profile-data
 * type.
 */
package com.application.krikey.di.factory;

import com.application.krikey.screens.analytics.AnalyticsHostFragment;

public interface ProfileDataSubcomponent
        extends i.b.b_2<AnalyticsHostFragment> {

    interface Factory extends i.b.b_2.a<AnalyticsHostFragment> { }
}
