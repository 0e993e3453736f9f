package com.application.krikey.media.loader

import android.content.Context
import androidx.lifecycle.LiveData
import com.application.krikey.analytics2.AnalyticsEventInfo
import com.application.krikey.analytics2.AnalyticsEvents

/**
 * What screens and managers use to send analytics (AnalyticsWrapper sends through
 * AnalyticsTracker), and the id of the current analytics session.
 */
interface AnalyticsWrapper2 {
    val userSessionId: LiveData<String>

    fun startTimedEvent(timerKey: Any)

    fun trackTimedEvent(timerKey: Any?, context: Context?, event: AnalyticsEvents, attributes: AnalyticsEventInfo)

    fun trackEvent(context: Context?, event: AnalyticsEvents, attributes: AnalyticsEventInfo)

    fun trackEvent(context: Context?, event: AnalyticsEvents)
}
