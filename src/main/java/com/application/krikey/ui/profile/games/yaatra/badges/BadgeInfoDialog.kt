/*
 * Shows a badge's details in an alert dialog bound to a view model scoped to this fragment. The
 * view model is created on attach, and onCreateDialog then hands it the badge from the dialog
 * arguments and an exit action before binding the inflated layout to it. Closing from the view
 * model reports a cancel to the callback, then dismiss reports a close, so both fire in that
 * order.
 */
package com.application.krikey.ui.profile.games.yaatra.badges

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.application.krikey.R
import com.application.krikey.api.models.Badge
import com.application.krikey.databinding.AbstractBadgeBinding
import com.application.krikey.ui.dialogs.base.BaseRequestDialog

class BadgeInfoDialog : BaseRequestDialog() {
    private lateinit var viewModel: BadgeInfoViewModel

    /**
     * Every dismissal, from the exit action or elsewhere, reports onClose before the dialog goes
     * away.
     */
    override fun dismiss() {
        getCallback()?.onClose()
        super.dismiss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.let {
            it.attributes?.windowAnimations = R.style.DialogAnimation
        }
        allowEnterTransitionOverlap = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created on attach so that it already exists when onCreateDialog sets it up.
        viewModel = ViewModelProvider(this)[BadgeInfoViewModel::class.java]
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = argumentValue as? BadgeDialogArguments
        viewModel.setup(args!!.badge)
        viewModel.setOnExit {
            getCallback()?.onCancel()
            dismiss()
        }
        val binding = AbstractBadgeBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@BadgeInfoDialog
            setBadgeViewModel(this@BadgeInfoDialog.viewModel)
            // Applies the view model binding now, so the layout is filled before the dialog is
            // built around it.
            executePendingBindings()
        }
        return AlertDialog.Builder(requireContext(), R.style.appDialogExtended)
            .setView(binding.root)
            .create()
    }

    data class BadgeDialogArguments(
        val badge: Badge
    )

    companion object {
        private val TAG = BadgeInfoDialog::class.simpleName
    }

}
