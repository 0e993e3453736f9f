/*
 * Types b_2 and its nested Factory, a b_2.a, by StatisticsData.
 */
package com.application.krikey.di.factory;

import com.application.krikey.screens.stats.data.StatisticsData;

public interface StatisticsDataSubcomponent
        extends i.b.b_2<StatisticsData> {

    interface Factory extends i.b.b_2.a<StatisticsData> { }
}
