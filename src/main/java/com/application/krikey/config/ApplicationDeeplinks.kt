/*
 * Maps a Uri to a Deeplink through a companion function whose body returns null for every input.
 */
package com.application.krikey.config

import android.net.Uri
import com.application.krikey.repository.toolbar.Deeplink

class ApplicationDeeplinks {
    companion object {
        fun parseDeeplink(uri: Uri): Deeplink? {
            return null
        }
    }
}
