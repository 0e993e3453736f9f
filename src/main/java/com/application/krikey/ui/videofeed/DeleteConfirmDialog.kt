/*
 * Asks whether to delete a video: its two buttons go through DeleteVideoViewModel, which tells the
 * request's listener (OK for delete, cancel) and then closes the dialog.
 */
package com.application.krikey.ui.videofeed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.application.krikey.databinding.DialogDeleteVideoBinding
import com.application.krikey.ui.dialogs.base.BaseRequestDialog

class DeleteConfirmDialog : BaseRequestDialog() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel = ViewModelProvider(this)[DeleteVideoViewModel::class.java]
        viewModel.setListener(dialogListener)
        viewModel.dismissEvent.observe(this, Observer { if (it.peekContent()) dismissAllowingStateLoss() })
        val binding = DialogDeleteVideoBinding.inflate(inflater, container, false)
        binding.cancelButton.setOnClickListener { viewModel.onCancel() }
        binding.deleteButton.setOnClickListener { viewModel.onOk() }
        return binding.root
    }
}
