/*
 * Application entry point that builds the Dagger component, injects itself, and hooks the
 * navigation controller and dialog manager into activity lifecycle callbacks. DaggerApplication
 * calls applicationInjector from its own onCreate, so that wiring is done before super.onCreate
 * returns. Logging, the crash-reporting switch, build options, the persistent device id and
 * Kochava tracking are set up after it.
 */
package com.application.krikey

import android.content.Context
import android.text.TextUtils
import com.application.krikey.config.ApplicationBuildOptions
import com.application.krikey.di.AppComponent
import com.application.krikey.di.AppComponentImpl
import com.application.krikey.logging.KrikeyLog
import com.application.krikey.util.KrikeyActivityCallbackListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.kochava.base.Tracker
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.util.UUID
import javax.inject.Inject

class KrikeyApplication : DaggerApplication(), HasAndroidInjector {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Assigned only in applicationInjector; reading appComponent before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _appComponent: AppComponent

    /**
     * Writes a random UUID under device_id only when the stored value is missing or empty. The id
     * therefore stays the same across launches until the app's data is cleared.
     */
    private fun generateDeviceIdIfNeeded() {
        val preferences = getSharedPreferences("krikey_persistent_preferences", Context.MODE_PRIVATE)
        val deviceId = preferences.getString("device_id", "")
        if (TextUtils.isEmpty(deviceId)) {
            val editor = preferences.edit()
            val id = UUID.randomUUID().toString()
            editor.putString("device_id", id)
            editor.apply()
        }
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        val daggerComponent = AppComponentImpl.factory().apply {
            application(this@KrikeyApplication)
        }.build()
        _appComponent = daggerComponent
        daggerComponent.inject(this)
        // These casts throw ClassCastException if the component supplies other implementations.
        registerActivityLifecycleCallbacks(daggerComponent.krikeyNavController as KrikeyNavControllerImpl)
        // Goes through the appComponent getter, which works because _appComponent was assigned
        // above.
        registerActivityLifecycleCallbacks(appComponent.krikeyActivityCallbackListener as KrikeyActivityCallbackListener)
        daggerComponent.dialogsManager.observe()
        return _appComponent
    }

    val appComponent: AppComponent
        get() = _appComponent

    override fun onCreate() {
        super.onCreate()
        KrikeyLog.init(this)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(BuildFlags.crashlyticsEnabled)
        ApplicationBuildOptions.init()
        generateDeviceIdIfNeeded()
        // The literal always contains "production" when case is ignored, so Tracker is configured
        // on every launch.
        if ("fullProduction".contains("production", ignoreCase = true)) {
            Tracker.configure(Tracker.Configuration(applicationContext)
                    .setAppGuid("YOUR_KOCHAVA_APP_GUID"))
        }
    }

    companion object
}
