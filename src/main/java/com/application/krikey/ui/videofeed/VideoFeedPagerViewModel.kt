/*
 * Opens the creator selector dialog for a video in the feed and pauses the visible page while the
 * dialog shows. onCreateVideo chooses the dialog arguments, fetching a kollab's left video in a
 * coroutine first, and hands them to requestCreatorSelectorDialog. That method shows the dialog
 * and pauses the page at currentPosition, and the dialog's listener resumes the page at that
 * position when the dialog closes.
 */
package com.application.krikey.ui.videofeed

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.application.krikey.api.models.VideoEntity
import com.application.krikey.repository.data.DialogRequest
import com.application.krikey.ui.videofeed.kollab.CreatorSelectorDialog
import com.application.krikey.ui.videofeed.pageritems.VideoListViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class VideoFeedPagerViewModel(application: Application) : BaseVideoFeedPagerViewModel(application) {
    override fun onCreateVideo(video: VideoEntity) {
        // Built up front so that both the plain path and the kollab fallback use the tapped
        // video's own details.
        val selectorArguments = CreatorSelectorDialog.CreatorSelectorArguments(video.downloadUrl, video.videoId,
                video.user?.username, video.user?.id, video.gameId)

        if (video.isKollab && video.kollabInfo != null) {
            // For a kollab, fetch the left video and offer its creator instead
            viewModelScope.launch {
                // The outer null check cannot be smart-cast inside the coroutine, so the property
                // is read again; a missing kollab info or left video id ends the coroutine without
                // showing any dialog.
                val kollabInfo = video.kollabInfo ?: return@launch
                val videoId = kollabInfo.leftVideoId ?: return@launch

                val kollabVideos = try {
                    krikeyAPIClient.apiService.getVideosByIds("-created_at", null, 1, listOf(videoId),
                            null, "user,likes", null)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
                // An empty result or a failed request falls back to the tapped video's arguments,
                // so the dialog still opens.
                if (kollabVideos != null && kollabVideos.isNotEmpty()) {
                    val kollabVideo = kollabVideos[0]
                    requestCreatorSelectorDialog(CreatorSelectorDialog.CreatorSelectorArguments(kollabVideo.downloadUrl, kollabVideo.videoId,
                            kollabVideo.user?.username, kollabVideo.user?.id, kollabVideo.gameId))
                } else {
                    requestCreatorSelectorDialog(selectorArguments)
                }
            }
        } else {
            requestCreatorSelectorDialog(selectorArguments)
        }

    }

    /**
     * Only onClose does anything here: it resumes the page that requestCreatorSelectorDialog
     * paused.
     */
    private val videoCreateListener: DialogRequest.IDialogListener = object: DialogRequest.IDialogListener {
        override fun onClose() {
            val position = currentPosition.value
            if (position != null) {
                val activeViewModel = pages[position] as VideoListViewModel
                activeViewModel.resume()
            }
        }

        override fun onCancel() {
        }

        override fun onOk(data: Any?) {
        }

    }

    private fun requestCreatorSelectorDialog(args: CreatorSelectorDialog.CreatorSelectorArguments) {
        val builder = DialogRequest.NavigationRequestBuilder<Any>()
        builder.setListener(videoCreateListener)
        builder.setArguments(args)
        val request = builder.build(CreatorSelectorDialog::class.java)
        appDialogManager.show(request)

        // The page is paused after the dialog is shown; with a null currentPosition nothing is
        // paused, and the cast assumes every page is a VideoListViewModel, otherwise it throws
        // ClassCastException.
        val position = currentPosition.value
        if (position != null) {
            val activeViewModel = pages[position] as VideoListViewModel
            activeViewModel.pause()
        }
    }
}
