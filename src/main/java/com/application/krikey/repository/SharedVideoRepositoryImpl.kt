/*
 * Holds what the app toolbar shows for the current screen and hands the toolbar's taps back: a
 * screen posts its ToolbarConfig and ToolbarOptions, the activity that draws the toolbar observes
 * them, posts each tap as a ToolbarAction, and the screen observes the taps once each as an Event.
 * The last share link is kept as a plain value. Values are posted, so any thread may call.
 */
package com.application.krikey.repository

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.application.krikey.core.Event
import com.application.krikey.repository.toolbar.Deeplink
import com.application.krikey.repository.toolbar.ToolbarAction
import com.application.krikey.repository.toolbar.ToolbarConfig
import com.application.krikey.repository.toolbar.ToolbarOptions

class SharedVideoRepositoryImpl(private val application: Application) : ISharedVideoRepository {

    private val toolbarConfig = MutableLiveData<ToolbarConfig>()
    private val toolbarOptions = MutableLiveData<ToolbarOptions>()
    private val toolbarActionEvents = MutableLiveData<Event<ToolbarAction>>()

    @Volatile
    private var shareStatus: Deeplink? = null

    override fun getSharedVideoLiveData(): LiveData<ToolbarConfig> = toolbarConfig

    override fun postSharedVideo(sharedVideo: ToolbarConfig?) {
        toolbarConfig.postValue(sharedVideo)
    }

    override fun getShareEventLiveData(): LiveData<ToolbarOptions> = toolbarOptions

    override fun postShareEvent(toolbarEventData: ToolbarOptions?) {
        toolbarOptions.postValue(toolbarEventData)
    }

    override fun postShareStatus(shareStatus: Deeplink?) {
        this.shareStatus = shareStatus
    }

    override fun getShareStatus(): Deeplink? = shareStatus

    // A null tap carries nothing to hand on, so nothing is posted.
    override fun postShareResult(shareResult: ToolbarAction?) {
        if (shareResult != null) {
            toolbarActionEvents.postValue(Event(shareResult))
        }
    }

    override val shareResultLiveData: LiveData<Event<ToolbarAction>>
        get() = toolbarActionEvents
}
