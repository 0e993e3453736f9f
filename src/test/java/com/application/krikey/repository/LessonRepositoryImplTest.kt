/*
 * Checks the lesson repository's listener registry. Listeners added with addItem hear saved videos
 * and position changes, and a removed listener hears nothing further. The last video id and
 * position stay readable from the repository's LiveData.
 */
package com.application.krikey.repository

import android.os.Looper
import com.application.krikey.api.models.VideoEntity
import com.application.krikey.di.factory.RepositoryModule
import com.application.krikey.persistence.entity.NotificationEntity2
import com.application.krikey.video.VideoListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LessonRepositoryImplTest {

    private val repository = RepositoryModule().provideLessonRepository()

    /**
     * Records only loaded and position events, as strings, so their order can be compared. The
     * saved-position and entity callbacks are ignored.
     */
    private class Heard : VideoListener {
        val events = mutableListOf<String>()
        override fun onVideoLoaded(videoEntity: VideoEntity?) { events.add("loaded ${videoEntity?.videoId}") }
        override fun onPositionChanged(videoId: Long, position: Int) { events.add("position $videoId $position") }
        override fun onPositionSaved(videoId: Long, position: Int) {}
        override fun onEntityUpdated(entity: NotificationEntity2?) {}
    }

    @Test
    fun registeredListenersHearSavedVideosAndPositionsUntilRemoved() {
        val heard = Heard()
        repository.addItem(heard)
        repository.saveVideo(VideoEntity(videoId = "v1"))
        repository.setVideoIdAndPosition(7L, 3)
        repository.removeItem(heard)
        // This video is saved after the listener was removed, so "loaded v2" must not appear in
        // the recorded events.
        repository.saveVideo(VideoEntity(videoId = "v2"))
        // Runs queued main-looper work before asserting, so events or LiveData values that were
        // posted rather than set are in place.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("loaded v1", "position 7 3"), heard.events)
        // VideoState(7, 3) comes from setVideoIdAndPosition, and the later saveVideo call is
        // expected to leave it unchanged.
        assertEquals(VideoState(7L, 3), repository.getVideoLiveData().value)
    }
}
