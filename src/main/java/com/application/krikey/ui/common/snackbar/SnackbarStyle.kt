/*
 * A short message shown over the activity on its own fragment manager, so it outlives the screen
 * or sheet that asked for it: create gives one with a title, message and action text (blank parts
 * are not shown); show puts it up with a style, lets it fade in over fadeInMillis and takes it
 * down visibleMillis after that.
 */
package com.application.krikey.ui.common.snackbar

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class SnackbarStyle : DialogFragment() {

    val message: String get() = requireArguments().getString(MESSAGE) ?: ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val builder = AlertDialog.Builder(requireContext()).setMessage(args.getString(MESSAGE))
        args.getString(TITLE)?.takeIf { it.isNotBlank() }?.let { builder.setTitle(it) }
        args.getString(ACTION)?.takeIf { it.isNotBlank() }?.let { builder.setPositiveButton(it, null) }
        return builder.create().apply {
            window?.setGravity(Gravity.BOTTOM)
            window?.attributes?.windowAnimations = android.R.style.Animation_Toast
        }
    }

    fun show(fragmentManager: FragmentManager, style: Int, fadeInMillis: Long, visibleMillis: Long) {
        setStyle(style, 0)
        show(fragmentManager, TAG)
        Handler(Looper.getMainLooper()).postDelayed({ dismissAllowingStateLoss() }, fadeInMillis + visibleMillis)
    }

    companion object {
        const val TAG = "SnackbarStyle"
        const val DEFAULT = STYLE_NORMAL
        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val ACTION = "action"

        fun create(title: String, message: String, action: String) = SnackbarStyle().apply {
            arguments = bundleOf(TITLE to title, MESSAGE to message, ACTION to action)
        }
    }
}
