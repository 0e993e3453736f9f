/*
 * A bottom sheet for one video whose behaviour is set by its arguments. For another user's video
 * it shows a report button. For the user's own video it hides that button, opens a delete
 * confirmation dialog through the dialogs manager and closes itself at once. Confirming opens a
 * delete request dialog, and its Boolean result decides whether the videoDeleted callback fires.
 * Reporting calls the video repository in the lifecycle scope, shows the outcome in a snackbar,
 * then dismisses the sheet.
 */
package com.application.krikey.ui.profile.videos

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.application.krikey.R
import com.application.krikey.manager.IAppDialogsManager
import com.application.krikey.repository.IVideoRepository
import com.application.krikey.repository.data.DialogRequest
import com.application.krikey.repository.result.ApiResult
import com.application.krikey.ui.common.snackbar.SnackbarStyle
import com.application.krikey.ui.videofeed.DeleteConfirmDialog
import com.application.krikey.ui.videofeed.DeleteVideoRequest
import com.application.krikey.util.DefaultValues
import com.application.krikey.util.onClick
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.launch

class ActionVideoSheetFragment : BottomSheetDialogFragment() {

    /** Set by whoever shows the sheet; Android recreates the sheet through its no-argument constructor. */
    var videoDeleted: (() -> Unit)? = null

    /**
     * Holds the last Boolean delivered by the delete request. A non-Boolean result leaves the
     * earlier value in place.
     */
    private var successDeleting = false
    /**
     * With missing arguments the ids fall back to empty strings and ownVideos to false, so such a
     * sheet acts as the report variant.
     */
    private val videoId by lazy { arguments?.getString(VIDEO_ID) ?: "" }
    private val gameId by lazy { arguments?.getString(GAME_ID) ?: "" }
    private val ownVideos by lazy { arguments?.getBoolean(OWN_VIDEOS) ?: false }

    @Inject
    lateinit var videoRepository: IVideoRepository

    @Inject
    lateinit var appDialogManager: IAppDialogsManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs on attach so both injected fields are set before onViewCreated and the
        // click handlers use them.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.view_action_video_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onClickReportButton()
        if(ownVideos) {
            // The sheet is dismissed inside displayDeleteDialog right after the dialog is
            // requested, so the confirm dialog, not the sheet, carries the rest of the delete
            // flow.
            displayDeleteDialog()
        }
        requireView().findViewById<TextView>(R.id.reportVideoButton)!!.isVisible = !ownVideos
    }

    /**
     * Only a Boolean true from the delete request fires videoDeleted. Cancel and close do nothing,
     * and videoDeleted may itself be null.
     */
    private val deleteStatusListener = object : DialogRequest.DialogListener {
        override fun onOk(params: Any?) {
            (params as? Boolean)?.let { successDeleting = it }
            if(successDeleting){
                videoDeleted?.invoke()
            }
        }

        override fun onCancel() {}
        override fun onClose() {}
    }

    /**
     * Confirming here starts the actual delete request. Cancelling or closing ends the flow with
     * no deletion.
     */
    private val deleteRequestListener = object : DialogRequest.DialogListener {
        override fun onOk(params: Any?) {
           deleteVideo()
        }

        override fun onCancel() {}
        override fun onClose() {}
    }

    private fun showAlertDialog(result: Boolean) {
        val message =
            if (result) {
                R.string.report_success
            } else {
                R.string.report_failure
            }
        // The snackbar is shown on the activity's fragment manager rather than this sheet's,
        // because the sheet is dismissed straight afterwards.
        SnackbarStyle.create(
            DefaultValues.defaultString(),
            getString(message),
            DefaultValues.defaultString()
        ).show(
            requireActivity().supportFragmentManager,
            SnackbarStyle.DEFAULT,
            1000,
            1500
        )
        dismiss()
    }

    private fun deleteVideo() {
        val request = DialogRequest.NavigationRequestBuilder<DeleteVideoRequest>().apply {
            setListener(deleteStatusListener)
            // Arguments are passed in the order video id then game id, and either may be empty
            // when the sheet's arguments lack them.
            setArgs(arrayOf(videoId, gameId))
        }.build(DeleteVideoRequest::class.java)
        appDialogManager.showDialog(request)
    }

    private fun displayDeleteDialog(){
        val request = DialogRequest.NavigationRequestBuilder<DeleteConfirmDialog>().apply {
            setListener(deleteRequestListener)
        }.build(DeleteConfirmDialog::class.java)
        appDialogManager.showDialog(request)
        dismiss()
    }

    private fun onClickReportButton() {
        requireView().findViewById<TextView>(R.id.reportVideoButton)!!.onClick {
            reportInappropriateVideo()
        }

    }

    private fun reportInappropriateVideo() {
        lifecycleScope.launch {
            val reportVideoResult = videoRepository.reportVideo(videoId)
            // Only Success and Failure are handled. Any other result shows no snackbar and leaves
            // the sheet open.
            if (reportVideoResult is ApiResult.Success) {
                showAlertDialog(true)
            } else if (reportVideoResult is ApiResult.Failure) {
                showAlertDialog(false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val VIDEO_ID = "video_id"
        const val OWN_VIDEOS = "own_videos"
        const val GAME_ID = "game_id"
    }

}
