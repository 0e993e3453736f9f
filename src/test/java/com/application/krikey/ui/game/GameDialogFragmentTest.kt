/*
 * Opens GameDialogFragment over a launched MainActivity with a video id, and in one case a game
 * id, in its arguments, touches its delete button and checks what happens. After a successful
 * delete the server no longer has the video, the onDelete listener has run and the dialog is gone.
 * After a failed delete of an unknown id the dialog is gone too, but the listener has not run, and
 * a Snackbar with the failure text appears in the activity's content view.
 */
package com.application.krikey.ui.game

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.application.krikey.AppFixture
import com.application.krikey.R
import com.google.android.material.snackbar.Snackbar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameDialogFragmentTest {

    private val fixture = AppFixture()

    @After
    fun stop() = fixture.stop()

    @Test
    fun deletingRemovesTheVideoOnTheServerAndTellsTheCaller() {
        fixture.signIn()
        // The video belongs to the signed-in user, the case in which the server deletes it.
        val video = fixture.backend.state.createVideo(fixture.component.sessionRepository.userId.value!!)
        val activity = fixture.launch()
        var told = false
        val dialog = GameDialogFragment().apply {
            arguments = Bundle().apply {
                putString("BUNDLE_VIDEO_ID", video)
                putString("BUNDLE_GAME_ID", "game-1")
            }
            setOnDeleteListener { told = true }
        }
        dialog.show(activity.supportFragmentManager, "delete")
        // The delete button can only be found once the dialog has created its view.
        fixture.awaitMain { dialog.view != null }

        fixture.touch(dialog.requireView().findViewById<View>(R.id.delete_button)!!)

        assertTrue(fixture.awaitMain { told })
        assertFalse(fixture.backend.state.videoExists(video))
        assertFalse(dialog.isAdded)
    }

    @Test
    fun aFailedDeleteTellsTheUserOnTheScreenBelowAndNotTheCaller() {
        fixture.signIn()
        val activity = fixture.launch()
        var told = false
        val dialog = GameDialogFragment().apply {
            // An id the server does not have, and no game id, so the delete request fails.
            arguments = Bundle().apply { putString("BUNDLE_VIDEO_ID", "no-such-video") }
            setOnDeleteListener { told = true }
        }
        dialog.show(activity.supportFragmentManager, "delete")
        fixture.awaitMain { dialog.view != null }

        fixture.touch(dialog.requireView().findViewById<View>(R.id.delete_button)!!)

        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        // Looks only at direct children of android.R.id.content for a SnackbarLayout, returning
        // null until one is added.
        fun snackbar() = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<Snackbar.SnackbarLayout>().firstOrNull()
        assertTrue(fixture.awaitMain { snackbar() != null })
        assertEquals(
            "The video could not be deleted.",
            snackbar()!!.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!.text.toString()
        )
        // The dialog is dismissed even when the delete fails, and its listener is not called.
        assertFalse(dialog.isAdded)
        assertFalse(told)
    }
}
