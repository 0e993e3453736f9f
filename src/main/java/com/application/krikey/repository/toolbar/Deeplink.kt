/*
 * A link into the app, as the share flow reports it and ApplicationDeeplinks parses it.
 */
package com.application.krikey.repository.toolbar

import android.net.Uri

data class Deeplink(val uri: Uri)
