package com.application.krikey.logging

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log

/**
 * The app's log: messages go to logcat; debug messages only from a debuggable build.
 */
object KrikeyLog {

    private var debuggable = true

    @JvmStatic
    fun init(context: Context) {
        debuggable = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }

    @JvmStatic
    fun d(tag: String, message: String) {
        if (debuggable) Log.d(tag, message)
    }

    @JvmStatic
    fun w(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    @JvmOverloads
    fun e(tag: String, message: String?, throwable: Throwable? = null) {
        Log.e(tag, message.orEmpty(), throwable)
    }

    /** A fault that only a developer can mend: logged with its stack trace. */
    @JvmStatic
    fun devException(tag: String, throwable: Throwable) {
        Log.w(tag, throwable.message.orEmpty(), throwable)
    }

    @JvmStatic
    fun logException(tag: String, throwable: Throwable) {
        Log.e(tag, throwable.message.orEmpty(), throwable)
    }
}
