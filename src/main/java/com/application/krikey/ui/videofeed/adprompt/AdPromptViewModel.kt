/*
 * Drives a yes/no ad prompt dialog. showAdPrompt must come first: it stores the arguments and
 * callback and picks the title from the prompt type. Either button records an analytics tap and
 * then posts closeEvent. Only "yes" forwards the stored arguments to the callback.
 */
package com.application.krikey.ui.videofeed.adprompt

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.application.krikey.R
import com.application.krikey.analytics2.AnalyticsAttributes
import com.application.krikey.analytics2.AnalyticsEventFactory
import com.application.krikey.analytics2.AnalyticsEvents
import com.application.krikey.media.loader.AnalyticsWrapper2
import com.application.krikey.core.AndroidViewModelBase
import com.application.krikey.core.Event
import com.application.krikey.repository.data.DialogRequest
import javax.inject.Inject

class AdPromptViewModel(application: Application) : AndroidViewModelBase(application) {

    @Inject
    lateinit var analyticsTracker: AnalyticsWrapper2

    /**
     * Provide a title message using the provided ad context.
     */

    val title = MutableLiveData("")

    /**
     * Holds no value until a button is tapped, so observers see nothing before then.
     */
    val closeEvent = MutableLiveData<Event<Boolean>>()

    // region Ad Prompt Dialog

    private var requestArguments: AdRequestArguments? = null
    private var callback: DialogRequest.IDialogListener? = null

    fun showAdPrompt(args: AdRequestArguments?, callback: DialogRequest.IDialogListener?) {
        requestArguments = args
        this.callback = callback

        // A null args, a null type or an unrecognised type leaves the title empty.
        val message = when (requestArguments?.type) {
            "native_camera" -> getString(R.string.ad_native_camera_title)
            "avatar_game", "avatar_creator" -> getString(R.string.ad_avatar_title)
            "explore" -> getString(R.string.ad_explore_title)
            "game" -> {
                // Two fixed game ids get dedicated titles. Any other id, including null, uses the
                // generic play-game text.
                when (requestArguments?.gameId) {
                    "7deec36f-b826-40e7-a258-45e3171987d8" -> getString(R.string.ad_play_runjirun)
                    "5f3566f7-d7d2-4714-9402-a5afccb4790e" -> getString(R.string.ad_play_yaatra)
                    else -> getString(R.string.ad_play_game)
                }
            }
            "avatar_stickers" -> getString(R.string.ad_download_stickers_title)
            "main_app" -> getString(R.string.ad_main_app_title)
            else -> ""
        }

        // setValue is synchronous, so showAdPrompt has to run on the main thread.
        this.title.value = message
    }

    fun onNoAdClicked() {
        trackPromptAction(AnalyticsAttributes.ProfileValues.NO_AD_PROMPT)

        // The callback is not called here. Declining only closes the dialog.
        this.closeEvent.postValue(Event(true))
    }

    fun onYesAdClicked() {
        trackPromptAction(AnalyticsAttributes.ProfileValues.YES_AD_PROMPT)

        // Passes back the same arguments given to showAdPrompt, or null if none were stored.
        callback?.onOk(requestArguments)

        this.closeEvent.postValue(Event(true))
    }

    /**
     * Sends a feed button tap event built from the given action value, using the application as
     * context.
     */
    private fun trackPromptAction(action: AnalyticsAttributes.ProfileValues) {
        analyticsTracker.trackEvent(
            getApplication<Application>(),
            AnalyticsEvents.TAPPED_BUTTON_ON_FEED,
            AnalyticsEventFactory.buttonFeedEvent(action)
        )
    }

    // endregion

}
