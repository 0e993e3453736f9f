/*
 * The UI actions Unity asks the app to carry out, and the bottom bar's state they set. The
 * UnityUiActionRepository that the app builds as IGameLoadingRepository answers both.
 */
package com.application.krikey.repository.unity

import androidx.lifecycle.LiveData
import com.application.krikey.repository.avatarupload.UnityUiActionRepository
import com.application.krikey.repository.unity.data.GameNavigationEvent

interface IUnityUiActionRepository {
    val uiAction: LiveData<GameNavigationEvent>
    val bottomNavBarState: LiveData<UnityUiActionRepository.UIState>
}
