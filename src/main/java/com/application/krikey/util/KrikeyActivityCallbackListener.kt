/*
 * Follows the app's activities for the dialogs manager: the FragmentActivity that resumes is the
 * one dialogs are shown over until it pauses. It also reports whether the device is connected,
 * as the connectivity repository follows it.
 */
package com.application.krikey.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.application.krikey.manager.IAppDialogsManager
import com.application.krikey.repository.IConnectivityRepository

class KrikeyActivityCallbackListener(
    connectivityRepository: IConnectivityRepository,
    private val dialogsManager: IAppDialogsManager
) : Application.ActivityLifecycleCallbacks, IKrikeyActivityCallbackListener {

    private val connectivity = Transformations.map(connectivityRepository.connectionInfo) { it.isConnected }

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
