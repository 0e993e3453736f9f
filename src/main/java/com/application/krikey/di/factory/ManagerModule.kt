/*
 * Supplies the app's manager objects as singletons, each bound by the interface or base type it
 * returns. Managers draw on Application, the API client, the navigation controller and
 * preferences. Several also take repositories, such as
 * IVideoUploadRepository, ISessionRepository and IGameStateRepository, so Dagger builds those
 * first. Some managers flow back into repositories: ICacheAssetsManager and SessionManager from
 * here are inputs to the session, profile and upload repositories.
 */
package com.application.krikey.di.factory

import android.app.Application
import com.application.krikey.KrikeyNavController as IKrikeyNavController
import com.application.krikey.media.loader.AnalyticsWrapper2
import com.application.krikey.manager.AnalyticsManager
import com.application.krikey.manager.AnalyticsManagerImpl
import com.application.krikey.manager.AppDialogsManagerImpl
import com.application.krikey.manager.IAppDialogsManager
import com.application.krikey.manager.IPushNotificationsManager
import com.application.krikey.manager.NotificationManager2
import com.application.krikey.manager.NotificationManagerImpl
import com.application.krikey.manager.PushNotificationsManagerImpl
import com.application.krikey.manager.SessionManager
import com.application.krikey.manager.SessionManagerImpl
import com.application.krikey.manager.ShareAvatarManager
import com.application.krikey.manager.ShareManager
import com.application.krikey.manager.ShareManagerImpl
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.persistence.CacheAssetsManagerImpl
import com.application.krikey.persistence.GlobalPreferences
import com.application.krikey.persistence.ICacheAssetsManager
import com.application.krikey.repository.IConnectivityRepository
import com.application.krikey.repository.ISessionRepository
import com.application.krikey.repository.IVideoUploadRepository
import com.application.krikey.repository.avatarupload.IGameStateRepository
import com.application.krikey.ui.createaccount.RegistrationManager
import com.application.krikey.ui.createaccount.RegistrationManagerImpl
import com.application.krikey.ui.quiz.manager.IQuizTimeSpentManager
import com.application.krikey.ui.quiz.manager.QuizTimeSpentManager
import com.application.krikey.unity.IUnityMessageRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ManagerModule {

    /**
     * This binds IAppDialogsManager, the type AppComponent exposes through getDialogsManager.
     * Building it pulls in the whole IVideoUploadRepository chain.
     */
    @Provides
    @Singleton
    fun provideAppDialogsManager(
        application: Application,
        navController: IKrikeyNavController,
        uploadRepository: IVideoUploadRepository,
        globalPreferences: GlobalPreferences
    ): IAppDialogsManager {
        return AppDialogsManagerImpl(
            application, navController,
            uploadRepository, globalPreferences
        )
    }
    /**
     * QuizTimeSpentManager takes only the Application.
     */
    @Provides
    @Singleton
    fun provideQuizTimeSpentManager(
        application: Application
    ): IQuizTimeSpentManager {
        return QuizTimeSpentManager(application)
    }

    /**
     * This is the ICacheAssetsManager behind AppComponent.getCachedAssetsManager.
     */
    @Provides
    @Singleton
    fun provideCacheAssetsManager(
        application: Application, connectivityRepository: IConnectivityRepository, globalPreferences: GlobalPreferences,
        apiClient: KrikeyAPIClient
    ): ICacheAssetsManager {
        return CacheAssetsManagerImpl(application, connectivityRepository, globalPreferences, apiClient)
    }

    /**
     * RegistrationManagerImpl has no dependencies, but its scope keeps one instance per component.
     */
    @Provides
    @Singleton
    fun provideRegistrationManager(): RegistrationManager {
        return RegistrationManagerImpl()
    }

    /**
     * AnalyticsManagerImpl is built from the session repository, the connectivity repository, the
     * navigation controller and the API client.
     */
    @Provides
    @Singleton
    fun provideAnalyticsManager(
        sessionRepository: ISessionRepository,
        connectivityRepository: IConnectivityRepository,
        navController: IKrikeyNavController,
        apiClient: KrikeyAPIClient
    ): AnalyticsManager {
        return AnalyticsManagerImpl(
            sessionRepository, connectivityRepository, navController,
            apiClient
        )
    }

    /**
     * ShareManagerImpl uses the Application, the API client and the connectivity repository.
     */
    @Provides
    @Singleton
    fun provideShareManager(
        application: Application,
        network: KrikeyAPIClient,
        connectivityRepository: IConnectivityRepository
    ): ShareManager {
        return ShareManagerImpl(application, network, connectivityRepository)
    }

    /**
     * ShareAvatarManager wraps the shared IUnityMessageRepository, so it sees the same message
     * repository as the Unity-related repositories.
     */
    @Provides
    @Singleton
    fun provideShareAvatarManager(
        messageRepository: IUnityMessageRepository
    ): ShareAvatarManager {
        return ShareAvatarManager(messageRepository)
    }

    /**
     * Receives the app's one GameStateRepository, the same instance every other consumer gets.
     */
    @Provides
    @Singleton
    fun providePushNotificationsManager(
        application: Application,
        network: KrikeyAPIClient,
        navController: IKrikeyNavController,
        gameStateRepository: IGameStateRepository,
        analyticsWrapper: AnalyticsWrapper2
    ): IPushNotificationsManager {

        return PushNotificationsManagerImpl(
            application,
            network,
            navController,
            gameStateRepository,
            analyticsWrapper
        )
    }

    /**
     * NotificationManager2 is implemented by NotificationManagerImpl and needs only the
     * Application.
     */
    @Provides
    @Singleton
    fun provideNotificationManager(application: Application): NotificationManager2 {
        return NotificationManagerImpl(application)
    }

    /**
     * SessionManagerImpl shares the Unity message repository and preferences. It is an input to
     * both the session repository and the video upload repository.
     */
    @Singleton
    @Provides
    fun provideSessionManager(
        application: Application,
        preferences: GlobalPreferences,
        messageRepository: IUnityMessageRepository
    ): SessionManager {
        return SessionManagerImpl(application, preferences, messageRepository)
    }
}
