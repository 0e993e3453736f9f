/*
 * The app's ICacheAssetsManager, made by ManagerModule from the Application, the connectivity
 * repository, the global preferences and the backend client.
 */
package com.application.krikey.persistence

import android.app.Application
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.repository.IConnectivityRepository

class CacheAssetsManagerImpl(
    application: Application,
    connectivityRepository: IConnectivityRepository,
    globalPreferences: GlobalPreferences,
    apiClient: KrikeyAPIClient
) : ICacheAssetsManager
