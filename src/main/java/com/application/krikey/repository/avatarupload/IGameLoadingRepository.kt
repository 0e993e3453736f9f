/*
 * Exposes game navigation events, plus a mutable LiveData of GameLoadingRepository's UI state that
 * holders can both observe and write.
 */
package com.application.krikey.repository.avatarupload

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.application.krikey.repository.unity.data.GameNavigationEvent

interface IGameLoadingRepository {
    val gameLoadingState: LiveData<GameNavigationEvent>
    val gameLoadingData: MutableLiveData<GameLoadingRepository.UIState>
}
