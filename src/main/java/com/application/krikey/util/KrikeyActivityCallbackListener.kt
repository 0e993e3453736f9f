/*
 * Follows the app's activities for the dialogs manager: the FragmentActivity that resumes is the
 * one dialogs are shown over until it pauses. It also reports the device's connectivity, read
 * when it starts and then on every change of the default network.
 */
package com.application.krikey.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.application.krikey.manager.IAppDialogsManager

class KrikeyActivityCallbackListener(
    application: Application,
    private val dialogsManager: IAppDialogsManager
) : Application.ActivityLifecycleCallbacks, IKrikeyActivityCallbackListener {

    private val connectivity = MutableLiveData<Boolean>()

    init {
        val connectivityManager =
            application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivity.value = connectivityManager.activeNetworkInfo?.isConnected == true
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                connectivity.postValue(true)
            }

            override fun onLost(network: Network) {
                connectivity.postValue(false)
            }
        })
    }

    override fun connectivityEvents(): LiveData<Boolean> = connectivity

    override fun onActivityResumed(activity: Activity) {
        if (activity is FragmentActivity) {
            dialogsManager.onActivityResumed(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity is FragmentActivity) {
            dialogsManager.onActivityPaused(activity)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
