/*
 * Deletes a video at the backend (its arguments: the video id, then the game id) while showing
 * that it is deleting (fragment_delete_video_status); DeleteVideoStatusViewModel tells the
 * request's listener onOk(true) and closes once deleted, or shows the error and stays open.
 */
package com.application.krikey.ui.videofeed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.application.krikey.R
import com.application.krikey.ui.dialogs.base.BaseRequestDialog
import dagger.MembersInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class DeleteVideoRequest : BaseRequestDialog() {

    @Inject
    lateinit var viewModelInjector: MembersInjector<DeleteVideoStatusViewModel>

    private lateinit var viewModel: DeleteVideoStatusViewModel

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        viewModel = ViewModelProvider(this).get(DeleteVideoStatusViewModel::class.java)
        viewModelInjector.injectMembers(viewModel)
        getCallback()?.let { viewModel.setListener(it) }
        @Suppress("UNCHECKED_CAST")
        (argumentValue as? Array<String>)?.let { viewModel.setArguments(it) }
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) viewModel.deleteVideo()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_delete_video_status, container, false)
        val deleting = view.requireViewById<View>(R.id.deleting_progress)
        val error = view.requireViewById<TextView>(R.id.delete_error_text)
        viewModel.displayCurrentlyDeleting.observe(viewLifecycleOwner) { deleting.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.displayDeleteVideoError.observe(viewLifecycleOwner) { error.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.dismissEvent.observe(viewLifecycleOwner) { if (it.peekContent()) dismissAllowingStateLoss() }
        return view
    }
}
