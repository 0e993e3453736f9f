/*
 * The options a user's profile offers (from the profile toolbar's options icon and the follows
 * screen's): titled by the user's name, it reports the user to the backend, which answers like a
 * video report, and says how that went. The request gives it an Args with the user's id and name;
 * the listener hears OK with whether the report went through, or the cancel.
 */
package com.application.krikey.dialogs.options

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.application.krikey.R
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.api.models.ReportItem
import com.application.krikey.ui.dialogs.base.BaseRequestDialog
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.launch

class UserOptionsDialog : BaseRequestDialog() {

    data class Args(val userId: String, val userName: String)

    @Inject
    lateinit var apiClient: KrikeyAPIClient

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = argumentValue as Args
        return AlertDialog.Builder(requireContext())
            .setTitle(args.userName)
            .setPositiveButton(R.string.report_user) { _, _ -> report(args) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> dialogListener.onCancel() }
            .create()
    }

    /** Runs on the activity's scope, as the dialog closes with the tap. */
    private fun report(args: Args) {
        val activity = requireActivity()
        val listener = dialogListener
        activity.lifecycleScope.launch {
            val reported = try {
                apiClient.apiService.reportVideo(ReportItem(objectId = args.userId, itemType = "user"))
                true
            } catch (e: Exception) {
                false
            }
            val message = if (reported) R.string.report_user_success else R.string.report_user_failure
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            listener.onOk(reported)
        }
    }
}
