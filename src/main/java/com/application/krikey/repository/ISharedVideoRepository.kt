/*
 * Declares a contract for handing share data between components: nullable values go in through
 * post methods and come back mostly as LiveData, with the action wrapped in Event.
 */
package com.application.krikey.repository

import androidx.lifecycle.LiveData
import com.application.krikey.core.Event
import com.application.krikey.repository.share.Deeplink
import com.application.krikey.repository.share.ToolbarAction
import com.application.krikey.repository.share.ToolbarConfig
import com.application.krikey.repository.share.ToolbarOptions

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
    fun getShareResultLiveData(): LiveData<Event<ToolbarAction>>
}
