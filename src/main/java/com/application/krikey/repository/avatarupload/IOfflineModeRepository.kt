/*
 * Contract for offline mode: an observable value and event stream, a setter, and synchronous
 * checks.
 */
package com.application.krikey.repository.avatarupload

import androidx.lifecycle.LiveData
import com.application.krikey.core.Event

interface IOfflineModeRepository {

  fun getOfflineModeData(): LiveData<Boolean>

  fun setOfflineMode(offlineMode: Boolean)

  fun isOfflineMode(): Boolean

  fun getOfflineModeEvents(): LiveData<Event<Boolean>>

  fun isOfflineModeEnabled(): Boolean
}
