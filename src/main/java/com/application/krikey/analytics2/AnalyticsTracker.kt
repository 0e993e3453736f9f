/*
 * Sends each analytics event to three sinks: Mixpanel, through a MixpanelAPI instance fetched on
 * every call with MIXPANEL_TOKEN; Kochava, through Tracker.sendEvent; and a Facebook
 * AppEventsLogger. registerSuperProperties has to run first. It fills the shared superProperties
 * Bundle that is appended to Facebook events, and it creates the Facebook logger. setUserId later
 * adds to that same shared state. Timed events keep start times in a map keyed by a caller object,
 * and trackTimedEvent turns the elapsed time into a duration attribute before going through
 * trackEvent.
 */
package com.application.krikey.analytics2

import android.content.Context
import android.os.Bundle
import com.application.krikey.logging.KrikeyLog
import com.application.krikey.analytics.JsonBundleMapper
import com.application.krikey.analytics.LocaleProvider
import com.facebook.appevents.AppEventsLogger
import com.kochava.base.Tracker
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * This object will use the Mixpanel library under the hood to send out analytical events.
 * Events are also forwarded to Kochava (production flavor only) and Facebook.
 */
object AnalyticsTracker {
    internal const val MIXPANEL_TOKEN = "YOUR_MIXPANEL_TOKEN"
    /**
     * Stays null until registerSuperProperties runs. Every send reaches it through a safe call, so
     * events sent earlier go to Mixpanel and Kochava but not to Facebook.
     */
    private var FACEBOOK_LOGGER: AppEventsLogger? = null
    /**
     * Keyed by caller objects through equals and hashCode. A second startTimedEvent with an equal
     * key overwrites the earlier start, and entries leave the map only when trackTimedEvent
     * consumes them.
     */
    private val startTimes: MutableMap<Any?, Long> = LinkedHashMap()
    private val superProperties = Bundle()


    /**
     * Register the user id as a super property to indicate who the user is.
     * @param context context to use
     * @param userId String containing the userId of the user logging in
     */
    @JvmStatic
    fun setUserId(
        context: Context, userId: String?
    ) {
        val mpMetrics = MixpanelAPI.getInstance(context, MIXPANEL_TOKEN)
        addMixpanelSuperProperty(mpMetrics, "userId", userId ?: "") // set userId to empty string instead of null if there is none
        superProperties.putString("userId", userId ?: "") // set userId to empty string instead of null if there is none
    }

    @JvmStatic
    private fun getDeviceId(context: Context): String? {
        // A missing key yields the empty-string default rather than null.
        val preferences = context.getSharedPreferences("krikey_persistent_preferences", Context.MODE_PRIVATE)
        return preferences?.getString("device_id", "")
    }

    /**
     * Adds certain information about the app and device that will be tracked as a super property,
     * meaning it will be used as supplementary information on every event. Also creates the
     * Facebook logger.
     * @param context to use
     */
    @JvmStatic
    fun registerSuperProperties(context: Context) {
        val mpMetrics = MixpanelAPI.getInstance(context, MIXPANEL_TOKEN)
        addMixpanelSuperProperty(mpMetrics, "packagename", context.packageName)
        val deviceId = getDeviceId(context)
        // Because getDeviceId defaults to the empty string, an unset device id passes this check
        // and is registered as an empty value.
        if (deviceId != null) {
            addMixpanelSuperProperty(mpMetrics, "deviceId", deviceId)
            superProperties.putString("deviceId", deviceId)
        }
        addMixpanelSuperProperty(mpMetrics, "appVersion", "4.3.1")
        superProperties.putString("appVersion", "4.3.1")
        addMixpanelSuperProperty(mpMetrics, "appVersionCode", 8661.toString())
        superProperties.putString("appVersionCode", 8661.toString())
        // The locale is read once per sink at registration time, so a later locale change shows up
        // only after this method runs again.
        addMixpanelSuperProperty(mpMetrics, "locale", LocaleProvider.getLocale(context))
        superProperties.putString("locale", LocaleProvider.getLocale(context))
        FACEBOOK_LOGGER = AppEventsLogger.newLogger(context)
    }


    /**
     * Flushes the data held by the Mixpanel instance.
     */
    @JvmStatic
    fun flush(context: Context) {
        val mpMetrics = MixpanelAPI.getInstance(context, MIXPANEL_TOKEN)
        mpMetrics.flush() //in case some data has yet to reach Mixpanel server.
    }

    /**
     * Send an event to Mixpanel.
     * @param event An Event value that represents the type of event tracked.
     * @param attributes An EventInfo object with properties to send along with the event.
     */
    @JvmStatic
    fun trackEvent(
        context: Context?,
        event: AnalyticsEvents,
        attributes: AnalyticsEventInfo
    ) {
        // A null context drops the event on all three sinks.
        context ?: return
        KrikeyLog.d("AnalyticsTracker", "trackEvent: event = ${event.value}, attributes = ${attributes.json.toString(4)}")
        val mpMetrics = MixpanelAPI.getInstance(context, MIXPANEL_TOKEN)
        mpMetrics.track(event.value, attributes.json)
        // Kochava gets the same JSON as Mixpanel, but only when the flavor check in
        // sendTrackerEvent passes.
        sendTrackerEvent(Tracker.Event(event.value).addCustom(attributes.json))
        // keep latitude/longitude from getting sent to Facebook
        attributes.bundle.remove(AnalyticsAttributes.Attributes.ATTRIBUTE_LATITUDE.value)
        attributes.bundle.remove(AnalyticsAttributes.Attributes.ATTRIBUTE_LONGITUDE.value)
        // Super properties are put in last, so when a key clashes (for example userId) the super
        // property value wins.
        attributes.bundle.putAll(superProperties)
        FACEBOOK_LOGGER?.logEvent(event.value, attributes.bundle)
    }

    /**
     * Send an event to Mixpanel.
     * @param event An Event value that represents the type of event tracked.
     */
    @JvmStatic
    fun trackSimpleEvent(
        context: Context?,
        event: AnalyticsEvents
    ) {
        context ?: return
        KrikeyLog.d("AnalyticsTracker", "trackEvent: event = ${event.value}")
        val mpMetrics = MixpanelAPI.getInstance(context, MIXPANEL_TOKEN)
        mpMetrics.track(event.value)
        sendTrackerEvent(Tracker.Event(event.value))
        // No per-event attributes here: Facebook receives the shared superProperties bundle as the
        // entire parameter set.
        FACEBOOK_LOGGER?.logEvent(event.value, superProperties)
    }

    /**
     * Send an event from unity to Mixpanel.
     * @param event String that represents the unity event tracked.
     * @param attributes A JSONObject with properties to send along with the event.
     */
    @JvmStatic
    fun trackUnityEvent(
        context: Context,
        event: String,
        attributes: JSONObject
    ) {
        // Unlike trackEvent, this method requires a non-null context and does no
        // latitude/longitude stripping, so every attribute reaches all three sinks.
        KrikeyLog.d("AnalyticsTracker", "trackUnityEvent: event = $event, attributes = ${attributes.toString(4)}")
        val mpMetrics = MixpanelAPI.getInstance(context, MIXPANEL_TOKEN)
        mpMetrics.track(event, attributes)
        sendTrackerEvent(Tracker.Event(event).addCustom(attributes))
        val bundle = JsonBundleMapper.toBundle(attributes)
        // toBundle may return null. In that case the super properties are skipped and logEvent
        // receives null parameters.
        bundle?.putAll(superProperties)
        FACEBOOK_LOGGER?.logEvent(event, bundle)
    }

    /**
     * Begin a timed event. Can store multiple start times at any given time by providing different
     * caller objects to mark each start time.
     * @param caller An object that represents the source event that generated the start time.
     */
    @JvmStatic
    fun startTimedEvent(caller: Any?) {
        // A null caller is stored too, but trackTimedEvent ignores null callers, so such an entry
        // is never consumed.
        startTimes[caller] = System.currentTimeMillis()
    }

    /**
     * Track an timed event.
     * @param caller                    An object that represents the source event that generated the start time.
     * @param event                     An Event value that represents the type of event tracked.
     * @param attributes                An EventInfo object with properties to send along with the event.
     */
    @JvmStatic
    fun trackTimedEvent(
        caller: Any?,
        context: Context?,
        event: AnalyticsEvents,
        attributes: AnalyticsEventInfo
    ) {
        if (caller != null) {
            val startTime = startTimes[caller]
            // With no matching start (never started, or already consumed by an earlier call) the
            // method returns without tracking anything.
            startTime ?: return
            // Converts the millisecond gap to seconds: a 1234 ms gap gives 1.234f, which
            // formatDuration turns into "1.24".
            val timeDifferenceInSeconds = (System.currentTimeMillis() - startTime) / 1000f
            // A zero gap (start and end in the same millisecond) or a clock moved backwards leaves
            // out the duration, but the event is still tracked.
            if (timeDifferenceInSeconds > 0) {
                attributes.put(AnalyticsAttributes.Attributes.ATTRIBUTE_DURATION, formatDuration(timeDifferenceInSeconds))
            }
            startTimes.remove(caller)
            trackEvent(context, event, attributes)
        }
    }


    /**
     * AnalyticsWrapper also calls this to add the session id. It takes Mixpanel's super properties,
     * puts the key into them and registers them again. Any exception is logged and swallowed, so a
     * failed update never reaches the caller.
     */
    internal fun addMixpanelSuperProperty(mpMetrics: MixpanelAPI, key: String, value: String) {
        try {
            val superProperties = mpMetrics.superProperties
            superProperties.put(key, value)
            mpMetrics.registerSuperProperties(superProperties)
        } catch (e: Exception) {
            KrikeyLog.e("AnalyticsTracker", "addMixpanelSuperProperty: $key: $value", e)
        }
    }

    private fun formatDuration(durationInSeconds: Float): String {
        val decimalFormat = DecimalFormat("#.##")
        // CEILING rounds up to two decimals: 1.231 becomes "1.24", and 2.0 becomes "2" because the
        // pattern drops an empty fraction. The decimal separator follows the default locale.
        decimalFormat.roundingMode = RoundingMode.CEILING
        return decimalFormat.format(durationInSeconds)
    }

    private fun sendTrackerEvent(event: Tracker.Event) {
        // "fullProduction" is the build flavor; Kochava only gets production events
        if ("fullProduction".contains("production", true)) {
            Tracker.sendEvent(event)
        }
    }
}
