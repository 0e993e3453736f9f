/*
 * Implements IAnalyticsWrapper by forwarding tracking calls to AnalyticsTracker, and keeps a
 * rolling user session id. A connectivity event may start a new session: a fresh UUID is published
 * on userSessionId and registered as a Mixpanel super property.
 */
package com.application.krikey.media.loader

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.application.krikey.analytics2.AnalyticsAttributes
import com.application.krikey.analytics2.AnalyticsEventInfo
import com.application.krikey.analytics2.AnalyticsEvents
import com.application.krikey.analytics2.AnalyticsTracker
import com.application.krikey.media.loader.AnalyticsWrapper2 as IAnalyticsWrapper
import com.application.krikey.util.IKrikeyActivityCallbackListener
import com.mixpanel.android.mpmetrics.MixpanelAPI
import java.util.UUID

class AnalyticsWrapper(val context: Context, activityCallbackListener: IKrikeyActivityCallbackListener) : IAnalyticsWrapper {
    /**
     * Starts at 0, so the first connectivity event always opens a session, since the current time
     * is far more than an hour past the epoch.
     */
    private var lastSessionIdGeneratedTime: Long = 0
    override val userSessionId = MutableLiveData<String>()

    init {
        // The connected flag is never read, so losing and regaining connectivity can both roll the
        // session. observeForever keeps the observer attached for as long as the connectivity
        // source lives.
        activityCallbackListener.connectivityEvents().observeForever{ connected ->
            val now = System.currentTimeMillis()
            // Example: with an id created at 10:00, an event at 10:59 keeps the old id, while an
            // event at 11:00 or later makes a new one.
            if (now - lastSessionIdGeneratedTime >= SESSION_THRESHOLD) {
                val id = UUID.randomUUID().toString()
                userSessionId.value = id
                lastSessionIdGeneratedTime = now
                AnalyticsTracker.addMixpanelSuperProperty(MixpanelAPI.getInstance(context,
                                                                    AnalyticsTracker.MIXPANEL_TOKEN),
                                                          AnalyticsAttributes.Attributes.ATTRIBUTE_USER_SESSION_ID.value,
                                                          id)
            }
        }
    }

    override fun startTimedEvent(timerKey: Any) {
        AnalyticsTracker.startTimedEvent(timerKey)
    }

    override fun trackTimedEvent(timerKey: Any?, context: Context?, event: AnalyticsEvents,
                        attributes: AnalyticsEventInfo) {
        AnalyticsTracker.trackTimedEvent(timerKey, context, event, attributes)
    }

    override fun trackEvent(context: Context?, event: AnalyticsEvents, attributes: AnalyticsEventInfo) {
        AnalyticsTracker.trackEvent(context, event, attributes)
    }

    /**
     * The overload without attributes goes to trackSimpleEvent, which sends only the shared super
     * properties to Facebook.
     */
    override fun trackEvent(context: Context?, event: AnalyticsEvents) {
        AnalyticsTracker.trackSimpleEvent(context, event)
    }

    companion object {
        // 60 min in milliseconds
        private const val SESSION_THRESHOLD = 1000 * 60 * 60
    }
}
