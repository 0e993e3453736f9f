package com.application.krikey.core

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * The app's view-model base: string lookups through the application, and the network-timeout
 * state that the shared timeout component shows, with its retry button calling onRetryClick.
 */
open class AndroidViewModelBase(application: Application) : AndroidViewModel(application) {

    val showNetworkTimeoutError = MutableLiveData(false)

    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String =
        getApplication<Application>().getString(resId, *formatArgs)

    /** Called by the timeout component's retry button; a screen that can retry overrides it. */
    open fun onRetryClick() {
        showNetworkTimeoutError.value = false
    }
}
