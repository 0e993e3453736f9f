/*
 * AppComponent written by hand (the build runs no annotation processor), as Dagger would generate
 * it from AppModule (with ManagerModule and ObjectModule), RepositoryModule and ServiceModule: each
 * binding calls its module's @Provides function with the bindings it takes, and each @Singleton
 * binding is made once, at its first use. inject(app) hands the application its
 * DispatchingAndroidInjector over the injector map. Made through factory(): application(app), then
 * build().
 */
package com.application.krikey.di

import android.app.Application
import android.content.Context
import com.application.krikey.KrikeyApplication
import com.application.krikey.KrikeyApplicationInjector
import com.application.krikey.activities.ActivityMembersInjectorFactory
import com.application.krikey.activities.MainActivity
import com.application.krikey.activities.MainActivityInjector
import com.application.krikey.activities.MainViewModel
import com.application.krikey.KrikeyNavController as IKrikeyNavController
import com.application.krikey.analytics.DataSource
import com.application.krikey.analytics.ModelFactory
import com.application.krikey.analytics.PreferenceStore
import com.application.krikey.analytics.SessionFactory
import com.application.krikey.analytics.SessionHandler
import com.application.krikey.analytics.tracking.IMediaFileLoader
import com.application.krikey.analytics2.MagicPouchAnalyticManager
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.api.VideoService
import com.application.krikey.config.AccountController
import com.application.krikey.config.ConfigStore
import com.application.krikey.config.NetworkState
import com.application.krikey.config.SettingsStore
import com.application.krikey.core.NavControllerInjector
import com.application.krikey.device.BillingAvailabilityProvider
import com.application.krikey.device.MediaLoader
import com.application.krikey.di.factory.ErrorSubscriptionFragmentSubcomponent
import com.application.krikey.di.factory.MainActivitySubcomponent
import com.application.krikey.di.factory.RecoverPasswordFragmentSubcomponent
import com.application.krikey.di.factory.ManagerModule
import com.application.krikey.di.factory.ObjectModule
import com.application.krikey.di.factory.ProfileFollowsFragmentSubcomponent
import com.application.krikey.di.factory.ProfileHeaderSubcomponent
import com.application.krikey.di.factory.ProfileRunJiRunStatisticsFragmentSubcomponent
import com.application.krikey.di.factory.RepositoryModule
import com.application.krikey.di.factory.ServiceModule
import com.application.krikey.dialogs.options.UserOptionsDialog
import com.application.krikey.manager.AnalyticsManager
import com.application.krikey.manager.IAppDialogsManager
import com.application.krikey.manager.IPushNotificationsManager
import com.application.krikey.manager.NotificationManager2
import com.application.krikey.manager.SessionManager
import com.application.krikey.manager.ShareAvatarManager
import com.application.krikey.manager.ShareManager
import com.application.krikey.media.loader.AnalyticsEventBuilder
import com.application.krikey.media.loader.AnalyticsWrapper2
import com.application.krikey.games.UploadVideoContentService
import com.application.krikey.games.UploadVideoContentServiceInjector
import com.application.krikey.persistence.GlobalPreferences
import com.application.krikey.persistence.ICacheAssetsManager
import com.application.krikey.persistence.KrikeyDatabase
import com.application.krikey.persistence.KrikeyPersistentDatabase
import com.application.krikey.repository.BillingRepository
import com.application.krikey.repository.CatalogRepository
import com.application.krikey.repository.CommentRepository
import com.application.krikey.repository.ConnectivityRepository
import com.application.krikey.repository.FollowRepository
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
import com.application.krikey.repository.LikeRepository
import com.application.krikey.repository.LocalCache
import com.application.krikey.repository.LocalRepository
import com.application.krikey.repository.PuzzleRepository
import com.application.krikey.repository.TaskRepository
import com.application.krikey.repository.UploadRepository
import com.application.krikey.repository.avatarupload.IGameLoadingRepository
import com.application.krikey.repository.avatarupload.IGameRepository
import com.application.krikey.repository.avatarupload.IGameStateRepository
import com.application.krikey.repository.avatarupload.IOfflineModeRepository
import com.application.krikey.repository.edit.EditVideoRepository
import com.application.krikey.repository.livecamera.ILiveCameraRepository
import com.application.krikey.repository.livecamera.INativeCameraAnalyticsRepository
import com.application.krikey.repository.media.ILocalizationRepository
import com.application.krikey.settings.SettingsApi
import com.application.krikey.ui.createaccount.CreateAccountFragment
import com.application.krikey.ui.createaccount.RegistrationManager
import com.application.krikey.ui.createaccount.SignupFragment
import com.application.krikey.ui.discovery.BannerItemViewModelInjector
import com.application.krikey.ui.discovery.CarouselItemViewModelInjector
import com.application.krikey.ui.discovery.CarouselViewModelInjector
import com.application.krikey.ui.discovery.DiscoverFragment
import com.application.krikey.ui.discovery.DiscoverFragmentInjector
import com.application.krikey.ui.discovery.DiscoveryViewModelInjector
import com.application.krikey.ui.edit.EditVideoFragment
import com.application.krikey.ui.edit.filter.EditFilterProvider
import com.application.krikey.ui.live.camera.LiveCameraFragment
import com.application.krikey.ui.live.preview.LivePreviewFragment
import com.application.krikey.ui.game.GameDialogFragment
import com.application.krikey.ui.game.GameDialogFragmentFieldInjector
import com.application.krikey.ui.puzzle.game.PuzzleGameFragment
import com.application.krikey.ui.puzzle.game.PuzzleGameFragmentMembersInjector
import com.application.krikey.ui.puzzle.game.PuzzleGameViewModelMembersInjector
import com.application.krikey.ui.game.GameFragment
import com.application.krikey.ui.game.GameFragmentInjector
import com.application.krikey.ui.game.GameViewModel
import com.application.krikey.jobs.DownloadAssetsJobService
import com.application.krikey.deeplinks.DynamicLinkFactory
import com.application.krikey.repository.unity.IUnityStatusRepository
import com.application.krikey.repository.unity.IUnityUiActionRepository
import com.application.krikey.ui.login.SignInFragment
import com.application.krikey.ui.login.UpdatedTermsDialog
import com.application.krikey.ui.notifications.InboxFragment
import com.application.krikey.ui.notifications.NotificationViewModel
import com.application.krikey.ui.notifications.text.NotificationListViewModel
import com.application.krikey.ui.quiz.manager.IQuizTimeSpentManager
import com.application.krikey.ui.shop.ErrorSubscriptionFragment
import com.application.krikey.ui.shop.ShopFragment
import com.application.krikey.ui.shop.ShopKeyBundlesFragment
import com.application.krikey.ui.shop.ShopViewModel
import com.application.krikey.ui.shop.SuccessfulSubscriptionFragment
import com.application.krikey.ui.profile.ProfileFragment
import com.application.krikey.ui.profile.ProfileFragment_MembersInjector
import com.application.krikey.ui.profile.follows.ProfileFollowsFragment
import com.application.krikey.ui.profile.follows.ProfileFollowsFragment_MembersInjector
import com.application.krikey.ui.profile.follows.ProfileFollowsViewModel_MembersInjector
import com.application.krikey.ui.profile.games.ProfileHeaderData
import com.application.krikey.ui.profile.games.ProfileMenuFragmentMembersInjector
import com.application.krikey.ui.profile.games.ProfileMenuViewModelMembersInjector
import com.application.krikey.ui.profile.games.runjirun.ProfileRunJiRunStatisticsFragment
import com.application.krikey.ui.profile.games.runjirun.ProfileRunJiRunStatisticsFragment_Factory
import com.application.krikey.ui.profile.games.runjirun.ProfileRunJiRunStatisticsFragment_MembersInjector
import com.application.krikey.ui.profile.videos.ActionVideoSheetFragment
import com.application.krikey.ui.profile.videos.ProfileDetailsFragmentMembersInjector
import com.application.krikey.ui.profile.videos.ProfileDetailsViewModelMembersInjector
import com.application.krikey.ui.profile.videos.ProfileEditFragmentMembersInjector
import com.application.krikey.ui.profile.videos.ProfileVideosFragment
import com.application.krikey.ui.profile.videos.ProfileVideosViewModel
import com.application.krikey.ui.videofeed.DeleteVideoRequest
import com.application.krikey.ui.settings.BaseUrlDialogFragment
import com.application.krikey.ui.settings.BaseUrlDialogFragment_MembersInjector
import com.application.krikey.ui.settings.BlockedUsersFragment
import com.application.krikey.ui.settings.ConfirmationDialogFragment
import com.application.krikey.ui.settings.ConfirmationDialogFragment_MembersInjector
import com.application.krikey.ui.settings.HowToFragment
import com.application.krikey.ui.settings.HowToFragment_MembersInjector
import com.application.krikey.ui.settings.RecoverPasswordFragment
import com.application.krikey.ui.settings.SettingsFragment_Factory
import com.application.krikey.ui.settings.UserSettingsFragment
import com.application.krikey.ui.settings.UserSettingsFragment_MembersInjector
import com.application.krikey.ui.videofeed.LikesTextFormatter
import com.application.krikey.unity.IUnityMessageRepository
import com.application.krikey.unity.IUnityMethodInvoker
import com.application.krikey.util.AnalyticsHelper
import com.application.krikey.util.ICreateAvatarLauncher
import com.application.krikey.util.IKrikeyActivityCallbackListener
import com.application.krikey.util.NetworkStateHelper
import com.application.krikey.watermark.WatermarkHelper
import com.application.krikey.likes.LikesDialog
import com.application.krikey.ui.discovery.search.SearchFragment
import com.application.krikey.ui.discovery.search.SearchUserItemViewModel
import com.application.krikey.ui.discovery.search.SearchViewModel
import com.application.krikey.ui.videofeed.VideoFeedPager
import com.application.krikey.ui.videofeed.VideoFeedPagerMembersInjector
import com.application.krikey.ui.videofeed.VideoFeedPagerViewModel
import com.application.krikey.ui.videofeed.adprompt.FeedSourceMembersInjector
import com.application.krikey.ui.videofeed.adprompt.PagerState
import com.application.krikey.ui.videofeed.adprompt.PagerStateMembersInjector
import com.application.krikey.ui.videofeed.kollab.CreatorSelectorDialog
import com.application.krikey.ui.videofeed.pageritems.VideoListViewModel
import com.application.krikey.ui.videofeed.pageritems.VideoListViewModelMembersInjector
import com.application.krikey.ui.videofeed.pageritems.listitem.VideoListItem
import com.application.krikey.ui.videofeed.pageritems.listitem.VideoListItemMembersInjector
import com.application.krikey.di.factory.ChapterListFragmentSubcomponent
import com.application.krikey.di.factory.ProfileChallengesFragmentSubcomponent
import com.application.krikey.ui.profile.games.yaatra.challenge.ProfileChallengesFragment
import com.application.krikey.ui.profile.games.yaatra.challenge.ProfileChallengesFragmentInjector
import com.application.krikey.ui.profile.games.yaatra.challenge.ProfileChallengesPresenterInjector
import com.application.krikey.ui.profile.games.yaatra.chapterlevel.ChapterLevelFragment
import com.application.krikey.ui.profile.games.yaatra.chapterlevel.ChapterLevelFragmentInjector
import com.application.krikey.ui.profile.games.yaatra.chapterlevel.ChapterLevelPresenterInjector
import com.application.krikey.ui.profile.games.yaatra.levels.ChapterListFragment
import com.application.krikey.ui.profile.games.yaatra.levels.ChapterListFragmentMembersInjector
import com.application.krikey.ui.profile.games.yaatra.levels.ChapterListViewModelMembersInjector
import dagger.MembersInjector
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication_MembersInjector
import dagger.android.DispatchingAndroidInjector_Factory
import javax.inject.Provider
import com.application.krikey.di.factory.ExpandedBadgesFragmentSubcomponent
import com.application.krikey.ui.profile.games.yaatra.ProfileYaatraStatisticsFragment
import com.application.krikey.ui.profile.games.yaatra.ProfileYaatraStatisticsFragment_Factory
import com.application.krikey.ui.profile.games.yaatra.ProfileYaatraStatisticsFragment_MembersInjector
import com.application.krikey.ui.profile.games.yaatra.badges.ExpandedBadgesFragment
import com.application.krikey.ui.profile.games.yaatra.badges.ExpandedBadgesFragmentInjector
import com.application.krikey.ui.profile.games.yaatra.badges.ExpandedBadgesPresenterInjector

/**
 * Every binding is a property of this class. A `by lazy` property is built on its first read and
 * kept for the component's life, while a getter property is built again at each read. Each private
 * injector function makes a new members injector at each call, and it reads its bindings only when
 * it runs. The constructor is private, so an instance comes only from the Builder, which requires
 * the Application.
 */
class AppComponentImpl private constructor(val application: Application) : AppComponent {

    /**
     * Each module object is made once, with the component. Every provide call below goes to that
     * same module instance.
     */
    private val appModule = AppModule()
    private val managerModule = ManagerModule()
    private val objectModule = ObjectModule()
    private val repositoryModule = RepositoryModule()
    private val serviceModule = ServiceModule()

    // AppModule
    val context: Context get() = appModule.provideContext(application)
    /**
     * context is a plain getter, so each read calls provideContext again. apiClient reads it only
     * once, at its own first use, then keeps the client. Kotlin's lazy is synchronized by default,
     * so a first read from two threads still runs the provide call once.
     */
    val apiClient: KrikeyAPIClient by lazy { appModule.provideApiClient(context) }
    val globalPreferences: GlobalPreferences by lazy { appModule.provideGlobalPreferences(context) }
    /**
     * This overrides an AppComponent member. The same controller instance is handed to every
     * screen and view model injected below.
     */
    override val krikeyNavController: IKrikeyNavController by lazy { appModule.provideNavController() }
    /**
     * dialogsManager goes in through a dagger.Lazy, so the listener can be built before the
     * dialogs manager exists. Reading it eagerly would loop: dialogsManager needs
     * videoUploadRepository, which needs sessionRepository, which needs pushNotificationsManager,
     * which needs analyticsWrapper, which needs this listener. With synchronized lazy, re-entering
     * that chain on one thread would recurse without end.
     */
    override val krikeyActivityCallbackListener: IKrikeyActivityCallbackListener by lazy {
        appModule.provideActivityCallbackListener(connectivityRepository, dagger.Lazy { dialogsManager })
    }
    val accountController: AccountController by lazy { appModule.provideAccountController() }
    val settingsStore: SettingsStore by lazy { appModule.provideSettingsStore() }
    /**
     * networkState is built over the shared apiClient. networkStateHelper below is built over this
     * same networkState, and gameStateRepository takes both.
     */
    val networkState: NetworkState by lazy { appModule.provideNetworkState(apiClient) }
    val taskRepository: TaskRepository by lazy { appModule.provideTaskRepository() }
    val watermarkHelper: WatermarkHelper by lazy { appModule.provideWatermarkHelper() }

    // ObjectModule
    val configStore: ConfigStore by lazy { objectModule.provideConfigStore() }
    /**
     * Reading this property first builds networkState, and through it apiClient and context.
     */
    val networkStateHelper: NetworkStateHelper by lazy { objectModule.provideNetworkStateHelper(networkState) }

    // ManagerModule
    override val dialogsManager: IAppDialogsManager by lazy {
        // Building this pulls videoUploadRepository, and through it sessionRepository and most of
        // the graph. The same instance fills several differently named slots below:
        // appDialogManager, fragmentBundleManager, appDialogsManager, and an
        // ExpandedBadgesFragment slot, among others.
        managerModule.provideAppDialogsManager(application, krikeyNavController, videoUploadRepository, globalPreferences)
    }
    val quizTimeSpentManager: IQuizTimeSpentManager by lazy { managerModule.provideQuizTimeSpentManager(application) }
    override val cachedAssetsManager: ICacheAssetsManager by lazy {
        // One instance is shared by sessionRepository, profileRepository, discoveryRepository and
        // editVideoRepository.
        managerModule.provideCacheAssetsManager(application, connectivityRepository, globalPreferences, apiClient)
    }
    val registrationManager: RegistrationManager by lazy { managerModule.provideRegistrationManager() }
    val analyticsManager: AnalyticsManager by lazy {
        // The first read of analyticsManager builds sessionRepository. That in turn builds
        // profileRepository, cachedAssetsManager, pushNotificationsManager, sessionManager and
        // both databases, unless they already exist.
        managerModule.provideAnalyticsManager(sessionRepository, connectivityRepository, krikeyNavController, apiClient)
    }
    val shareManager: ShareManager by lazy {
        managerModule.provideShareManager(application, apiClient, connectivityRepository)
    }
    /**
     * This manager is built over the shared unityMessageRepository, and only GameViewModel
     * receives it.
     */
    val shareAvatarManager: ShareAvatarManager by lazy { managerModule.provideShareAvatarManager(unityMessageRepository) }
    val pushNotificationsManager: IPushNotificationsManager by lazy {
        // sessionRepository takes this manager, so building the session repository also builds
        // gameStateRepository and analyticsWrapper.
        managerModule.providePushNotificationsManager(application, apiClient, krikeyNavController, gameStateRepository, analyticsWrapper)
    }
    val notificationManager: NotificationManager2 by lazy { managerModule.provideNotificationManager(application) }
    val sessionManager: SessionManager by lazy {
        // sessionRepository, videoUploadRepository and the main view model's injector all share
        // this one instance.
        managerModule.provideSessionManager(application, globalPreferences, unityMessageRepository)
    }

    // ServiceModule (its provideAppManagerHelper only hands on the dialogs manager above)
    val analyticsEventBuilder: AnalyticsEventBuilder by lazy { serviceModule.provideAnalyticsEventBuilder(analyticsWrapper, context) }
    val mediaLoader: MediaLoader by lazy { serviceModule.provideMediaLoader(context) }
    val database: KrikeyDatabase by lazy { serviceModule.provideKrikeyDatabase(context) }
    val dataSource: DataSource by lazy { serviceModule.provideDataSource() }
    /**
     * This is provideDeviceInfo's result, typed as BillingAvailabilityProvider.
     * purchaseRepository, productsRepository, GameViewModel.playBilling and
     * ShopViewModel.playBilling all share it, so they also share its single
     * purchasesUpdatedListener slot.
     */
    val billingAvailabilityProvider: BillingAvailabilityProvider by lazy { serviceModule.provideDeviceInfo(context) }
    val sessionHandler: SessionHandler by lazy { serviceModule.provideSessionHandler() }
    /**
     * The formatter is built from accountController and context. Only VideoListItem receives it.
     */
    val likesTextFormatter: LikesTextFormatter by lazy { serviceModule.provideLikesTextFormatter(accountController, context) }
    val analyticsHelper: AnalyticsHelper by lazy { serviceModule.provideAnalyticsHelper() }
    /**
     * This database is kept apart from database above. sessionRepository is the only binding here
     * that takes both.
     */
    val persistentDatabase: KrikeyPersistentDatabase by lazy { serviceModule.provideKrikeyPersistentDatabase(context) }
    val unityMethodInvoker: IUnityMethodInvoker by lazy { serviceModule.provideUnityMethodInvoker() }
    val settingsApi: SettingsApi by lazy { serviceModule.provideSettingsApi() }
    val mediaFileLoader: IMediaFileLoader by lazy { serviceModule.provideMediaFileLoader(context) }
    /**
     * This binding depends on krikeyActivityCallbackListener, which sits on the cycle that the
     * dagger.Lazy above breaks.
     */
    val analyticsWrapper: AnalyticsWrapper2 by lazy {
        serviceModule.provideAnalyticsWrapper(context, krikeyActivityCallbackListener)
    }
    /**
     * Unlike most bindings, this one is built from application rather than context. VideoListItem
     * gets this same instance in two slots, renderer and session.
     */
    val preferenceStore: PreferenceStore by lazy { serviceModule.providePreferenceStore(application) }
    val modelFactory: ModelFactory by lazy { serviceModule.provideModelFactory(context, krikeyNavController) }
    val editFilterProvider: EditFilterProvider by lazy { serviceModule.provideEditFilterProvider(sessionFactory) }
    val createAvatarLauncher: ICreateAvatarLauncher by lazy { serviceModule.provideCreateAvatarLauncher(krikeyNavController) }

    // RepositoryModule
    val notificationRepository: INotificationRepository by lazy {
        // This binding and syncedDataRepository both take the same apiClient and database pair.
        repositoryModule.provideNotificationRepository(apiClient, database)
    }
    val catalogRepository: CatalogRepository by lazy { repositoryModule.provideCatalogRepository() }
    /**
     * This repository is built over the single database instance that the other repositories
     * share.
     */
    val databaseRepository: IDatabaseRepository by lazy { repositoryModule.provideDatabaseRepository(database) }
    /**
     * This comes from provideAssetRepository. GameViewModel gets this one instance twice, as
     * billingRepository and as userRequestRepository.
     */
    val billingRepository: BillingRepository by lazy { repositoryModule.provideAssetRepository() }
    val videoRepository2: IVideoRepository2 by lazy { repositoryModule.provideLessonRepository() }
    val likeRepository: LikeRepository by lazy {
        // Reading this builds sessionRepository and catalogRepository first.
        repositoryModule.provideLikeRepository(sessionRepository, catalogRepository, context)
    }
    val syncedDataRepository: ISyncedDataRepository by lazy {
        repositoryModule.provideSyncedDataRepository(apiClient, database)
    }
    val unityMessageRepository: IUnityMessageRepository by lazy { repositoryModule.provideUnityMessageRepository() }
    val purchaseRepository: IPurchaseRepository by lazy {
        // This calls provideVideoRepository with nine bindings, in the parameter order that
        // function declares. Its first read builds sessionRepository, billingRepository and the
        // billing client.
        repositoryModule.provideVideoRepository(
            sessionRepository, billingRepository, billingAvailabilityProvider, database, apiClient,
            krikeyNavController, connectivityRepository, context, krikeyActivityCallbackListener
        )
    }
    val nativeCameraAnalyticsRepository: INativeCameraAnalyticsRepository by lazy {
        repositoryModule.provideNativeCameraAnalyticsRepository(context)
    }
    val followsRepository: IFollowsRepository by lazy {
        // This binding needs both sessionRepository and profileRepository. profileRepository is
        // also one of sessionRepository's own inputs.
        repositoryModule.provideFollowsRepository(sessionRepository, profileRepository, apiClient, database)
    }
    val productsRepository: IProductsRepository by lazy {
        // This comes from provideFeedRepository and shares the billing client with
        // purchaseRepository.
        repositoryModule.provideFeedRepository(apiClient, billingAvailabilityProvider, database, sessionRepository)
    }
    val tagRepository: ITagRepository by lazy {
        repositoryModule.provideTagRepository(sessionRepository, apiClient, sessionFactory)
    }

    /** Unscoped: a new one at each use. */
    val localLikeRepository: ILikeRepository get() = repositoryModule.provideLocalLikeRepository(database)
    /**
     * This takes ten bindings, sessionRepository and sessionManager among them. dialogsManager
     * depends on it, which is why the callback listener must not read dialogsManager eagerly.
     */
    val videoUploadRepository: IVideoUploadRepository by lazy {
        repositoryModule.provideVideoUploadRepository(
            context, editVideoRepository, globalPreferences, apiClient, mediaFileLoader, videoRepository2,
            database, databaseRepository, sessionRepository, sessionManager
        )
    }
    /**
     * EditVideoFragment, LivePreviewFragment and GameViewModel share this one instance, and
     * videoUploadRepository is built over it.
     */
    val editVideoRepository: EditVideoRepository by lazy {
        repositoryModule.provideEditVideoRepository(context, apiClient, assetDownloadRepository, cachedAssetsManager)
    }
    val gameRepository: IGameRepository by lazy {
        // Reading this builds stickerPackRepository, and through it assetDownloadRepository.
        repositoryModule.provideGameRepository(context, apiClient, stickerPackRepository, profileRepository, database)
    }
    val discoveryRepository: IDiscoveryRepository by lazy {
        // DiscoverFragment's view model injectors read this repository only through Providers,
        // when they run.
        repositoryModule.provideDiscoveryRepository(context, database, apiClient, connectivityRepository, cachedAssetsManager)
    }
    val commentRepository: CommentRepository by lazy {
        repositoryModule.provideCommentRepository(context, globalPreferences, apiClient, sessionRepository)
    }
    /**
     * This binding has no dependencies. tagRepository, statisticsRepository, puzzleRepository,
     * profileRepository and editFilterProvider share this one instance.
     */
    val sessionFactory: SessionFactory by lazy { repositoryModule.provideSessionFactory() }
    val gameStateRepository: IGameStateRepository by lazy {
        // pushNotificationsManager depends on this repository, so it is built whenever
        // sessionRepository is.
        repositoryModule.provideGameStateRepository(
            application, mediaFileLoader, unityMessageRepository, networkState, networkStateHelper, unityMethodInvoker
        )
    }
    val statisticsRepository: IStatisticsRepository by lazy {
        // Both statistics screens and ChapterListFragment's view model read this repository
        // through their own Providers.
        repositoryModule.provideStatisticsRepository(application, sessionFactory, apiClient)
    }
    val stickerPackSettings: IStickerPackSettings by lazy {
        // This comes from provideAudioRepository. VideoListViewModel gets it as soundSettings, and
        // gameLoadingRepository and offlineModeRepository also take it.
        repositoryModule.provideAudioRepository(application, globalPreferences)
    }
    val localCache: LocalCache by lazy { repositoryModule.provideLocalCache(apiClient) }
    val localizationRepository: ILocalizationRepository by lazy {
        repositoryModule.provideLocalizationRepository(application, analyticsWrapper)
    }
    val puzzleRepository: PuzzleRepository by lazy {
        repositoryModule.providePuzzleRepository(application, sessionRepository, sessionFactory, apiClient)
    }
    val stickerPackRepository: IStickerPackRepository by lazy {
        // This one instance is shared by gameRepository, DownloadAssetsJobService and
        // ProfileFragment's view model injector.
        repositoryModule.provideStickerPackRepository(
            application, apiClient, assetDownloadRepository, globalPreferences, database
        )
    }
    val gameLoadingRepository: IGameLoadingRepository by lazy {
        // GameViewModel reads this value through an IUnityUiActionRepository cast.
        repositoryModule.provideGameLoadingRepository(
            sessionRepository, stickerPackSettings, profileRepository, unityMessageRepository, gameRepository
        )
    }
    val liveCameraRepository: ILiveCameraRepository by lazy { repositoryModule.provideLiveCameraRepository(context) }
    val offlineModeRepository: IOfflineModeRepository by lazy {
        // GameViewModel reads this value through an IUnityStatusRepository cast.
        repositoryModule.provideOfflineModeRepository(
            context, unityMessageRepository, apiClient, unityMethodInvoker, stickerPackSettings,
            connectivityRepository, sessionRepository, globalPreferences
        )
    }
    val videoUploadStateRepository: IVideoUploadStateRepository by lazy {
        // This binding needs sessionRepository, so its first read builds the session chain if that
        // does not exist yet.
        repositoryModule.provideVideoUploadStateRepository(application, sessionRepository, krikeyNavController)
    }
    val uploadRepository: UploadRepository by lazy {
        repositoryModule.provideUploadRepository(apiClient, sessionRepository, globalPreferences)
    }
    val localRepository: LocalRepository by lazy { repositoryModule.provideLocalRepository(globalPreferences) }
    /**
     * This binding has the most inputs here, eleven. Many screens read it first, so it usually
     * triggers building profileRepository, pushNotificationsManager (and with it analyticsWrapper
     * and gameStateRepository), sessionManager and both databases.
     */
    val sessionRepository: ISessionRepository by lazy {
        repositoryModule.provideSessionRepository(
            application, apiClient, globalPreferences, accountController, profileRepository, cachedAssetsManager,
            configStore, database, persistentDatabase, pushNotificationsManager, sessionManager
        )
    }
    val profileRepository: IProfileRepository by lazy {
        // This binding does not depend on sessionRepository, so sessionRepository can take it
        // without a cycle.
        repositoryModule.provideProfileRepository(
            application, sessionFactory, apiClient, database, cachedAssetsManager, connectivityRepository
        )
    }
    val followRepository: FollowRepository by lazy { repositoryModule.provideFollowRepository(database) }
    /**
     * The declared type is the interface. ProfileFragment and UserSettingsFragment cast it to
     * ConnectivityRepository, so provideConnectivityRepository must return that class or those
     * injections throw ClassCastException.
     */
    val connectivityRepository: IConnectivityRepository by lazy { repositoryModule.provideConnectivityRepository(application) }
    val sharedVideoRepository: ISharedVideoRepository by lazy { repositoryModule.provideSharedVideoRepository(application) }
    /**
     * This is built over settingsStore and accountController, and editVideoRepository and
     * stickerPackRepository share it.
     */
    val assetDownloadRepository: IAssetDownloadRepository by lazy {
        repositoryModule.provideAssetDownloadRepository(application, apiClient, settingsStore, accountController)
    }
    /**
     * VideoListViewModel and ActionVideoSheetFragment share this repository.
     */
    val videoRepository: IVideoRepository by lazy { repositoryModule.provideVideoFeedRepository(apiClient, database) }
    val videoCacheRepository: IVideoCacheRepository by lazy { repositoryModule.provideVideoCacheRepository(context) }
    val videoService: VideoService by lazy { repositoryModule.provideVideoService(apiClient) }

    // Members injectors, a new one at each use as Dagger makes them; what they inject is the above.
    private fun mainViewModelInjector(): MembersInjector<MainViewModel> {
        // This passes 22 Providers by position, so their order must follow
        // ActivityMembersInjectorFactory.create's parameters. Each Provider reads its lazy
        // property only when the injector calls get, so building this injector builds no binding.
        val baseViewModelInjector = ActivityMembersInjectorFactory.create(
            Provider { dialogsManager }, Provider { catalogRepository }, Provider { sharedVideoRepository },
            Provider { sessionRepository }, Provider { krikeyNavController }, Provider { database },
            Provider { likeRepository }, Provider { purchaseRepository }, Provider { billingRepository },
            Provider { taskRepository }, Provider { videoRepository2 }, Provider { profileRepository },
            Provider { apiClient }, Provider { analyticsManager }, Provider { analyticsWrapper },
            Provider { videoUploadStateRepository }, Provider { uploadRepository }, Provider { gameStateRepository },
            Provider { globalPreferences }, Provider { pushNotificationsManager }, Provider { sessionManager },
            Provider { gameRepository }
        )
        // This wraps the factory's injector so that it can be typed as a
        // MembersInjector<MainViewModel>; each instance is forwarded to it unchanged.
        return MembersInjector { baseViewModelInjector.injectMembers(it) }
    }

    /**
     * The last Provider gives a new main view model injector at each get. The other fourteen
     * return the component's shared singletons.
     */
    private fun mainActivityInjector() = MainActivityInjector(
        Provider { krikeyNavController }, Provider { configStore }, Provider { accountController },
        Provider { sharedVideoRepository }, Provider { videoRepository2 }, Provider { globalPreferences },
        Provider { purchaseRepository }, Provider { analyticsWrapper }, Provider { gameLoadingRepository },
        Provider { videoUploadStateRepository }, Provider { sessionRepository }, Provider { pushNotificationsManager },
        Provider { connectivityRepository }, Provider { watermarkHelper }, Provider { mainViewModelInjector() }
    )

    /**
     * This sets fields directly, in place of a members injector; the three values are the
     * component's singletons.
     */
    private fun injectCreateAccountFragment(fragment: CreateAccountFragment) {
        fragment.apiClient = apiClient
        fragment.sessionRepository = sessionRepository
        fragment.connectivityRepository = connectivityRepository
    }

    /**
     * SignInFragment gets the same apiClient and sessionRepository as CreateAccountFragment, plus
     * dialogsManager.
     */
    private fun injectSignInFragment(fragment: SignInFragment) {
        fragment.apiClient = apiClient
        fragment.sessionRepository = sessionRepository
        fragment.dialogsManager = dialogsManager
    }

    /**
     * dialogsManager fills two of the five parameters. bannerItemViewModelInjector and
     * discoveryViewModelInjector below do the same.
     */
    private fun carouselItemViewModelInjector() = CarouselItemViewModelInjector(
        Provider { dialogsManager }, Provider { dialogsManager }, Provider { sessionRepository },
        Provider { krikeyNavController }, Provider { gameStateRepository }
    )

    /**
     * The last Provider makes a new carousel item injector each time it is read.
     */
    private fun carouselViewModelInjector() = CarouselViewModelInjector(
        Provider { discoveryRepository }, Provider { sessionRepository }, Provider { carouselItemViewModelInjector() }
    )

    private fun bannerItemViewModelInjector() = BannerItemViewModelInjector(
        Provider { discoveryRepository }, Provider { krikeyNavController }, Provider { sessionRepository },
        Provider { dialogsManager }, Provider { dialogsManager }
    )

    /**
     * The banner and carousel Providers build their injectors only when get is called, and build a
     * new one at each call.
     */
    private fun discoveryViewModelInjector() = DiscoveryViewModelInjector(
        Provider { discoveryRepository }, Provider { dialogsManager }, Provider { dialogsManager },
        Provider { bannerItemViewModelInjector() }, Provider { carouselViewModelInjector() }
    )

    /** GameViewModel's members (no members injector in the first commit); the memberless ones it only holds stay unset. */
    private fun gameViewModelInjector() = MembersInjector<GameViewModel> {
        // Each run sets all of these fields from the component's current singletons. No field is
        // left unset except the ones no line here assigns.
        it.sessionRepository = sessionRepository
        it.appStateRepository = sharedVideoRepository
        it.globalPreferences = globalPreferences
        it.krikeyNavController = krikeyNavController
        it.billingRepository = billingRepository
        // playBilling gets the shared billing provider, the same object that purchaseRepository
        // and productsRepository use.
        it.playBilling = billingAvailabilityProvider
        it.productsRepository = productsRepository
        // userRequestRepository gets the same object as billingRepository.
        it.userRequestRepository = billingRepository
        // authAnalyticsManager gets the analyticsEventBuilder binding.
        it.authAnalyticsManager = analyticsEventBuilder
        it.appDialogManager = dialogsManager
        it.fragmentBundleManager = dialogsManager
        it.registrationManager = registrationManager
        it.gameStateRepository = gameStateRepository
        it.analyticsWrapper = analyticsWrapper
        it.shareAvatarManager = shareAvatarManager
        // DynamicLinkFactory is not a binding, so each injected view model gets its own new
        // instance.
        it.dynamicLinkFactory = DynamicLinkFactory()
        it.videoUploadRepository = videoUploadRepository
        it.editVideoRepository = editVideoRepository
        it.unityMessageRepository = unityMessageRepository
        // This cast runs at each injection and throws ClassCastException if the game loading
        // repository does not implement IUnityUiActionRepository.
        it.unityUiActionRepository = gameLoadingRepository as IUnityUiActionRepository
        // The same rule applies here: the offline mode repository must implement
        // IUnityStatusRepository.
        it.unityStatusRepository = offlineModeRepository as IUnityStatusRepository
        it.profileRepository = profileRepository
        it.unityMethodInvoker = unityMethodInvoker
    }

    /**
     * A page view model gets only the session repository and the nav controller.
     */
    private fun notificationPageViewModelInjector() = MembersInjector<NotificationListViewModel> {
        it.sessionRepository = sessionRepository
        it.navController = krikeyNavController
    }

    private fun notificationViewModelInjector() = MembersInjector<NotificationViewModel> {
        it.sessionRepository = sessionRepository
        // Each notification view model gets its own new page injector, to apply to its page view
        // models.
        it.memberInjector = notificationPageViewModelInjector()
        it.notificationsRepository = notificationRepository
        it.connectivityRepository = connectivityRepository
    }

    /**
     * This sets the nav controller through the static NavControllerInjector helper, then stores a
     * new view model injector on the fragment rather than running it.
     */
    private fun inboxFragmentInjector() = MembersInjector<InboxFragment> {
        NavControllerInjector.injectKrikeyNavController(it, krikeyNavController)
        it.memberInjector = notificationViewModelInjector()
        it.appStateRepository = sharedVideoRepository
    }

    /**
     * ShopViewModel reads the products, the purchases and the shared billing provider from three
     * separate bindings.
     */
    private fun shopViewModelInjector() = MembersInjector<ShopViewModel> {
        it.productsRepository = productsRepository
        it.purchaseRepository = purchaseRepository
        it.playBilling = billingAvailabilityProvider
        it.sessionRepository = sessionRepository
    }

    private fun shopFragmentInjector() = MembersInjector<ShopFragment> {
        NavControllerInjector.injectKrikeyNavController(it, krikeyNavController)
        it.memberInjector = shopViewModelInjector()
        it.appStateRepository = sharedVideoRepository
        it.productsRepository = productsRepository
    }

    /**
     * This injector sets only subscriptionsInjector; the nested lambda fills the view model it is
     * later given.
     */
    private fun shopKeyBundlesFragmentInjector() = MembersInjector<ShopKeyBundlesFragment> {
        it.subscriptionsInjector = MembersInjector { viewModel ->
            viewModel.productsRepository = productsRepository
            viewModel.purchaseRepository = purchaseRepository
        }
    }

    private fun successfulSubscriptionFragmentInjector() = MembersInjector<SuccessfulSubscriptionFragment> {
        NavControllerInjector.injectKrikeyNavController(it, krikeyNavController)
        // The view model injector sets only purchaseRepository.
        it.memberInjector = MembersInjector { viewModel -> viewModel.purchaseRepository = purchaseRepository }
        it.appStateRepository = sharedVideoRepository
    }

    /**
     * The fragment gets the nav controller and sharedVideoRepository, and no view model injector.
     */
    private fun errorSubscriptionFragmentInjector() = MembersInjector<ErrorSubscriptionFragment> {
        NavControllerInjector.injectKrikeyNavController(it, krikeyNavController)
        it.appStateRepository = sharedVideoRepository
    }

    /**
     * This uses the instance form of NavControllerInjector over a Provider. Other injectors here
     * use the static injectKrikeyNavController with the value itself.
     */
    private fun profileFragmentInjector() = MembersInjector<ProfileFragment> {
        NavControllerInjector(Provider { krikeyNavController }).injectMembers(it)
        // This injector is stored on the fragment, not run. It passes fourteen Providers by
        // position, with krikeyNavController and dialogsManager each appearing twice.
        it.viewModelInjector = ProfileFragment_MembersInjector(
            Provider { dialogsManager }, Provider { profileRepository }, Provider { connectivityRepository },
            Provider { sessionRepository }, Provider { cachedAssetsManager }, Provider { followsRepository },
            Provider { krikeyNavController }, Provider { krikeyNavController }, Provider { sharedVideoRepository },
            Provider { gameStateRepository }, Provider { dialogsManager }, Provider { stickerPackRepository },
            Provider { createAvatarLauncher }, Provider { gameRepository }
        )
        it.sessionRepository = sessionRepository
        it.appStateRepository = sharedVideoRepository
        it.appDialogsManager = dialogsManager
        // This cast runs each time the fragment is injected.
        it.connectivityRepository = connectivityRepository as ConnectivityRepository
        it.fragmentBundleManager = dialogsManager
    }

    private fun profileVideosFragmentInjector() = MembersInjector<ProfileVideosFragment> {
        NavControllerInjector(Provider { krikeyNavController }).injectMembers(it)
        // This injector is built once per fragment injection. Every view model injector that the
        // Provider below hands out forwards to it.
        val viewModelInjector = ProfileDetailsViewModelMembersInjector(
            Provider { sessionRepository }, Provider { profileRepository }, Provider { krikeyNavController },
            Provider { dialogsManager }, Provider { apiClient }, Provider { createAvatarLauncher },
            Provider { analyticsWrapper }, Provider { globalPreferences }
        )
        // The first Provider wraps the shared view model injector as a
        // MembersInjector<ProfileVideosViewModel>. The rest supply the fragment's own fields.
        ProfileEditFragmentMembersInjector(
            Provider { MembersInjector<ProfileVideosViewModel> { model -> viewModelInjector.injectMembers(model) } },
            Provider { connectivityRepository }, Provider { profileRepository }, Provider { dialogsManager },
            Provider { sharedVideoRepository }
        ).injectMembers(it)
    }

    /**
     * ProfileHeaderData is injected like a screen: first the nav controller, then a menu injector
     * whose view model injector reads only the nav controller.
     */
    private fun profileGamesFragmentInjector() = MembersInjector<ProfileHeaderData> {
        NavControllerInjector(Provider { krikeyNavController }).injectMembers(it)
        ProfileMenuFragmentMembersInjector(
            Provider { ProfileMenuViewModelMembersInjector(Provider { krikeyNavController }) }
        ).injectMembers(it)
    }

    private fun profileFollowsFragmentInjector() = MembersInjector<ProfileFollowsFragment> {
        NavControllerInjector(Provider { krikeyNavController }).injectMembers(it)
        // This is built once per fragment injection. The Provider below returns this same object
        // each time it is read.
        val viewModelInjector = ProfileFollowsViewModel_MembersInjector.create(
            Provider { followsRepository }, Provider { profileRepository }, Provider { sessionRepository },
            Provider { krikeyNavController }, Provider { apiClient }
        )
        // This passes the follows view model injector and four singletons, in the order of the
        // injector's constructor.
        ProfileFollowsFragment_MembersInjector(
            Provider { viewModelInjector }, Provider { sharedVideoRepository }, Provider { dialogsManager },
            Provider { sessionRepository }, Provider { profileRepository }
        ).injectMembers(it)
    }

    private fun videoListItemInjector() = MembersInjector<VideoListItem> {
        // preferenceStore fills both the renderer slot here and the session slot below.
        VideoListItemMembersInjector.injectRenderer(it, preferenceStore)
        VideoListItemMembersInjector.injectFollowsRepository(it, followsRepository)
        VideoListItemMembersInjector.injectSessionRepository(it, sessionRepository)
        VideoListItemMembersInjector.injectCache(it, videoCacheRepository)
        VideoListItemMembersInjector.injectLikesTextFormatter(it, likesTextFormatter)
        VideoListItemMembersInjector.injectNavController(it, krikeyNavController)
        VideoListItemMembersInjector.injectSession(it, preferenceStore)
        VideoListItemMembersInjector.injectVideoUploadStateRepository(it, videoUploadStateRepository)
        VideoListItemMembersInjector.injectAnalyticsWrapper(it, analyticsWrapper)
        VideoListItemMembersInjector.injectApiClient(it, apiClient)
        VideoListItemMembersInjector.injectPersistence(it, globalPreferences)
    }

    /** No cache repository is bound: a list's cacheRepository stays unset (nothing reads it yet). */
    private fun videoListViewModelInjector() = MembersInjector<VideoListViewModel> {
        VideoListViewModelMembersInjector.injectConnectivityRepository(it, connectivityRepository)
        VideoListViewModelMembersInjector.injectProfileRepository(it, profileRepository)
        VideoListViewModelMembersInjector.injectVideoRepository(it, videoRepository)
        // Each list view model gets a new item injector, which it can apply to its items.
        VideoListViewModelMembersInjector.injectItemInjector(it, videoListItemInjector())
        VideoListViewModelMembersInjector.injectVideoUploadStateRepository(it, videoUploadStateRepository)
        VideoListViewModelMembersInjector.injectSoundSettings(it, stickerPackSettings)
        VideoListViewModelMembersInjector.injectLocalRepository(it, localRepository)
        // globalPreferences is the persistence slot here, as it is for VideoListItem.
        VideoListViewModelMembersInjector.injectPersistence(it, globalPreferences)
    }

    private fun videoFeedPagerViewModelInjector() = MembersInjector<VideoFeedPagerViewModel> {
        it.krikeyAPIClient = apiClient
        it.appDialogManager = dialogsManager
        it.sessionRepository = sessionRepository
        it.navController = krikeyNavController
        // Each pager view model gets a new list injector; the list injector in turn hands out item
        // injectors.
        it.listInjector = videoListViewModelInjector()
    }

    private fun searchViewModelInjector() = MembersInjector<SearchViewModel> { model ->
        model.krikeyAPIClient = apiClient
        model.followsRepository = followsRepository
        model.analyticsWrapper = analyticsWrapper
        model.database = database
        model.krikeyNavController = krikeyNavController
        // The nested injector sets only sessionRepository on each search result item view model.
        model.memberInjector = MembersInjector<SearchUserItemViewModel> { it.sessionRepository = sessionRepository }
    }

    /**
     * The settings factory takes seven Providers, each read only when the factory asks for its
     * value.
     */
    private fun settingsViewModelInjector() = SettingsFragment_Factory(
        Provider { globalPreferences }, Provider { apiClient }, Provider { krikeyNavController },
        Provider { catalogRepository }, Provider { settingsApi }, Provider { sessionRepository },
        Provider { dialogsManager }
    )

    /**
     * The first Provider builds a new settings factory at each get. The ConnectivityRepository
     * cast runs only when the last Provider is read.
     */
    private fun userSettingsFragmentInjector() = UserSettingsFragment_MembersInjector(
        Provider { settingsViewModelInjector() }, Provider { sharedVideoRepository }, Provider { sessionRepository },
        Provider { catalogRepository }, Provider { settingsApi }, Provider { globalPreferences },
        Provider { connectivityRepository as ConnectivityRepository }
    )

    /**
     * The injector factories by the class they inject: the main activity, every screen in the
     * build that injects itself on attach, and the upload job. Each factory hands its instance to
     * the class's members injector.
     */
    private fun androidInjectorFactories(): Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = mapOf(
        MainActivity::class.java to Provider {
            // The outer lambda ignores the instance given to create. The subcomponent injects
            // whatever instance its inject call receives, which dagger-android passes as that same
            // activity.
            MainActivitySubcomponent.Factory { MainActivitySubcomponent { mainActivityInjector().injectMembers(it) } }
        },
        DiscoverFragment::class.java to Provider {
            AndroidInjector.Factory<DiscoverFragment> {
                // Each injection builds a new discovery view model injector through the Provider.
                AndroidInjector { DiscoverFragmentInjector(Provider { discoveryViewModelInjector() }).injectMembers(it) }
            }
        },
        GameDialogFragment::class.java to Provider {
            AndroidInjector.Factory<GameDialogFragment> {
                // This injector needs only the videoService binding.
                AndroidInjector { GameDialogFragmentFieldInjector(Provider { videoService }).injectMembers(it) }
            }
        },
        GameFragment::class.java to Provider {
            AndroidInjector.Factory<GameFragment> {
                // The nav controller is set first. GameFragmentInjector then sets the game view
                // model injector and three repositories.
                AndroidInjector {
                    NavControllerInjector(Provider { krikeyNavController }).injectMembers(it)
                    GameFragmentInjector(
                        Provider { gameViewModelInjector() }, Provider { sessionRepository },
                        Provider { sharedVideoRepository }, Provider { uploadRepository }
                    ).injectMembers(it)
                }
            }
        },
        UserSettingsFragment::class.java to Provider {
            AndroidInjector.Factory<UserSettingsFragment> {
                AndroidInjector {
                    NavControllerInjector(Provider { krikeyNavController }).injectMembers(it)
                    // The nav controller is set first, then the user settings members injector
                    // runs.
                    userSettingsFragmentInjector().injectMembers(it)
                }
            }
        },
        BaseUrlDialogFragment::class.java to Provider {
            AndroidInjector.Factory<BaseUrlDialogFragment> {
                AndroidInjector { BaseUrlDialogFragment_MembersInjector(Provider { globalPreferences }).injectMembers(it) }
            }
        },
        ConfirmationDialogFragment::class.java to Provider {
            AndroidInjector.Factory<ConfirmationDialogFragment> {
                // ConfirmationDialogFragment needs only the session handler.
                AndroidInjector { ConfirmationDialogFragment_MembersInjector(Provider { sessionHandler }).injectMembers(it) }
            }
        },
        HowToFragment::class.java to Provider {
            AndroidInjector.Factory<HowToFragment> {
                AndroidInjector {
                    // The third Provider gives an empty injector, so applying it to anything sets
                    // no field.
                    HowToFragment_MembersInjector(
                        Provider { sharedVideoRepository }, Provider { analyticsManager }, Provider { MembersInjector { } }
                    ).injectMembers(it)
                }
            }
        },
        DownloadAssetsJobService::class.java to Provider {
            AndroidInjector.Factory<DownloadAssetsJobService> {
                // This is a job service rather than a screen, and its two fields are set directly.
                AndroidInjector {
                    it.sessionRepository = sessionRepository
                    it.stickerPackRepository = stickerPackRepository
                }
            }
        },
        CreateAccountFragment::class.java to Provider {
            AndroidInjector.Factory<CreateAccountFragment> { AndroidInjector { injectCreateAccountFragment(it) } }
        },
        SignInFragment::class.java to Provider {
            AndroidInjector.Factory<SignInFragment> { AndroidInjector { injectSignInFragment(it) } }
        },
        SignupFragment::class.java to Provider {
            AndroidInjector.Factory<SignupFragment> {
                // These are two direct field sets on the signup screen.
                AndroidInjector { it.dialogsManager = dialogsManager; it.analyticsEventBuilder = analyticsEventBuilder }
            }
        },
        UpdatedTermsDialog::class.java to Provider {
            AndroidInjector.Factory<UpdatedTermsDialog> { AndroidInjector { it.apiClient = apiClient } }
        },
        InboxFragment::class.java to Provider {
            AndroidInjector.Factory<InboxFragment> { AndroidInjector { inboxFragmentInjector().injectMembers(it) } }
        },
        ShopFragment::class.java to Provider {
            AndroidInjector.Factory<ShopFragment> { AndroidInjector { shopFragmentInjector().injectMembers(it) } }
        },
        ShopKeyBundlesFragment::class.java to Provider {
            AndroidInjector.Factory<ShopKeyBundlesFragment> {
                AndroidInjector { shopKeyBundlesFragmentInjector().injectMembers(it) }
            }
        },
        SuccessfulSubscriptionFragment::class.java to Provider {
            AndroidInjector.Factory<SuccessfulSubscriptionFragment> {
                AndroidInjector { successfulSubscriptionFragmentInjector().injectMembers(it) }
            }
        },
        ErrorSubscriptionFragment::class.java to Provider {
            // This is a subcomponent factory, used the same way as the main activity's.
            ErrorSubscriptionFragmentSubcomponent.Factory {
                ErrorSubscriptionFragmentSubcomponent { errorSubscriptionFragmentInjector().injectMembers(it) }
            }
        },
        BlockedUsersFragment::class.java to Provider {
            AndroidInjector.Factory<BlockedUsersFragment> { AndroidInjector { it.apiClient = apiClient } }
        },
        RecoverPasswordFragment::class.java to Provider {
            // The subcomponent sets only apiClient on the fragment it is handed.
            RecoverPasswordFragmentSubcomponent.Factory { RecoverPasswordFragmentSubcomponent { it.apiClient = apiClient } }
        },
        UploadVideoContentService::class.java to Provider {
            AndroidInjector.Factory<UploadVideoContentService> {
                // The upload service gets only videoUploadRepository.
                AndroidInjector { UploadVideoContentServiceInjector(Provider { videoUploadRepository }).injectMembers(it) }
            }
        },
        EditVideoFragment::class.java to Provider {
            AndroidInjector.Factory<EditVideoFragment> {
                // EditVideoFragment gets the shared editVideoRepository, the same object
                // LivePreviewFragment gets below.
                AndroidInjector { it.editVideoRepository = editVideoRepository }
            }
        },
        LiveCameraFragment::class.java to Provider {
            AndroidInjector.Factory<LiveCameraFragment> {
                AndroidInjector {
                    it.liveCameraRepository = liveCameraRepository
                    it.krikeyNavController = krikeyNavController
                }
            }
        },
        LivePreviewFragment::class.java to Provider {
            AndroidInjector.Factory<LivePreviewFragment> {
                // LivePreviewFragment gets the same live camera repository as LiveCameraFragment,
                // plus analytics and edit repositories.
                AndroidInjector {
                    it.liveCameraRepository = liveCameraRepository
                    it.nativeCameraAnalyticsRepository = nativeCameraAnalyticsRepository
                    it.editVideoRepository = editVideoRepository
                    it.krikeyNavController = krikeyNavController
                }
            }
        },
        PuzzleGameFragment::class.java to Provider {
            AndroidInjector.Factory<PuzzleGameFragment> {
                AndroidInjector {
                    // The second Provider makes a new puzzle view model injector at each get, with
                    // dialogsManager filling two of its six slots.
                    PuzzleGameFragmentMembersInjector(Provider { puzzleRepository }, Provider {
                        PuzzleGameViewModelMembersInjector.create(
                            Provider { puzzleRepository }, Provider { krikeyNavController }, Provider { dialogsManager },
                            Provider { analyticsWrapper }, Provider { dialogsManager }, Provider { sessionRepository }
                        )
                    }).injectMembers(it)
                }
            }
        },
        ProfileFragment::class.java to Provider {
            AndroidInjector.Factory<ProfileFragment> { AndroidInjector { profileFragmentInjector().injectMembers(it) } }
        },
        ProfileVideosFragment::class.java to Provider {
            AndroidInjector.Factory<ProfileVideosFragment> { AndroidInjector { profileVideosFragmentInjector().injectMembers(it) } }
        },
        ProfileHeaderData::class.java to Provider {
            // ProfileHeaderData is keyed here like a fragment, so it is injected through the same
            // dispatcher.
            ProfileHeaderSubcomponent.Factory { ProfileHeaderSubcomponent { profileGamesFragmentInjector().injectMembers(it) } }
        },
        ProfileFollowsFragment::class.java to Provider {
            ProfileFollowsFragmentSubcomponent.Factory {
                ProfileFollowsFragmentSubcomponent { profileFollowsFragmentInjector().injectMembers(it) }
            }
        },
        ActionVideoSheetFragment::class.java to Provider {
            AndroidInjector.Factory<ActionVideoSheetFragment> {
                AndroidInjector {
                    // ActionVideoSheetFragment gets dialogsManager and videoRepository from
                    // ProfileDetailsFragmentMembersInjector.
                    ProfileDetailsFragmentMembersInjector(Provider { dialogsManager }, Provider { videoRepository }).injectMembers(it)
                }
            }
        },
        UserOptionsDialog::class.java to Provider {
            AndroidInjector.Factory<UserOptionsDialog> { AndroidInjector { it.apiClient = apiClient } }
        },
        DeleteVideoRequest::class.java to Provider {
            AndroidInjector.Factory<DeleteVideoRequest> { AndroidInjector { it.apiClient = apiClient } }
        },
        VideoFeedPager::class.java to Provider {
            AndroidInjector.Factory<VideoFeedPager> {
                AndroidInjector {
                    // This takes eight Providers, the first of which gives a new pager view model
                    // injector at each read.
                    VideoFeedPagerMembersInjector(
                        Provider { videoFeedPagerViewModelInjector() }, Provider { krikeyNavController },
                        Provider { sharedVideoRepository }, Provider { sessionRepository }, Provider { preferenceStore },
                        Provider { videoUploadStateRepository }, Provider { settingsApi }, Provider { catalogRepository }
                    ).injectMembers(it)
                }
            }
        },
        CreatorSelectorDialog::class.java to Provider {
            AndroidInjector.Factory<CreatorSelectorDialog> { AndroidInjector { it.navController = krikeyNavController } }
        },
        PagerState::class.java to Provider {
            AndroidInjector.Factory<PagerState> {
                AndroidInjector {
                    // The inner Provider makes a new FeedSource injector at each get, over
                    // analyticsWrapper.
                    PagerStateMembersInjector(Provider { FeedSourceMembersInjector.create(Provider { analyticsWrapper }) }).injectMembers(it)
                }
            }
        },
        LikesDialog::class.java to Provider {
            AndroidInjector.Factory<LikesDialog> {
                AndroidInjector {
                    it.sessionRepository = sessionRepository
                    it.followsRepository = followsRepository
                    it.navController = krikeyNavController
                }
            }
        },
        SearchFragment::class.java to Provider {
            // SearchFragment gets only its view model injector, made fresh for each fragment.
            AndroidInjector.Factory<SearchFragment> { AndroidInjector { it.viewModelInjector = searchViewModelInjector() } }
        },
        ProfileRunJiRunStatisticsFragment::class.java to Provider {
            ProfileRunJiRunStatisticsFragmentSubcomponent.Factory {
                // These four Yaatra and RunJiRun entries route to the injector functions declared
                // after the Builder.
                ProfileRunJiRunStatisticsFragmentSubcomponent { profileRunJiRunStatisticsFragmentInjector().injectMembers(it) }
            }
        },
        ProfileChallengesFragment::class.java to Provider {
            ProfileChallengesFragmentSubcomponent.Factory {
                ProfileChallengesFragmentSubcomponent { profileChallengesFragmentInjector().injectMembers(it) }
            }
        },
        ChapterLevelFragment::class.java to Provider {
            AndroidInjector.Factory<ChapterLevelFragment> { AndroidInjector { chapterLevelFragmentInjector().injectMembers(it) } }
        },
        ChapterListFragment::class.java to Provider {
            ChapterListFragmentSubcomponent.Factory {
                ChapterListFragmentSubcomponent { chapterListFragmentInjector().injectMembers(it) }
            }
        },
        ProfileYaatraStatisticsFragment::class.java to Provider {
            AndroidInjector.Factory<ProfileYaatraStatisticsFragment> {
                // This entry and the ExpandedBadges entry below call direct injection functions
                // rather than MembersInjector objects.
                AndroidInjector { injectProfileYaatraStatisticsFragment(it) }
            }
        },
        ExpandedBadgesFragment::class.java to Provider {
            ExpandedBadgesFragmentSubcomponent.Factory {
                ExpandedBadgesFragmentSubcomponent { injectExpandedBadgesFragment(it) }
            }
        }
    )

    /**
     * Each call builds a new factory map, a new dispatcher and a new MagicPouchAnalyticManager.
     */
    override fun inject(instance: KrikeyApplication) {
        // The second map holds string-keyed factories, and it is empty here, so only the classes
        // in the class-keyed map can be injected. dagger-android's inject throws for any other
        // class.
        val androidInjector =
            DispatchingAndroidInjector_Factory.newInstance<Any>(androidInjectorFactories(), emptyMap())
        // The same dispatcher instance goes to both the DaggerApplication field and the
        // application's own dispatcher field.
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjector)
        KrikeyApplicationInjector.injectDispatcher(instance, androidInjector)
        // Reports finalized purchases from the app's start on: it watches them for good.
        MagicPouchAnalyticManager(context, database)
    }

    /**
     * A Builder is single-use in practice: each call of factory makes a new one.
     */
    private class Builder : AppComponent.Builder {
        /**
         * This stays null until application is called.
         */
        private var application: Application? = null

        /**
         * Returns this builder so that the calls can be chained, as in
         * factory().application(app).build().
         */
        override fun application(application: Application): AppComponent.Builder {
            this.application = application
            return this
        }

        /**
         * If application was never called, checkNotNull throws IllegalStateException, with the
         * Application class's canonical name in the message.
         */
        override fun build(): AppComponent {
            return AppComponentImpl(
                checkNotNull(application) { "${Application::class.java.canonicalName} must be set" }
            )
        }
    }

    companion object {
        @JvmStatic
        fun factory(): AppComponent.Builder = Builder()
    }

    private fun profileRunJiRunStatisticsFragmentInjector() = MembersInjector<ProfileRunJiRunStatisticsFragment> {
        NavControllerInjector(Provider { krikeyNavController }).injectMembers(it)
        // The view model factory is built over a statisticsRepository Provider, so that repository
        // is built only when the factory reads it.
        ProfileRunJiRunStatisticsFragment_MembersInjector.injectViewModelFactory(
            it, ProfileRunJiRunStatisticsFragment_Factory(Provider { statisticsRepository })
        )
        // The repository slot takes sharedVideoRepository, as on the Yaatra statistics screen.
        ProfileRunJiRunStatisticsFragment_MembersInjector.injectRepository(it, sharedVideoRepository)
    }

    private fun profileChallengesFragmentInjector() = MembersInjector<ProfileChallengesFragment> {
        NavControllerInjector(Provider { krikeyNavController }).injectMembers(it)
        // The presenter injector reads only profileRepository. The fragment itself also gets
        // sharedVideoRepository and dialogsManager.
        ProfileChallengesFragmentInjector(
            Provider { ProfileChallengesPresenterInjector.create(Provider { profileRepository }) },
            Provider { profileRepository }, Provider { sharedVideoRepository }, Provider { dialogsManager }
        ).injectMembers(it)
    }

    private fun chapterLevelFragmentInjector() = MembersInjector<ChapterLevelFragment> {
        NavControllerInjector(Provider { krikeyNavController }).injectMembers(it)
        // A new presenter injector is made each time the first Provider is read; it uses the
        // profile repository, the nav controller and the database.
        ChapterLevelFragmentInjector(
            Provider {
                ChapterLevelPresenterInjector.create(
                    Provider { profileRepository }, Provider { krikeyNavController }, Provider { database }
                )
            },
            Provider { sharedVideoRepository }, Provider { profileRepository }, Provider { sessionRepository }
        ).injectMembers(it)
    }

    private fun chapterListFragmentInjector() = MembersInjector<ChapterListFragment> {
        NavControllerInjector(Provider { krikeyNavController }).injectMembers(it)
        // The chapter list view model injector reads only statisticsRepository. The fragment gets
        // three repositories of its own.
        ChapterListFragmentMembersInjector(
            Provider { ChapterListViewModelMembersInjector.create(Provider { statisticsRepository }) },
            Provider { sharedVideoRepository }, Provider { profileRepository }, Provider { sessionRepository }
        ).injectMembers(it)
    }

    private fun injectProfileYaatraStatisticsFragment(fragment: ProfileYaatraStatisticsFragment) {
        // This sets the nav controller through the static helper first, then the repository, then
        // the view model factory.
        NavControllerInjector.injectKrikeyNavController(fragment, krikeyNavController)
        ProfileYaatraStatisticsFragment_MembersInjector.injectRepository(fragment, sharedVideoRepository)
        // The factory takes four Providers, so none of those bindings is built until the factory
        // reads it.
        ProfileYaatraStatisticsFragment_MembersInjector.injectViewModelFactory(
            fragment,
            ProfileYaatraStatisticsFragment_Factory.create(
                Provider { statisticsRepository }, Provider { profileRepository },
                Provider { sessionRepository }, Provider { krikeyNavController }
            )
        )
    }

    private fun injectExpandedBadgesFragment(fragment: ExpandedBadgesFragment) {
        NavControllerInjector.injectKrikeyNavController(fragment, krikeyNavController)
        // The presenter injector is built per fragment injection and reads profileRepository,
        // krikeyNavController and dialogsManager through Providers.
        ExpandedBadgesFragmentInjector.injectPresenter(
            fragment,
            ExpandedBadgesPresenterInjector.create(
                Provider { profileRepository }, Provider { krikeyNavController }, Provider { dialogsManager }
            )
        )
        ExpandedBadgesFragmentInjector.injectEventBus(fragment, sharedVideoRepository)
        // These fill slots by the injector's parameter types: the session manager slot takes
        // dialogsManager, and the navigator slot takes sessionRepository.
        ExpandedBadgesFragmentInjector.injectSessionManager(fragment, dialogsManager)
        ExpandedBadgesFragmentInjector.injectNavigator(fragment, sessionRepository)
        ExpandedBadgesFragmentInjector.injectProfileRepository(fragment, profileRepository)
    }
}
