package com.application.krikey.analytics

import android.content.Context
import androidx.core.os.ConfigurationCompat

/**
 * The locale the app runs in, as Android names it (e.g. "en_US").
 */
object LocaleProvider {

    @JvmStatic
    fun getLocale(context: Context): String =
        ConfigurationCompat.getLocales(context.resources.configuration)[0].toString()
}
