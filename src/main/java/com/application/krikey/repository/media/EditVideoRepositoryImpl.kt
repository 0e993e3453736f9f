/*
 * Keeps the path of the video being edited: the game screen sets it when a game finishes a
 * recording, the live preview when it finishes a clip, before the editor opens. Built by the DI module with the editor's collaborators
 * (backend, asset downloads, cached assets), which the editor's own calls use.
 */
package com.application.krikey.repository.media

import android.content.Context
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.persistence.ICacheAssetsManager
import com.application.krikey.repository.IAssetDownloadRepository
import com.application.krikey.repository.edit.EditVideoRepository

class EditVideoRepositoryImpl(
    private val context: Context,
    private val apiClient: KrikeyAPIClient,
    private val assetDownloadRepository: IAssetDownloadRepository,
    private val cacheAssetsManager: ICacheAssetsManager
) : EditVideoRepository {

    @Volatile
    private var videoPath: String? = null

    override fun setVideoPath(videoPath: String) {
        this.videoPath = videoPath
    }

    override fun getVideoPath(): String? = videoPath
}
