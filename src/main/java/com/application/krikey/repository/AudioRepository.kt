/*
 * Whether the app's sound is on (RepositoryModule binds it as the IStickerPackSettings that the
 * Unity status and UI-action repositories share). The flag is kept in the global preferences, on
 * until it is turned off, and also shown as LiveData; it may be set from any thread.
 */
package com.application.krikey.repository

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.application.krikey.persistence.GlobalPreferences

class AudioRepository(
    private val application: Application,
    private val globalPreferences: GlobalPreferences
) : IStickerPackSettings {

    private val enabledLiveData = MutableLiveData(isEnabled())

    override fun setEnabled(enabled: Boolean) {
        globalPreferences.putBoolean(AUDIO_ENABLED, enabled)
        enabledLiveData.postValue(enabled)
    }

    override fun isEnabled(): Boolean = globalPreferences.getBoolean(AUDIO_ENABLED, true)

    override fun getEnabledLiveData(): LiveData<Boolean> = enabledLiveData

    override fun isMuted(): LiveData<Boolean> = Transformations.map(enabledLiveData) { !it }

    companion object {
        private const val AUDIO_ENABLED = "audio_enabled"
    }
}
