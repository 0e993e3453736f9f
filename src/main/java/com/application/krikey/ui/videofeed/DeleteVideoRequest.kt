/*
 * Deletes one of the user's videos on the backend as soon as it shows, through
 * DeleteVideoStatusViewModel: the request's arguments are the video id and the game id, and its
 * listener hears OK with true once the backend has deleted the video. A failure keeps it open with
 * the error and a retry.
 */
package com.application.krikey.ui.videofeed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.application.krikey.R
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.ui.dialogs.base.BaseRequestDialog
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class DeleteVideoRequest : BaseRequestDialog() {

    @Inject
    lateinit var apiClient: KrikeyAPIClient

    private lateinit var viewModel: DeleteVideoStatusViewModel

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[DeleteVideoStatusViewModel::class.java]
        viewModel.apiClient = apiClient
        viewModel.setListener(dialogListener)
        (argumentValue as? Array<String>)?.let { viewModel.setArguments(it) }
        viewModel.dismissEvent.observe(this, Observer { if (it.peekContent()) dismissAllowingStateLoss() })
        if (savedInstanceState == null) viewModel.deleteVideo()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireContext())
            .setMessage(R.string.deleting_video)
            .setPositiveButton(R.string.retry, null)
            .setNegativeButton(android.R.string.cancel) { _, _ -> viewModel.dismiss() }
            .create()
        dialog.setOnShowListener {
            val retry = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            retry.setOnClickListener { viewModel.displayDeleteVideoError.value = false; viewModel.deleteVideo() }
            viewModel.displayDeleteVideoError.observe(this, Observer { error ->
                retry.isEnabled = error
                dialog.setMessage(getString(if (error) R.string.delete_video_failed else R.string.deleting_video))
            })
        }
        return dialog
    }
}
