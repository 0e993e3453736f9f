/*
 * The app's own key-value settings (base URL, prompt and sticker-pack flags, the last user name),
 * kept in one private SharedPreferences file. A missing boolean reads false unless a default is
 * given, and a missing string reads null.
 */
package com.application.krikey.persistence

import android.content.Context
import android.content.SharedPreferences

class GlobalPreferences(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences("krikey_global_preferences", Context.MODE_PRIVATE)

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean =
        preferences.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun setBoolean(key: String, value: Boolean) = putBoolean(key, value)

    fun getString(key: String): String? = preferences.getString(key, null)

    fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }
}
