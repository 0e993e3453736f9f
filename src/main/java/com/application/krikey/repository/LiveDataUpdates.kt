/*
 * Sets a LiveData from whichever thread a repository is on: at once on the main thread, posted to
 * it from any other.
 */
package com.application.krikey.repository

import android.os.Looper
import androidx.lifecycle.MutableLiveData

internal fun <T> MutableLiveData<T>.update(value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        this.value = value
    } else {
        postValue(value)
    }
}
