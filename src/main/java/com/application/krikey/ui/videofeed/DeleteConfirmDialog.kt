/*
 * Asks whether to delete a video (fragment_dialog_delete_video): cancel or delete, each told to the
 * request's listener through DeleteVideoViewModel, which then closes the dialog.
 */
package com.application.krikey.ui.videofeed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import com.application.krikey.R
import com.application.krikey.ui.dialogs.base.BaseRequestDialog
import dagger.MembersInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class DeleteConfirmDialog : BaseRequestDialog() {

    @Inject
    lateinit var viewModelInjector: MembersInjector<DeleteVideoViewModel>

    private lateinit var viewModel: DeleteVideoViewModel

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        viewModel = ViewModelProvider(this).get(DeleteVideoViewModel::class.java)
        viewModelInjector.injectMembers(viewModel)
        viewModel.setListener(getCallback())
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_dialog_delete_video, container, false)
        view.requireViewById<Button>(R.id.cancel_button).apply {
            setText(R.string.cancel)
            setOnClickListener { viewModel.onCancel() }
        }
        view.requireViewById<Button>(R.id.delete_button).apply {
            setText(R.string.delete_video)
            setOnClickListener { viewModel.onOk() }
        }
        viewModel.dismissEvent.observe(viewLifecycleOwner) { if (it.peekContent()) dismissAllowingStateLoss() }
        return view
    }
}
