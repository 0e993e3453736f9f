/*
 * Exposes game navigation events, plus a mutable LiveData of UnityUiActionRepository's UI state
 * that holders can both observe and write.
 */
package com.application.krikey.repository.avatarupload

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.application.krikey.repository.unity.data.GameNavigationEvent

interface IGameLoadingRepository {
    fun getGameLoadingState(): LiveData<GameNavigationEvent>
    fun getGameLoadingData(): MutableLiveData<UnityUiActionRepository.UIState>
}
