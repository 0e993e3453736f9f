/*
 * The app's AnalyticsManager, made by ManagerModule from the session and connectivity
 * repositories, the navigation controller and the backend client.
 */
package com.application.krikey.manager

import com.application.krikey.KrikeyNavController
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.repository.IConnectivityRepository
import com.application.krikey.repository.ISessionRepository

class AnalyticsManagerImpl(
    sessionRepository: ISessionRepository,
    connectivityRepository: IConnectivityRepository,
    navController: KrikeyNavController,
    apiClient: KrikeyAPIClient
) : AnalyticsManager
