/*
 * The app's IPushNotificationsManager, made by ManagerModule from the Application, the backend
 * client, the navigation controller, the game state repository and the analytics wrapper.
 */
package com.application.krikey.manager

import android.app.Application
import com.application.krikey.KrikeyNavController
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.media.loader.AnalyticsWrapper2
import com.application.krikey.repository.avatarupload.IGameStateRepository

class PushNotificationsManagerImpl(
    application: Application,
    apiClient: KrikeyAPIClient,
    navController: KrikeyNavController,
    gameStateRepository: IGameStateRepository,
    analyticsWrapper: AnalyticsWrapper2
) : IPushNotificationsManager
