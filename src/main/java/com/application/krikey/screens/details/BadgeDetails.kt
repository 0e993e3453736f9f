/*
 * Asks the user to review the app. Rate opens this app's page on the Play Store and reports ok;
 * Not now reports a cancel. Whoever shows it decides how often (profile videos show it once).
 */
package com.application.krikey.screens.details

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.application.krikey.R
import com.application.krikey.ui.dialogs.base.BaseRequestDialog

class BadgeDetails : BaseRequestDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.review_prompt_title)
            .setMessage(R.string.review_prompt_message)
            .setPositiveButton(R.string.review_prompt_rate) { _, _ ->
                val appId = requireContext().packageName
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appId")))
                getCallback()?.onOk(null)
            }
            .setNegativeButton(R.string.review_prompt_later) { _, _ -> getCallback()?.onCancel() }
            .create()
}
