package com.application.krikey.analytics2

import android.os.Bundle
import com.application.krikey.analytics.JsonBundleMapper
import org.json.JSONObject

/**
 * The attributes of one analytics event, kept twice: as [json] for Mixpanel and Kochava and as
 * [bundle] for Facebook. A null value is sent as JSON null and left out of the bundle.
 */
class AnalyticsEventInfo {
    val json = JSONObject()
    val bundle = Bundle()

    fun put(attribute: AnalyticsAttributes.Attributes, value: Any?) {
        put(attribute.value, value)
    }

    fun putAll(jsonObject: JSONObject) {
        for (key in jsonObject.keys()) {
            put(key, jsonObject.opt(key))
        }
    }

    private fun put(key: String, value: Any?) {
        json.put(key, if (value == null) JSONObject.NULL else JSONObject.wrap(value) ?: value.toString())
        JsonBundleMapper.put(bundle, key, value)
    }
}
