/*
 * Runs UploadVideoContentService as the system would, against the app fixture's fake backend and
 * its pending-video table. One test sends a video that was announced earlier and expects the row
 * marked uploaded; one makes a refused upload schedule the job with a network constraint and then
 * lets the job send the file once signed in; and one checks that a row the backend refuses stays
 * pending while the job asks to be rescheduled. Room calls run on Dispatchers.IO inside
 * runBlocking, and runJob waits on the main looper until the service reports that it finished.
 */
package com.application.krikey.games

import android.app.job.JobInfo
import android.app.job.JobScheduler
import com.application.krikey.AppFixture
import com.application.krikey.api.models.VideoUpload
import com.application.krikey.persistence.entity.NotificationEntity2
import com.application.krikey.repository.edit.EditAnalyticsData
import com.application.krikey.repository.livecamera.NativeCameraData
import com.google.gson.JsonObject
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UploadVideoContentServiceTest {

    private val fixture = AppFixture()
    /**
     * The DAO comes from the same database the app component uses, so rows written here are the
     * ones the job reads.
     */
    private val dao = fixture.component.database.pendingVideoUploadDao()

    @After
    fun stop() = fixture.stop()

    /** The job as the system runs it: created (the app's component injects it), then started. */
    private fun runJob(): UploadVideoContentService {
        val service = Robolectric.buildService(UploadVideoContentService::class.java).create().get()
        // Started with null parameters; the outcome is read from the shadow service instead.
        service.onStartJob(null)
        // Waits until the service has called jobFinished, after which isRescheduleNeeded is set.
        fixture.awaitMain { shadowOf(service).isJobFinished }
        return service
    }

    /**
     * Builds a pending row for the file path; a null upload means the backend has no record of the
     * video yet.
     */
    private fun pending(path: String, upload: VideoUpload?) = NotificationEntity2(
        path, "rjr", emptyList(), emptyList(), emptyList(), emptyList(), 1L, null, upload,
        false, null, null, null, null, false
    )

    @Test
    fun aVideoLeftPendingIsUploadedByTheJobAndMarkedUploaded() = runBlocking {
        val state = fixture.backend.state
        // Sign-in comes first, since the announcement below uses the session's auth token.
        fixture.signIn("alice", "secret")
        // Announced to the backend before the app stopped, its file not sent yet.
        val announced = state.startVideoUpload(
            state.authenticate(fixture.component.sessionRepository.getAuthToken()), JsonObject(),
            fixture.backend.baseUrl
        )
        // The backend's videoId and upload URL are saved in the row, as if the app had stopped
        // after announcing.
        val videoId = announced["videoId"].asString
        val file = File(fixture.app.cacheDir, "left.mp4").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Room DAO calls are made off the main thread.
        withContext(Dispatchers.IO) {
            dao.insertPendingVideoUpload(pending(file.absolutePath, VideoUpload(videoId, announced["videoUploadUrl"].asString)))
        }
        val service = runJob()

        assertTrue(shadowOf(service).isJobFinished)
        // A successful run must not ask the system to run the job again.
        assertFalse(shadowOf(service).isRescheduleNeeded)
        assertTrue(withContext(Dispatchers.IO) { dao.getPendingVideoUploads() }!!.single()!!.hasUploadedVideoFile)
        // The backend must hold exactly the three bytes written to the file.
        assertArrayEquals(byteArrayOf(1, 2, 3), state.videoFile(videoId))
    }

    @Test
    fun aFailedUploadSchedulesTheJobWithANetworkAndTheScheduledJobSendsIt() = runBlocking {
        val file = File(fixture.app.cacheDir, "take.mp4").apply { writeBytes(byteArrayOf(7, 8)) }
        // Nobody signed in: the backend refuses the upload, which is left pending.
        val upload = runCatching {
            fixture.component.videoUploadRepository.startUploadVideo(
                null, EditAnalyticsData(), null, file.absolutePath, null, null, NativeCameraData()
            )
        }
        assertTrue(upload.isFailure)

        // The failure must leave exactly one pending job, and it must be for this service.
        val job = fixture.app.getSystemService(JobScheduler::class.java)!!.allPendingJobs.single()
        assertEquals(UploadVideoContentService::class.java.name, job.service.className)
        // The job may run on any kind of network, but not without one.
        assertEquals(JobInfo.NETWORK_TYPE_ANY, job.networkType)
        // Signing in before the scheduled job runs lets its retry be accepted.
        fixture.signIn("alice", "secret")
        runJob()

        val row = withContext(Dispatchers.IO) { dao.getPendingVideoUploads() }!!.single()!!
        // The job must have set the row's videoUpload with a videoId, and the backend must hold
        // the two bytes under that id.
        assertArrayEquals(byteArrayOf(7, 8), fixture.backend.state.videoFile(row.videoUpload!!.videoId!!))
    }

    @Test
    fun aVideoTheBackendRefusesStaysPendingAndTheJobAsksToRunAgain() = runBlocking {
        // Nobody signed in: the backend refuses the upload.
        val file = File(fixture.app.cacheDir, "clip.mp4").apply { writeBytes(byteArrayOf(1)) }
        // A row with no upload record, left for the job while nobody is signed in.
        withContext(Dispatchers.IO) { dao.insertPendingVideoUpload(pending(file.absolutePath, null)) }
        val service = runJob()

        // The refusal must ask for a reschedule while leaving the row as it was: not uploaded and
        // with no videoId.
        assertTrue(shadowOf(service).isRescheduleNeeded)
        val row = withContext(Dispatchers.IO) { dao.getPendingVideoUploads() }!!.single()!!
        assertFalse(row.hasUploadedVideoFile)
        assertNull(row.videoUpload?.videoId)
    }
}
