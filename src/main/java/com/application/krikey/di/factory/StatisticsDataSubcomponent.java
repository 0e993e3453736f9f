/*
 * Types AndroidInjector and its nested Factory, an AndroidInjector.Factory, by StatisticsData.
 */
package com.application.krikey.di.factory;

import dagger.android.AndroidInjector;
import com.application.krikey.screens.stats.data.StatisticsData;

public interface StatisticsDataSubcomponent
        extends AndroidInjector<StatisticsData> {

    interface Factory extends AndroidInjector.Factory<StatisticsData> { }
}
