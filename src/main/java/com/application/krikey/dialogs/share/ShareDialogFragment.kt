/*
 * Asks whether to share a file (the game screen's avatar video), titled by the request's
 * ShareDialogData, and on OK hands the file to the system share sheet through the app's
 * FileProvider. The dialogs manager gives it the data as its argument value; the listener hears OK
 * with that data, or the cancel.
 */
package com.application.krikey.dialogs.share

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.webkit.MimeTypeMap
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.application.krikey.share.ShareDialogData
import com.application.krikey.ui.dialogs.base.BaseRequestDialog
import java.io.File

class ShareDialogFragment : BaseRequestDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val data = argumentValue as ShareDialogData
        return AlertDialog.Builder(requireContext())
            .setTitle(data.titleRes)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                share(data)
                dialogListener.onOk(data)
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                dialogListener.onCancel()
            }
            .create()
    }

    private fun share(data: ShareDialogData) {
        val context = requireContext()
        val file = File(data.filePath)
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "video/*"
        val intent = Intent(Intent.ACTION_SEND)
            .setType(mimeType)
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, getString(data.titleRes)))
    }
}
