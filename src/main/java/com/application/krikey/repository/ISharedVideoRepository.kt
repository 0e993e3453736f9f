/*
 * Declares a contract for handing share data between components: nullable values go in through
 * post methods and come back mostly as LiveData, with the action wrapped in Event. The screens
 * reach it as IAppStateRepository: they post the toolbar's config and options under the names
 * below and observe its taps.
 */
package com.application.krikey.repository

import androidx.lifecycle.LiveData
import com.application.krikey.core.Event
import com.application.krikey.repository.toolbar.Deeplink
import com.application.krikey.repository.toolbar.ToolbarAction
import com.application.krikey.repository.toolbar.ToolbarConfig
import com.application.krikey.repository.toolbar.ToolbarOptions

interface ISharedVideoRepository {
    fun getSharedVideoLiveData(): LiveData<ToolbarConfig>
    fun postShareEvent(toolbarEventData: ToolbarOptions?)
    fun postShareStatus(shareStatus: Deeplink?)
    fun postShareResult(shareResult: ToolbarAction?)
    fun postSharedVideo(sharedVideo: ToolbarConfig?)
    fun getShareEventLiveData(): LiveData<ToolbarOptions>
    /**
     * Returns the deeplink as a plain value, not observable LiveData.
     */
    fun getShareStatus(): Deeplink?
    val shareResultLiveData: LiveData<Event<ToolbarAction>>

    fun setToolbarConfig(toolbarConfig: ToolbarConfig?) = postSharedVideo(toolbarConfig)
    fun setActionBarConfig(toolbarOptions: ToolbarOptions?) = postShareEvent(toolbarOptions)
    fun setToolbarOptions(toolbarOptions: ToolbarOptions?) = postShareEvent(toolbarOptions)
    val toolbarAction: LiveData<Event<ToolbarAction>>
        get() = shareResultLiveData
    val toolbarActions: LiveData<Event<ToolbarAction>>
        get() = shareResultLiveData
    fun getToolbarActionLiveData(): LiveData<Event<ToolbarAction>> = shareResultLiveData
}
