/*
 * Sets up the dialogs manager as the application does, asks it to show a ShareDialogFragment for a
 * video file, and presses the dialog's positive button. The test expects a system chooser wrapping
 * an ACTION_SEND intent whose stream URI reads back the file's text, and it expects the request's
 * listener to get the same ShareDialogData in onOk. The main looper is idled after showing and
 * after the click so that fragment transactions and the started activity are in place before they
 * are read.
 */
package com.application.krikey.dialogs.share

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.application.krikey.KrikeyNavControllerImpl
import com.application.krikey.R
import com.application.krikey.deeplinks.LinkType
import com.application.krikey.manager.AppDialogsManagerImpl
import com.application.krikey.persistence.GlobalPreferences
import com.application.krikey.repository.BackendFixture
import com.application.krikey.repository.data.DialogRequest
import com.application.krikey.repository.videoUploads
import com.application.krikey.share.ShareAnalytics
import com.application.krikey.share.ShareDialogData
import com.application.krikey.util.KrikeyActivityCallbackListener
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShareDialogFragmentTest {

    private val backend = BackendFixture()
    private val app = backend.app

    /** The dialogs manager as the application registers it. */
    private val manager = AppDialogsManagerImpl(
        app, KrikeyNavControllerImpl(), backend.videoUploads(), GlobalPreferences(app)
    ).also {
        // Ties the manager to activity lifecycle events through the listener, which also takes the
        // backend's connectivity.
        app.registerActivityLifecycleCallbacks(KrikeyActivityCallbackListener(backend.connectivity, it))
        // observe() is started only after the listener is registered.
        it.observe()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun okHandsTheFileToTheSystemShareSheet() {
        // A resumed activity must exist before showDialog so the dialog has somewhere to appear.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The file gets known text so the shared URI can be checked by reading it back.
        val file = File(app.filesDir, "avatar.mp4").apply { writeText("avatar video") }
        val data = ShareDialogData(
            ShareAnalytics("avatarVideo"), file.absolutePath, R.string.share_avatar, LinkType.INVITE
        )
        // Filled by onOk, so the test can check which object the dialog confirmed with.
        var confirmed: Any? = null
        val request = DialogRequest.Builder<ShareDialogData>().apply {
            setData(data)
            setListener(object : DialogRequest.IDialogListener {
                override fun onOk(obj: Any?) { confirmed = obj }
                override fun onCancel() {}
                override fun onClose() {}
            })
        }.build(ShareDialogFragment::class.java)

        manager.showDialog(request)
        shadowOf(Looper.getMainLooper()).idle()
        // The fragment is found by the tag "ShareDialogFragment" once the transaction has run.
        val dialog = activity.supportFragmentManager.findFragmentByTag("ShareDialogFragment") as ShareDialogFragment
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The positive button must have started exactly this chooser as the activity's next
        // intent.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The stream is read through the content resolver, so the URI must resolve to the file's
        // contents.
        assertEquals("avatar video", app.contentResolver.openInputStream(uri)!!.reader().readText())
        // onOk is given the very ShareDialogData object passed in the request.
        assertSame(data, confirmed)
    }
}
