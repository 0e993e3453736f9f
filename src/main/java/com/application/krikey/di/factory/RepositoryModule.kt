/*
 * Binds each repository interface the app injects to a concrete implementation, built from
 * collaborators that Dagger resolves elsewhere in the graph: the API client, the two databases,
 * preferences and other repositories from this module. Nearly every provider is @Singleton, so the
 * first request builds the object and later requests in the same component reuse it. The two
 * unscoped providers build a fresh object for every injection. Providers refer to each other only
 * through parameter types, and Dagger orders construction from that. For example,
 * ISessionRepository needs IProfileRepository, which needs IConnectivityRepository and
 * ICacheAssetsManager first.
 */
package com.application.krikey.di.factory

import android.app.Application
import android.content.Context
import com.application.krikey.KrikeyNavController as IKrikeyNavController
import com.application.krikey.media.loader.AnalyticsWrapper2
import com.application.krikey.analytics.tracking.IMediaFileLoader
import com.application.krikey.config.AccountController
import com.application.krikey.config.ConfigStore
import com.application.krikey.config.NetworkState
import com.application.krikey.config.SettingsStore
import com.application.krikey.device.BillingAvailabilityProvider
import com.application.krikey.manager.IPushNotificationsManager
import com.application.krikey.manager.SessionManager
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.api.VideoService
import com.application.krikey.persistence.GlobalPreferences
import com.application.krikey.persistence.ICacheAssetsManager
import com.application.krikey.persistence.KrikeyDatabase
import com.application.krikey.persistence.KrikeyPersistentDatabase
import com.application.krikey.repository.AssetDownloadRepositoryImpl
import com.application.krikey.repository.AudioRepository
import com.application.krikey.repository.BillingRepository
import com.application.krikey.repository.BillingRepositoryImpl
import com.application.krikey.repository.CatalogRepository
import com.application.krikey.repository.CatalogRepositoryImpl
import com.application.krikey.repository.CommentRepository
import com.application.krikey.repository.CommentRepositoryImpl
import com.application.krikey.repository.ConnectivityRepository
import com.application.krikey.repository.DatabaseRepositoryImpl
import com.application.krikey.repository.DiscoveryRepositoryImpl
import com.application.krikey.repository.FollowRepository
import com.application.krikey.repository.FollowRepositoryImpl
import com.application.krikey.repository.FollowsRepositoryImpl
import com.application.krikey.repository.IAssetDownloadRepository
import com.application.krikey.repository.IConnectivityRepository
import com.application.krikey.repository.IDatabaseRepository
import com.application.krikey.repository.IDiscoveryRepository
import com.application.krikey.repository.IFollowsRepository
import com.application.krikey.repository.ILikeRepository
import com.application.krikey.repository.INotificationRepository
import com.application.krikey.repository.IProductsRepository
import com.application.krikey.repository.IProfileRepository
import com.application.krikey.repository.IPurchaseRepository
import com.application.krikey.repository.ISessionRepository
import com.application.krikey.repository.ISharedVideoRepository
import com.application.krikey.repository.IStatisticsRepository
import com.application.krikey.repository.IStickerPackRepository
import com.application.krikey.repository.IStickerPackSettings
import com.application.krikey.repository.ISyncedDataRepository
import com.application.krikey.repository.ITagRepository
import com.application.krikey.repository.IVideoCacheRepository
import com.application.krikey.repository.IVideoRepository
import com.application.krikey.repository.IVideoRepository2
import com.application.krikey.repository.IVideoUploadRepository
import com.application.krikey.repository.IVideoUploadStateRepository
import com.application.krikey.repository.LessonRepositoryImpl
import com.application.krikey.repository.LikeRepository
import com.application.krikey.repository.LikeRepositoryImpl
import com.application.krikey.repository.LikeRepositoryLocalImpl
import com.application.krikey.repository.LocalCache
import com.application.krikey.repository.LocalCacheImpl
import com.application.krikey.repository.LocalRepository
import com.application.krikey.repository.LocalRepositoryImpl
import com.application.krikey.repository.NotificationRepositoryImpl
import com.application.krikey.repository.ProductsRepositoryImpl
import com.application.krikey.repository.ProfileRepositoryImpl
import com.application.krikey.repository.PurchaseRepositoryImpl
import com.application.krikey.repository.PuzzleRepository
import com.application.krikey.repository.PuzzleRepositoryImpl
import com.application.krikey.repository.SessionRepositoryImpl
import com.application.krikey.repository.SharedVideoRepositoryImpl
import com.application.krikey.repository.StatisticsRepository
import com.application.krikey.repository.StickerPackRepository
import com.application.krikey.repository.SyncedDataRepositoryImpl
import com.application.krikey.repository.TagRepositoryImpl
import com.application.krikey.repository.UploadRepository
import com.application.krikey.repository.UploadRepositoryImpl
import com.application.krikey.repository.VideoCacheRepository
import com.application.krikey.repository.VideoRepository
import com.application.krikey.repository.VideoUploadRepositoryImpl
import com.application.krikey.repository.VideoUploadStateRepositoryImpl
import com.application.krikey.repository.livecamera.ILiveCameraRepository
import com.application.krikey.repository.livecamera.INativeCameraAnalyticsRepository
import com.application.krikey.repository.livecamera.LiveCameraAnalytics
import com.application.krikey.repository.livecamera.LiveCameraRepository
import com.application.krikey.repository.avatarupload.AvatarUploadRepository
import com.application.krikey.repository.avatarupload.GameStateRepository
import com.application.krikey.repository.avatarupload.IGameLoadingRepository
import com.application.krikey.repository.avatarupload.IGameRepository
import com.application.krikey.repository.avatarupload.IGameStateRepository
import com.application.krikey.repository.avatarupload.IOfflineModeRepository
import com.application.krikey.repository.avatarupload.UnityStatusRepository
import com.application.krikey.repository.avatarupload.UnityUiActionRepository
import com.application.krikey.repository.edit.EditVideoRepository
import com.application.krikey.repository.media.EditVideoRepositoryImpl
import com.application.krikey.repository.media.ILocalizationRepository
import com.application.krikey.repository.media.LocalizationRepositoryImpl
import com.application.krikey.unity.IUnityMessageRepository
import com.application.krikey.unity.IUnityMethodInvoker
import com.application.krikey.unity.UnityMessageRepository
import com.application.krikey.util.IKrikeyActivityCallbackListener
import com.application.krikey.util.NetworkStateHelper
import com.application.krikey.analytics.SessionFactory
import com.application.krikey.util.SessionFactoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Dagger binds the return type of each provider and ignores its method name. A second provider for
 * the same type would be a duplicate binding and fail Dagger's graph validation.
 */
@Module
class RepositoryModule {

    /**
     * INotificationRepository is built from the API client and the shared KrikeyDatabase.
     */
    @Provides
    @Singleton
    fun provideNotificationRepository(
        network: KrikeyAPIClient,
        database: KrikeyDatabase
    ): INotificationRepository {
        return NotificationRepositoryImpl(network, database)
    }

    /**
     * CatalogRepositoryImpl takes no dependencies, but scoping it gives provideLikeRepository
     * and every other consumer the same instance.
     */
    @Provides
    @Singleton
    fun provideCatalogRepository(): CatalogRepository {
        return CatalogRepositoryImpl()
    }

    @Provides
    @Singleton
    fun provideDatabaseRepository(database: KrikeyDatabase): IDatabaseRepository {
        return DatabaseRepositoryImpl(database)
    }

    /**
     * The BillingRepository singleton is what provideVideoRepository receives as
     * purchasesRepository.
     */
    @Provides
    @Singleton
    fun provideAssetRepository(): BillingRepository {
        return BillingRepositoryImpl()
    }

    /**
     * The single IVideoRepository2 is also handed to VideoUploadRepositoryImpl, so both work with
     * one LessonRepositoryImpl.
     */
    @Provides
    @Singleton
    fun provideLessonRepository(): IVideoRepository2 {
        return LessonRepositoryImpl()
    }


    /**
     * LikeRepository needs ISessionRepository, so Dagger builds provideSessionRepository's whole
     * dependency chain before this one.
     */
    @Provides
    @Singleton
    fun provideLikeRepository(
        sessionRepository: ISessionRepository,
        catalogRepository: CatalogRepository,
        context: Context
    ): LikeRepository {
        return LikeRepositoryImpl(
            sessionRepository,
            catalogRepository,
            context
        )
    }

    /**
     * ISyncedDataRepository shares the same API client and database singletons as the other
     * network-backed repositories.
     */
    @Provides
    @Singleton
    fun provideSyncedDataRepository(
        network: KrikeyAPIClient,
        database: KrikeyDatabase
    ): ISyncedDataRepository {
        return SyncedDataRepositoryImpl(network, database)
    }

    /**
     * One UnityMessageRepository is shared by GameStateRepository, UnityUiActionRepository and
     * UnityStatusRepository, and by the session and share-avatar managers. Removing the scope
     * would give each of them a separate object.
     */
    @Provides
    @Singleton
    fun provideUnityMessageRepository(): IUnityMessageRepository {
        return UnityMessageRepository()
    }

    /**
     * IPurchaseRepository gets nine collaborators in constructor order. The parameter named
     * navManager is the IConnectivityRepository, and deviceInfo is the BillingAvailabilityProvider
     * from ServiceModule.
     */
    @Singleton
    @Provides
    fun provideVideoRepository(
        sessionRepository: ISessionRepository,
        purchasesRepository: BillingRepository,
        deviceInfo: BillingAvailabilityProvider,
        database: KrikeyDatabase,
        network: KrikeyAPIClient,
        navController: IKrikeyNavController,
        navManager: IConnectivityRepository,
        context: Context,
        activityCallbackListener: IKrikeyActivityCallbackListener
    ): IPurchaseRepository {
        return PurchaseRepositoryImpl(
            sessionRepository,
            purchasesRepository,
            deviceInfo,
            database,
            network,
            navController,
            navManager,
            context,
            activityCallbackListener
        )
    }


    /**
     * INativeCameraAnalyticsRepository is backed by LiveCameraAnalytics, which needs only a
     * Context.
     */
    @Singleton
    @Provides
    fun provideNativeCameraAnalyticsRepository(context: Context): INativeCameraAnalyticsRepository {
        return LiveCameraAnalytics(context)
    }

    /**
     * The IProfileRepository singleton is passed to FollowsRepositoryImpl.
     */
    @Provides
    @Singleton
    fun provideFollowsRepository(
        sessionRepository: ISessionRepository,
        profileRepository: IProfileRepository,
        network: KrikeyAPIClient,
        database: KrikeyDatabase
    ): IFollowsRepository {
        return FollowsRepositoryImpl(
            sessionRepository,
            profileRepository,
            network,
            database
        )
    }


    /**
     * IProductsRepository combines the API client, billing availability, the database and the
     * session repository.
     */
    @Provides
    @Singleton
    fun provideFeedRepository(
        network: KrikeyAPIClient,
        availability: BillingAvailabilityProvider,
        database: KrikeyDatabase,
        sessionRepository: ISessionRepository
    ): IProductsRepository {
        return ProductsRepositoryImpl(
            network,
            availability,
            database,
            sessionRepository
        )
    }

    /**
     * SessionFactory here is the singleton from provideSessionFactory, so tags share it with the
     * profile, puzzle and statistics repositories.
     */
    @Provides
    @Singleton
    fun provideTagRepository(
        sessionRepository: ISessionRepository,
        network: KrikeyAPIClient,
        sessionFactory: SessionFactory
    ): ITagRepository {
        return TagRepositoryImpl(sessionRepository, network, sessionFactory)
    }

    /**
     * This provider has no scope, so every injection point receives a new LikeRepositoryLocalImpl.
     * All of them still wrap the one KrikeyDatabase singleton.
     */
    @Provides
    fun provideLocalLikeRepository(database: KrikeyDatabase): ILikeRepository {
        return LikeRepositoryLocalImpl(database)
    }

    /**
     * The video upload repository has ten collaborators. EditVideoRepository comes from
     * provideEditVideoRepository and IVideoRepository2 from provideLessonRepository, and both the
     * database and IDatabaseRepository are passed in.
     */
    @Provides
    @Singleton
    fun provideVideoUploadRepository(
        context: Context,
        editVideoRepository: EditVideoRepository,
        preferences: GlobalPreferences,
        network: KrikeyAPIClient,
        mediaFileLoader: IMediaFileLoader,
        videoRepository: IVideoRepository2,
        database: KrikeyDatabase,
        databaseRepository: IDatabaseRepository,
        sessionRepository: ISessionRepository,
        sessionManager: SessionManager
    ): IVideoUploadRepository {
        return VideoUploadRepositoryImpl(
            context,
            editVideoRepository,
            preferences, network, mediaFileLoader,
            videoRepository, database, databaseRepository,
            sessionRepository, sessionManager
        )
    }

    /**
     * EditVideoRepository needs IAssetDownloadRepository (provideAssetDownloadRepository) and
     * ICacheAssetsManager, so both are built first.
     */
    @Provides
    @Singleton
    fun provideEditVideoRepository(
        context: Context,
        network: KrikeyAPIClient,
        assetDownloadRepository: IAssetDownloadRepository,
        cacheAssetsManager: ICacheAssetsManager
    ): EditVideoRepository {
        return EditVideoRepositoryImpl(context, network, assetDownloadRepository, cacheAssetsManager)
    }

    /**
     * IGameRepository is an AvatarUploadRepository. Its IStickerPackRepository argument is the
     * StickerPackRepository from provideStickerPackRepository.
     */
    @Provides
    @Singleton
    fun provideGameRepository(
        context: Context,
        network: KrikeyAPIClient,
        stickerPackRepository: IStickerPackRepository,
        profileRepository: IProfileRepository,
        database: KrikeyDatabase
    ): IGameRepository {
        return AvatarUploadRepository(
            context, network, stickerPackRepository,
            profileRepository, database
        )
    }

    /**
     * IDiscoveryRepository receives the connectivity repository together with the asset cache
     * manager.
     */
    @Provides
    @Singleton
    fun provideDiscoveryRepository(
        context: Context,
        database: KrikeyDatabase,
        network: KrikeyAPIClient,
        connectivityRepository: IConnectivityRepository,
        cacheAssetsManager: ICacheAssetsManager
    ): IDiscoveryRepository {
        return DiscoveryRepositoryImpl(
            context, database,
            network, connectivityRepository, cacheAssetsManager
        )
    }

    /**
     * CommentRepository reads global preferences and the session repository alongside the API
     * client.
     */
    @Provides
    @Singleton
    fun provideCommentRepository(
        context: Context,
        preferences: GlobalPreferences,
        network: KrikeyAPIClient,
        sessionRepository: ISessionRepository
    ): CommentRepository {
        return CommentRepositoryImpl(
            context, preferences,
            network, sessionRepository
        )
    }

    /**
     * A single SessionFactoryImpl serves as the shared SessionFactory, including for
     * EditFilterProvider in ServiceModule.
     */
    @Provides
    @Singleton
    fun provideSessionFactory(): SessionFactory {
        return SessionFactoryImpl()
    }


    /**
     * One GameStateRepository for the app, so each Unity message is handled once. It shares the
     * singleton IUnityMessageRepository, IMediaFileLoader and IUnityMethodInvoker.
     */
    @Provides
    @Singleton
    fun provideGameStateRepository(
        application: Application,
        mediaFileLoader: IMediaFileLoader,
        messageRepository: IUnityMessageRepository,
        networkState: NetworkState,
        networkStateHelper: NetworkStateHelper,
        invoker: IUnityMethodInvoker
    ): IGameStateRepository {
        return GameStateRepository(
            application,
            mediaFileLoader, messageRepository,
            networkState, networkStateHelper, invoker
        )
    }

    /**
     * IStatisticsRepository is implemented by StatisticsRepository, built from the Application,
     * SessionFactory and API client.
     */
    @Provides
    @Singleton
    fun provideStatisticsRepository(
        application: Application,
        sessionFactory: SessionFactory,
        network: KrikeyAPIClient
    ): IStatisticsRepository {
        return StatisticsRepository(application, sessionFactory, network)
    }

    /**
     * The one AudioRepository is the IStickerPackSettings received by both UnityUiActionRepository
     * and UnityStatusRepository.
     */
    @Provides
    @Singleton
    fun provideAudioRepository(
        application: Application,
        globalPreferences: GlobalPreferences
    ): IStickerPackSettings {
        return AudioRepository(application, globalPreferences)
    }

    /**
     * LocalCache wraps only the API client.
     */
    @Provides
    @Singleton
    fun provideLocalCache(apiClient: KrikeyAPIClient): LocalCache {
        return LocalCacheImpl(apiClient)
    }

    /**
     * ILocalizationRepository depends on the AnalyticsWrapper2 singleton bound in ServiceModule.
     */
    @Provides
    @Singleton
    fun provideLocalizationRepository(
        application: Application,
        analyticsWrapper: AnalyticsWrapper2
    ): ILocalizationRepository {
        return LocalizationRepositoryImpl(application, analyticsWrapper)
    }

    /**
     * The constructor is called as (application, sessionFactory, network, sessionRepository),
     * which is not the parameter order. Dagger fills parameters by type, so only the order in the
     * call below must match PuzzleRepositoryImpl.
     */
    @Provides
    @Singleton
    fun providePuzzleRepository(
        application: Application,
        sessionRepository: ISessionRepository,
        sessionFactory: SessionFactory,
        network: KrikeyAPIClient
    ): PuzzleRepository {

        return PuzzleRepositoryImpl(
            application,
            sessionFactory,
            network,
            sessionRepository
        )
    }

    /**
     * The StickerPackRepository receives the application context rather than the Application
     * object.
     */
    @Provides
    @Singleton
    fun provideStickerPackRepository(
        application: Application,
        network: KrikeyAPIClient,
        assetDownloadRepository: IAssetDownloadRepository,
        preferences: GlobalPreferences,
        database: KrikeyDatabase
    ): IStickerPackRepository {

        return StickerPackRepository(
            application.applicationContext,
            network,
            assetDownloadRepository,
            preferences,
            database
        )
    }

    /**
     * UnityUiActionRepository's avatarUploadRepository argument is the IGameRepository, which is
     * AvatarUploadRepository. Its audioRepository argument is the IStickerPackSettings.
     */
    @Provides
    @Singleton
    fun provideGameLoadingRepository(
        sessionRepository: ISessionRepository,
        audioRepository: IStickerPackSettings,
        profileRepository: IProfileRepository,
        messageRepository: IUnityMessageRepository,
        avatarUploadRepository: IGameRepository
    ): IGameLoadingRepository {

        return UnityUiActionRepository(
            sessionRepository,
            audioRepository,
            profileRepository,
            messageRepository,
            avatarUploadRepository
        )
    }

    /**
     * ILiveCameraRepository needs only a Context.
     */
    @Provides
    @Singleton
    fun provideLiveCameraRepository(context: Context): ILiveCameraRepository {
        return LiveCameraRepository(context)
    }

    /**
     * UnityStatusRepository shares the message repository and method invoker singletons with
     * GameStateRepository. It also takes connectivity, sticker-pack settings, session and
     * preferences.
     */
    @Provides
    @Singleton
    fun provideOfflineModeRepository(
        context: Context,
        messageRepository: IUnityMessageRepository,
        network: KrikeyAPIClient,
        invoker: IUnityMethodInvoker,
        stickerPackSettings: IStickerPackSettings,
        connectivityRepository: IConnectivityRepository,
        sessionRepository: ISessionRepository,
        globalPreferences: GlobalPreferences
    ): IOfflineModeRepository {
        return UnityStatusRepository(
            context,
            messageRepository,
            network,
            invoker,
            stickerPackSettings,
            connectivityRepository,
            sessionRepository,
            globalPreferences
        )
    }

    /**
     * IVideoUploadStateRepository combines the session repository with the navigation controller.
     */
    @Provides
    @Singleton
    fun provideVideoUploadStateRepository(
        application: Application,
        sessionRepository: ISessionRepository,
        navController: IKrikeyNavController
    ): IVideoUploadStateRepository {
        return VideoUploadStateRepositoryImpl(application, sessionRepository, navController)
    }

    /**
     * UploadRepository is built from the API client, the session repository and global
     * preferences.
     */
    @Provides
    @Singleton
    fun provideUploadRepository(
        network: KrikeyAPIClient,
        sessionRepository: ISessionRepository,
        preferences: GlobalPreferences
    ): UploadRepository {
        return UploadRepositoryImpl(
            network,
            sessionRepository, preferences
        )
    }

    /**
     * LocalRepository is backed only by GlobalPreferences.
     */
    @Provides
    @Singleton
    fun provideLocalRepository(
        globalPreferences: GlobalPreferences
    ): LocalRepository {
        return LocalRepositoryImpl(globalPreferences)
    }

    /**
     * ISessionRepository has eleven collaborators and is itself consumed by most repositories
     * here. None of its inputs may require ISessionRepository back, because Dagger rejects such a
     * cycle.
     */
    @Provides
    @Singleton
    fun provideSessionRepository(
        application: Application,
        apiClient: KrikeyAPIClient,
        globalPreferences: GlobalPreferences,
        accountController: AccountController,
        profileRepository: IProfileRepository,
        cacheAssetsManager: ICacheAssetsManager,
        configStore: ConfigStore,
        database: KrikeyDatabase,
        persistentDatabase: KrikeyPersistentDatabase,
        pushNotificationsManager: IPushNotificationsManager,
        sessionManager: SessionManager
    ): ISessionRepository {
        return SessionRepositoryImpl(
            application, apiClient, globalPreferences, accountController,
            profileRepository, cacheAssetsManager, configStore,
            database, persistentDatabase, pushNotificationsManager,
            sessionManager
        )
    }

    /**
     * IProfileRepository does not take ISessionRepository, which lets provideSessionRepository
     * depend on it without a cycle.
     */
    @Provides
    @Singleton
    fun provideProfileRepository(
        application: Application,
        sessionFactory: SessionFactory,
        network: KrikeyAPIClient,
        database: KrikeyDatabase,
        cacheAssetsManager: ICacheAssetsManager,
        connectivityRepository: IConnectivityRepository
    ): IProfileRepository {
        return ProfileRepositoryImpl(
            application, sessionFactory, network,
            database, cacheAssetsManager, connectivityRepository
        )
    }

    /**
     * FollowRepository wraps only the database.
     */
    @Provides
    @Singleton
    fun provideFollowRepository(database: KrikeyDatabase): FollowRepository {
        return FollowRepositoryImpl(database)
    }

    /**
     * The one ConnectivityRepository reaches the purchase, discovery, profile and offline-mode
     * repositories, and the managers that take IConnectivityRepository.
     */
    @Provides
    @Singleton
    fun provideConnectivityRepository(application: Application): IConnectivityRepository {
        return ConnectivityRepository(application)
    }

    /**
     * ISharedVideoRepository needs only the Application.
     */
    @Provides
    @Singleton
    fun provideSharedVideoRepository(application: Application): ISharedVideoRepository {
        return SharedVideoRepositoryImpl(application)
    }

    /**
     * IAssetDownloadRepository is built from SettingsStore and AccountController, and both
     * EditVideoRepository and StickerPackRepository receive this same instance.
     */
    @Provides
    @Singleton
    fun provideAssetDownloadRepository(
        application: Application,
        apiClient: KrikeyAPIClient,
        settingsStore: SettingsStore,
        accountController: AccountController
    ): IAssetDownloadRepository {
        return AssetDownloadRepositoryImpl(
            application, apiClient,
            settingsStore, accountController
        )
    }

    /**
     * The video feed repository, injected into the profile videos screen and the feed pages.
     */
    @Provides
    @Singleton
    fun provideVideoFeedRepository(
        network: KrikeyAPIClient,
        database: KrikeyDatabase
    ): IVideoRepository {
        return VideoRepository(network, database)
    }

    /**
     * The video cache that makes the players of the feed's pages, given to each feed list item.
     */
    @Provides
    @Singleton
    fun provideVideoCacheRepository(context: Context): IVideoCacheRepository {
        return VideoCacheRepository(context)
    }

    /**
     * The API client's VideoService, injected into GameDialogFragment.
     */
    @Provides
    @Singleton
    fun provideVideoService(network: KrikeyAPIClient): VideoService {
        return network.videoService
    }
}
