package com.application.krikey.core

/**
 * A loaded value (or the [error] that stopped the load) that a screen uses once: [consume] hands
 * [data] out the first time only, [data] reads it without using it up.
 */
class Resource<out T>(val data: T?, val error: Throwable? = null) {

    private var consumed = false

    fun consume(): T? =
        if (consumed) {
            null
        } else {
            consumed = true
            data
        }
}
