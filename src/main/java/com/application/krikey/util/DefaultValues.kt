package com.application.krikey.util

import android.content.res.Resources
import java.util.UUID

/**
 * Fallbacks used where a value is missing (an empty string for texts, ids, handles and screens),
 * fresh ids, and small text and size helpers.
 */
object DefaultValues {

    @JvmStatic
    fun defaultString(): String = ""

    @JvmStatic
    fun getDefaultString(): String = ""

    @JvmStatic
    fun defaultValue(): String = ""

    /** [value] unless it is null or empty, else [fallback] (which may be null too). */
    @JvmStatic
    fun getDefaultValue(value: String?, fallback: String?): String? =
        if (value.isNullOrEmpty()) fallback else value

    @JvmStatic
    fun defaultId(): String = ""

    @JvmStatic
    fun defaultUserId(): String = ""

    @JvmStatic
    fun getDefaultUserId(): String = ""

    @JvmStatic
    fun defaultUserHandle(): String = ""

    @JvmStatic
    fun getDefaultUserName(): String = ""

    @JvmStatic
    fun getDefaultTabTitle(): String = ""

    @JvmStatic
    fun defaultEnterScreen(): String = ""

    /** A new random id, e.g. "3f2b…-…", different on every call. */
    @JvmStatic
    fun generateId(): String = UUID.randomUUID().toString()

    @JvmStatic
    fun containsUppercase(text: String): Boolean = text.any { it.isUpperCase() }

    /** Density-independent pixels to screen pixels, truncated. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
}

/** The empty default text, for Kotlin callers. */
fun defaultString(): String = DefaultValues.defaultString()

fun emptyString(): String = ""

/** Density-independent pixels to screen pixels, truncated. */
fun Int.dpToPx(): Int = DefaultValues.dpToPx(this)

/** Screen pixels to density-independent pixels, truncated. */
fun Int.pxToDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()
