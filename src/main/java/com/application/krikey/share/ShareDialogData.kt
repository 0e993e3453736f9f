/*
 * What the share dialog is opened with: the analytics the share is reported with, the file to
 * share, the dialog's title, the kind of link it invites with and the sharing user.
 */
package com.application.krikey.share

import androidx.annotation.StringRes
import com.application.krikey.deeplinks.LinkType

data class ShareDialogData(
    val analytics: ShareAnalytics,
    val filePath: String,
    @StringRes val titleRes: Int,
    val linkType: LinkType,
    val userId: String? = null
)
