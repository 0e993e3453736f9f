/*
 * Lets callers select or load a game by id and observe upload status as events.
 */
package com.application.krikey.repository.avatarupload

import androidx.lifecycle.LiveData
import com.application.krikey.core.Event

interface IGameRepository {

  val gamesLiveData: LiveData<Event<AvatarUploadStatus>>
  fun setSelectedGame(gameId: String)
  fun loadGame(gameId: String)
}
