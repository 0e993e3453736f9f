/*
 * What the game screen reads about the Unity game layer itself: whether it has loaded and is
 * ready, whether the device supports AR, and whether the screen holding it is active. The
 * UnityStatusRepository that the app builds as IOfflineModeRepository answers both.
 */
package com.application.krikey.repository.unity

import androidx.lifecycle.LiveData
import com.application.krikey.core.Event

interface IUnityStatusRepository {
    val unityReady: LiveData<Boolean>
    val arSupported: LiveData<Event<Boolean>>
    fun isUnityReady(): Boolean
    fun isUnityLoaded(): Boolean
    fun setActive(active: Boolean)
}
