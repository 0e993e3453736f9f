package com.application.krikey.analytics

import android.os.Bundle
import org.json.JSONObject

/**
 * Turns event attributes into the Bundle Facebook app events take. Facebook accepts only texts and
 * numbers: numbers stay numbers, other values go in as their text, and nulls are left out.
 */
object JsonBundleMapper {

    /** The attributes of [json] as a Bundle; null for a null [json]. */
    @JvmStatic
    fun toBundle(json: JSONObject?): Bundle? {
        json ?: return null
        val bundle = Bundle()
        for (key in json.keys()) {
            put(bundle, key, json.opt(key))
        }
        return bundle
    }

    internal fun put(bundle: Bundle, key: String, value: Any?) {
        when (value) {
            null, JSONObject.NULL -> bundle.remove(key)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Float -> bundle.putFloat(key, value)
            is Double -> bundle.putDouble(key, value)
            is String -> bundle.putString(key, value)
            else -> bundle.putString(key, value.toString())
        }
    }
}
