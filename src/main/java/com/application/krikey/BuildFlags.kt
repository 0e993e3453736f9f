package com.application.krikey

/**
 * Switches fixed when the app is built. This is the fullProduction build, which reports crashes.
 */
object BuildFlags {
    const val crashlyticsEnabled = true
}
