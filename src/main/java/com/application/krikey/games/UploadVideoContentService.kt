/*
 * A job that uploads the videos still pending in the pending-video table (those whose file is not
 * up yet), one after another, through the video upload repository, which resumes each where it
 * stopped. The job finishes when all were tried and asks to be run again if any failed. schedule
 * asks the system to run it once a network is up (the upload repository does when an upload is
 * left pending).
 */
package com.application.krikey.games

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import com.application.krikey.logging.KrikeyLog
import com.application.krikey.persistence.KrikeyDatabase
import com.application.krikey.repository.IVideoUploadRepository
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class UploadVideoContentService : JobService() {

    @Inject
    lateinit var repository: IVideoUploadRepository

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        scope.launch {
            var failed = false
            val pending = KrikeyDatabase.getInstance(this@UploadVideoContentService).pendingVideoUploadDao()
                .getPendingVideoUploads().orEmpty().filterNotNull().filter { !it.hasUploadedVideoFile }
            for (video in pending) {
                try {
                    repository.uploadVideoContent(video)
                } catch (e: Exception) {
                    failed = true
                    KrikeyLog.e(TAG, "Upload of ${video.videoFilePath} failed: ${e.message}")
                }
            }
            jobFinished(params, failed)
        }
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        scope.cancel()
        return true
    }

    companion object {
        private val TAG = UploadVideoContentService::class.java.simpleName

        /** The job's id; the asset download job has 0. Scheduling again replaces a pending one. */
        private const val JOB_ID = 1

        fun schedule(context: Context) {
            val jobInfo = JobInfo.Builder(JOB_ID, ComponentName(context, UploadVideoContentService::class.java))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build()
            context.getSystemService(JobScheduler::class.java)?.schedule(jobInfo)
        }
    }
}
