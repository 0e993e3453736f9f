/*
 * Logs a typed-search event for a non-empty query after a three-second pause. The event is skipped
 * if this query was the last one logged.
 */
package com.application.krikey.ui.discovery.search

import com.application.krikey.analytics2.AnalyticsEventFactory
import com.application.krikey.analytics2.AnalyticsEvents
import kotlinx.coroutines.delay

internal suspend fun SearchViewModel.trackSearchQuery(query: String) {
    if(query.isEmpty()) return
    delay(3000)
    if (lastTrackedQuery == query) {
        return
    }
    // The query is recorded before the event is sent, so later calls with the same query return
    // early.
    lastTrackedQuery = query
    analyticsWrapper.trackEvent(
        application, AnalyticsEvents.TYPED_TEXT_IN_SEARCH, AnalyticsEventFactory.tabTextEvent(selectedTab.value!!.analyticTabValue, query)
    )
}
