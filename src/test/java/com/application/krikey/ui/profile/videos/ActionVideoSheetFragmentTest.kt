/*
 * Tests ActionVideoSheetFragment, shown as a dialog fragment over MainActivity. The tests cover
 * reporting another user's video, deleting your own after a confirm dialog, and keeping the sheet
 * when the activity is recreated. showSheet passes the video id and the ownership flag as
 * arguments, sets a deletion callback as a property, and shows the sheet under the tag "sheet".
 * Results are checked on the server state behind the fixture.
 */
package com.application.krikey.ui.profile.videos

import android.view.View
import androidx.core.os.bundleOf
import com.application.krikey.AppFixture
import com.application.krikey.R
import com.application.krikey.activities.MainActivity
import com.application.krikey.ui.profile.signInSettled
import com.application.krikey.ui.videofeed.DeleteConfirmDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActionVideoSheetFragmentTest {

    private val fixture = AppFixture()
    private val state = fixture.backend.state

    @After
    fun stop() = fixture.stop()

    private fun showSheet(activity: MainActivity, videoId: String, ownVideo: Boolean, onDeleted: () -> Unit = {}) =
        ActionVideoSheetFragment().apply {
            arguments = bundleOf(
                ActionVideoSheetFragment.VIDEO_ID to videoId,
                ActionVideoSheetFragment.GAME_ID to "",
                ActionVideoSheetFragment.OWN_VIDEOS to ownVideo
            )
            // videoDeleted is set as a property, outside the arguments bundle.
            videoDeleted = onDeleted
            show(activity.supportFragmentManager, "sheet")
        }

    @Test
    fun theSheetReportsAnotherUsersVideo() {
        fixture.signInSettled()
        val video = state.createVideo(state.createUser("bob", "pw"))
        val activity = fixture.launch()
        val sheet = showSheet(activity, video, ownVideo = false)
        // Ensures the sheet's view exists before its button is looked up.
        fixture.awaitMain { sheet.view != null }

        fixture.touch(sheet.requireView().findViewById<View>(R.id.reportVideoButton)!!)

        // The report is expected on the server with item type "video" and the video's id as object
        // id. After that, the sheet is expected to dismiss itself.
        assertTrue(fixture.awaitMain { state.reports().any { it.objectId == video && it.itemType == "video" } })
        assertTrue(fixture.awaitMain { !sheet.isAdded })
    }

    @Test
    fun theSheetDeletesYourOwnVideoOnTheServerOnceConfirmed() {
        val me = fixture.signInSettled()
        val video = state.createVideo(me)
        val activity = fixture.launch()
        var deleted = 0
        showSheet(activity, video, ownVideo = true) { deleted++ }
        // No button on the sheet is touched: for your own video, the confirm dialog is expected to
        // appear by itself.
        fixture.awaitMain { activity.supportFragmentManager.findFragmentByTag("DeleteConfirmDialog") != null }
        val confirm = activity.supportFragmentManager.findFragmentByTag("DeleteConfirmDialog") as DeleteConfirmDialog
        assertTrue(state.videoExists(video))

        fixture.touch(confirm.requireView().findViewById<View>(R.id.delete_button)!!)

        // The callback is expected to run exactly once, and the video is then expected to be gone
        // from the server.
        assertTrue(fixture.awaitMain { deleted == 1 })
        assertFalse(state.videoExists(video))
    }

    @Test
    fun theSheetComesBackWhenTheActivityIsRecreated() {
        fixture.signInSettled()
        val video = state.createVideo(state.createUser("bob", "pw"))
        // Built with Robolectric's controller instead of fixture.launch, so the activity can be
        // recreated.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        showSheet(controller.get(), video, ownVideo = false)
        fixture.awaitMain { controller.get().supportFragmentManager.findFragmentByTag("sheet")?.view != null }

        // The fragment manager is expected to bring the sheet back under its tag, with its
        // arguments intact.
        controller.recreate()

        val sheet = controller.get().supportFragmentManager.findFragmentByTag("sheet") as ActionVideoSheetFragment
        assertEquals(video, sheet.requireArguments().getString(ActionVideoSheetFragment.VIDEO_ID))
    }
}
