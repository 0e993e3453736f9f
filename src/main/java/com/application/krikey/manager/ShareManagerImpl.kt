/*
 * The app's ShareManager, made by ManagerModule from the Application, the backend client and the
 * connectivity repository.
 */
package com.application.krikey.manager

import android.app.Application
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.repository.IConnectivityRepository

class ShareManagerImpl(
    application: Application,
    apiClient: KrikeyAPIClient,
    connectivityRepository: IConnectivityRepository
) : ShareManager
