package com.application.krikey.util

import androidx.lifecycle.LiveData

/**
 * Follows the app's activities; [connectivityEvents] tells whether the device is connected each
 * time that changes.
 */
interface IKrikeyActivityCallbackListener {
    fun connectivityEvents(): LiveData<Boolean>
}
