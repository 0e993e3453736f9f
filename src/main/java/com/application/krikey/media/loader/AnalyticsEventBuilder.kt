/*
 * Gathers sign-in and sign-up details through setters and turns them into INITIALIZED_SIGNED_IN or
 * INITIALIZED_SIGNED_UP events. The events are built by AnalyticsEventFactory and sent through
 * the injected IAnalyticsWrapper. All state lives in mutable fields shared across calls, so
 * setters have to run before the send that should carry their values. Sign-in sends use the short
 * dialogEvent; sign-up sends use the long accountSetupEvent with every flag, the age group and the
 * ids. Some sends call reset afterwards and others leave the state in place for a later send.
 */
package com.application.krikey.media.loader

import android.content.Context
import com.application.krikey.analytics2.AnalyticsAttributes
import com.application.krikey.analytics2.AnalyticsEventFactory
import com.application.krikey.analytics2.AnalyticsEvents
import com.application.krikey.media.loader.AnalyticsWrapper2 as IAnalyticsWrapper
import com.application.krikey.util.DefaultValues

class AnalyticsEventBuilder(private val analytics: IAnalyticsWrapper, private val context: Context) {
    private var signInInfo: AnalyticsAttributes.DialogBoxValues? = null
    /**
     * Set together with signUpUserId in setSignUpInfo. reset clears signUpUserId but leaves this
     * field alone, so it carries into later sign-up events.
     */
    private var signUpInfo: AnalyticsAttributes.DialogBoxValues? = null
    private var userInfo: AnalyticsAttributes.MethodValues? = null
    /**
     * Override that wins over the fallback ids. Sign-in sends use it before defaultUserId, and
     * sign-up sends use it before signUpUserId.
     */
    private var userId: String? = null
    private var defaultUserId: String? = null
    private var signUpUserId: String? = null
    /**
     * These flags are passed by position into accountSetupEvent. All of them start false and
     * return to false on reset.
     */
    private var isPhoneSignUp: Boolean = false
    private var isEmailSignUp: Boolean = false
    private var isFirstSignUp: Boolean = false
    private var isNewsletterOptIn: Boolean = false
    private var isMarketingOptIn: Boolean = false
    private var isAgeVerified: Boolean = false
    /**
     * 0 is both the initial value and the value after reset.
     */
    private var ageGroup: Int = 0
    private var isGuest: Boolean = false
    private var isReturningUser: Boolean = false
    private var isTosAccepted: Boolean = false
    /**
     * Each of these three ids starts as a freshly generated id and is replaced with a new one on
     * every reset. A send after reset therefore never repeats the previous value unless a setter
     * supplies it again.
     */
    private var sessionId: String = DefaultValues.generateId()
    private var deviceToken: String = DefaultValues.generateId()
    private var installId: String = DefaultValues.generateId()
    /**
     * Defaults to "phone". reset never touches it, so a value from setLoginMethod carries over to
     * every later event.
     */
    private var loginMethod: String = "phone"

    /**
     * Accepts null, and reset puts it back to null.
     */
    fun setUserInfo(value: AnalyticsAttributes.MethodValues?) {
        userInfo = value
    }

    /**
     * Overrides the generated id only until the next reset draws a fresh one; the same holds for
     * setDeviceToken and setInstallId.
     */
    fun setSessionId(value: String) {
        sessionId = value
    }

    fun setUserIdOverride(value: String) {
        userId = value
    }

    fun setAgeVerified(value: Boolean) {
        isAgeVerified = value
    }

    fun setEmailSignUp(value: Boolean) {
        isEmailSignUp = value
    }

    fun setGuest(value: Boolean) {
        isGuest = value
    }

    fun setNewsletterOptIn(value: Boolean) {
        isNewsletterOptIn = value
    }

    fun setMarketingOptIn(value: Boolean) {
        isMarketingOptIn = value
    }

    fun setFirstSignUp(value: Boolean) {
        isFirstSignUp = value
    }

    fun setTosAccepted(value: Boolean) {
        isTosAccepted = value
    }

    fun setReturningUser(value: Boolean) {
        isReturningUser = value
    }

    fun setDeviceToken(value: String) {
        deviceToken = value
    }

    fun setInstallId(value: String) {
        installId = value
    }

    /**
     * The userId given here becomes signUpUserId, which sign-up sends use only when no override
     * from setUserIdOverride is present.
     */
    fun setSignUpInfo(value: AnalyticsAttributes.DialogBoxValues, userId: String) {
        signUpInfo = value
        signUpUserId = userId
    }

    /**
     * The userId given here becomes defaultUserId, which sign-in sends use only when no override
     * from setUserIdOverride is present.
     */
    fun setSignInInfo(value: AnalyticsAttributes.DialogBoxValues, userId: String) {
        signInInfo = value
        defaultUserId = userId
    }

    /**
     * Sends with the given flow and does not reset, so all collected state stays for the next
     * send.
     */
    fun sendSignIn(flow: String) {
        analytics.trackEvent(context,
                             AnalyticsEvents.INITIALIZED_SIGNED_IN,
                             AnalyticsEventFactory.dialogEvent(signInInfo,
                                                          userInfo,
                                                          userId ?: defaultUserId,
                                                          false,
                                                          false,
                                                          flow,
                                                          loginMethod))
    }

    /**
     * Same as sendSignIn except the second Boolean is true and no flow is passed. It also keeps
     * state.
     */
    fun sendSignInGuest() {
        analytics.trackEvent(context,
                             AnalyticsEvents.INITIALIZED_SIGNED_IN,
                             AnalyticsEventFactory.dialogEvent(signInInfo,
                                                          userInfo,
                                                          userId ?: defaultUserId,
                                                          false,
                                                          true,
                                                          null,
                                                          loginMethod))
    }

    /**
     * Passes every collected field and then resets. A second sign-up send without new setter calls
     * therefore goes out with cleared flags, null user ids and newly generated session,
     * device-token and install ids.
     */
    fun sendSignUp(flow: String) {
        // Arguments are matched by position, so the order has to follow
        // AnalyticsEventFactory.accountSetupEvent exactly. Swapping two adjacent Booleans would
        // still compile and mislabel the event.
        analytics.trackEvent(context,
                             AnalyticsEvents.INITIALIZED_SIGNED_UP,
                             AnalyticsEventFactory.accountSetupEvent(signUpInfo,
                                                          userInfo,
                                                          userId ?: signUpUserId,
                                                          isEmailSignUp,
                                                          false,
                                                          isFirstSignUp,
                                                          isPhoneSignUp,
                                                          isTosAccepted,
                                                          isReturningUser,
                                                          false,
                                                          flow,
                                                          loginMethod,
                                                          isNewsletterOptIn,
                                                          isMarketingOptIn,
                                                          isAgeVerified,
                                                          ageGroup,
                                                          sessionId,
                                                          isGuest,
                                                          deviceToken,
                                                          installId))
        // Runs after the send, so the event carries the state collected before this call.
        reset()
    }

    /**
     * Differs from sendSignUp only in the second Boolean (true here) and a null flow. It also
     * resets afterwards.
     */
    fun sendSignUpWithEmail() {
        analytics.trackEvent(context,
                             AnalyticsEvents.INITIALIZED_SIGNED_UP,
                             AnalyticsEventFactory.accountSetupEvent(signUpInfo,
                                                          userInfo,
                                                          userId ?: signUpUserId,
                                                          isEmailSignUp,
                                                          true,
                                                          isFirstSignUp,
                                                          isPhoneSignUp,
                                                          isTosAccepted,
                                                          isReturningUser,
                                                          false,
                                                          null,
                                                          loginMethod,
                                                          isNewsletterOptIn,
                                                          isMarketingOptIn,
                                                          isAgeVerified,
                                                          ageGroup,
                                                          sessionId,
                                                          isGuest,
                                                          deviceToken,
                                                          installId))
        reset()
    }

    /**
     * Sign-in variant with the first Boolean set and no flow. Unlike the other sign-in sends, it
     * resets afterwards.
     */
    fun sendSignInNoInfo() {
        analytics.trackEvent(context,
                             AnalyticsEvents.INITIALIZED_SIGNED_IN,
                             AnalyticsEventFactory.dialogEvent(signInInfo,
                                                          userInfo,
                                                          userId ?: defaultUserId,
                                                          true,
                                                          false,
                                                          null,
                                                          loginMethod))
        reset()
    }

    /**
     * Sign-up variant whose Boolean after isReturningUser is true, with no flow. It does not call
     * reset, so state survives for a following send.
     */
    fun sendSignUpNoInfo() {
        analytics.trackEvent(context,
                             AnalyticsEvents.INITIALIZED_SIGNED_UP,
                             AnalyticsEventFactory.accountSetupEvent(signUpInfo,
                                                          userInfo,
                                                          userId ?: signUpUserId,
                                                          isEmailSignUp,
                                                          false,
                                                          isFirstSignUp,
                                                          isPhoneSignUp,
                                                          isTosAccepted,
                                                          isReturningUser,
                                                          true,
                                                          null,
                                                          loginMethod,
                                                          isNewsletterOptIn,
                                                          isMarketingOptIn,
                                                          isAgeVerified,
                                                          ageGroup,
                                                          sessionId,
                                                          isGuest,
                                                          deviceToken,
                                                          installId))
    }

    fun setLoginMethod(value: String) {
        loginMethod = value
    }

    fun setAgeGroup(value: Int) {
        ageGroup = value
    }

    /**
     * Clears every field except signUpInfo and loginMethod, which keep their values. The three id
     * fields are non-null, so they get newly generated ids instead of being blanked.
     */
    private fun reset() {
        signInInfo = null
        userInfo = null
        userId = null
        defaultUserId = null
        signUpUserId = null

        isPhoneSignUp = false
        isEmailSignUp = false
        isFirstSignUp = false

        isReturningUser = false
        isTosAccepted = false
        isNewsletterOptIn = false
        isMarketingOptIn = false
        isAgeVerified = false
        ageGroup = 0

        sessionId = DefaultValues.generateId()
        isGuest = false
        deviceToken = DefaultValues.generateId()
        installId = DefaultValues.generateId()
    }
}
