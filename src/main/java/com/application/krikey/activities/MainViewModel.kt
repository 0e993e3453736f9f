/*
 * Main screen view model. It forwards back presses to the shared navigation controller and reports
 * taps on the games button to analytics.
 */
package com.application.krikey.activities

import android.app.Application
import com.application.krikey.NavGraphDirections as MainNavDirections
import com.application.krikey.analytics2.AnalyticsAttributes
import com.application.krikey.analytics2.AnalyticsEventFactory
import com.application.krikey.analytics2.AnalyticsEvents

class MainViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Returns the controller's result unchanged, so callers see whether the press was handled.
     */
    override fun handleBackPress(): Boolean = krikeyNavController.handleBackPress()

    override fun navigateToHome() {
        krikeyNavController.navigate(MainNavDirections.actionToHome())
    }

    override fun trackGamesTap() {
        // The value is compared with true, so a null LiveData value counts as false. That case
        // logs the GAMES attribute, not GAMES_CTA.
        if (showGamesCta.value == true) {
            analyticsWrapper.trackEvent(application, AnalyticsEvents.TAPPED_BUTTON_IN_NAV,
                    AnalyticsEventFactory.buttonClickEvent(AnalyticsAttributes.ProfileValues.GAMES_CTA))
        } else {
            analyticsWrapper.trackEvent(application, AnalyticsEvents.TAPPED_BUTTON_IN_NAV,
                    AnalyticsEventFactory.buttonClickEvent(AnalyticsAttributes.ProfileValues.GAMES))
        }
    }

}
