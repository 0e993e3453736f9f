/*
 * Declares an enabled flag for sticker packs with a setter, a getter and a LiveData view.
 */
package com.application.krikey.repository

import androidx.lifecycle.LiveData

interface IStickerPackSettings {

    fun setEnabled(enabled: Boolean)

    fun isEnabled(): Boolean

    fun getEnabledLiveData(): LiveData<Boolean>

    /** The feed's mute buttons show this: true while sound is not enabled. */
    fun isMuted(): LiveData<Boolean>
}
