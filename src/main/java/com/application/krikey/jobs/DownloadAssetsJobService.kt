/*
 * A job the game screen schedules for a signed-in user on a device with ARCore: it downloads the
 * user's AR sticker pack through the sticker pack repository (which unpacks it where the game reads
 * it) and finishes. Without a signed-in user there is nothing to fetch and it finishes at once.
 */
package com.application.krikey.jobs

import android.app.job.JobParameters
import android.app.job.JobService
import com.application.krikey.repository.ISessionRepository
import com.application.krikey.repository.IStickerPackRepository
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class DownloadAssetsJobService : JobService() {

    @Inject
    lateinit var sessionRepository: ISessionRepository

    @Inject
    lateinit var stickerPackRepository: IStickerPackRepository

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        val userId = sessionRepository.userId.value ?: return false
        scope.launch {
            stickerPackRepository.getStickerPack(userId)
            jobFinished(params, false)
        }
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        scope.cancel()
        return true
    }
}
