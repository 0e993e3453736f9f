/*
 * Supplies lower-level services as component-wide singletons: the two Room-style databases,
 * analytics wrappers, device and billing helpers, the Unity method invoker and the media file
 * loader. Most providers need only a Context or nothing at all. A few take the navigation
 * controller, IKrikeyActivityCallbackListener, AccountController or the SessionFactory from
 * RepositoryModule. Repositories and managers in the other modules consume these bindings.
 */
package com.application.krikey.di.factory

import android.app.Application
import android.content.Context
import com.application.krikey.KrikeyNavController as IKrikeyNavController
import com.application.krikey.media.loader.AnalyticsEventBuilder
import com.application.krikey.media.loader.AnalyticsWrapper
import com.application.krikey.media.loader.AnalyticsWrapper2
import com.application.krikey.analytics.tracking.IMediaFileLoader
import com.application.krikey.analytics.tracking.MediaFileLoaderImpl
import com.application.krikey.config.AccountController
import com.application.krikey.device.BillingAvailabilityProvider
import com.application.krikey.device.BillingAvailabilityProviderImpl
import com.application.krikey.device.MediaLoader
import com.application.krikey.device.MediaLoaderImpl
import com.application.krikey.manager.IAppDialogsManager
import com.application.krikey.persistence.KrikeyDatabase
import com.application.krikey.persistence.KrikeyPersistentDatabase
import com.application.krikey.settings.SettingsApi
import com.application.krikey.settings.SettingsApiImpl
import com.application.krikey.ui.createaccount.AnalyticsTrackerImpl
import com.application.krikey.ui.edit.filter.EditFilterProvider
import com.application.krikey.ui.edit.filter.EditFilterProviderImpl
import com.application.krikey.ui.videofeed.LikesTextFormatter
import com.application.krikey.unity.IUnityMethodInvoker
import com.application.krikey.unity.UnityMethodInvoker
import com.application.krikey.util.AnalyticsHelper
import com.application.krikey.util.AnalyticsHelperImpl
import com.application.krikey.util.ICreateAvatarLauncher
import com.application.krikey.analytics.DataSource
import com.application.krikey.util.IKrikeyActivityCallbackListener
import com.application.krikey.analytics.ModelFactory
import com.application.krikey.util.ModelFactoryImpl
import com.application.krikey.analytics.PreferenceStore
import com.application.krikey.util.PreferenceStoreImpl
import com.application.krikey.analytics.SessionFactory
import com.application.krikey.analytics.SessionHandler
import com.application.krikey.util.SessionHandlerImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ServiceModule {


    /**
     * AnalyticsEventBuilder is bound as its own concrete type and wraps the AnalyticsWrapper2
     * singleton from provideAnalyticsWrapper.
     */
    @Provides
    @Singleton
    fun provideAnalyticsEventBuilder(
        analyticsWrapper: AnalyticsWrapper2, context: Context
    ): AnalyticsEventBuilder {
        return AnalyticsEventBuilder(analyticsWrapper, context)
    }

    @Provides
    @Singleton
    fun provideMediaLoader(context: Context): MediaLoader {
        return MediaLoaderImpl(context)
    }

    /**
     * KrikeyDatabase comes from the class's own getInstance factory. Scoping it means every
     * repository and manager taking KrikeyDatabase receives this one object.
     */
    @Provides
    @Singleton
    fun provideKrikeyDatabase(context: Context): KrikeyDatabase {
        return KrikeyDatabase.getInstance(context)
    }

    @Provides
    @Singleton
    fun provideDataSource(): DataSource {
        return DataSource()
    }

    /**
     * BillingAvailabilityProvider reaches both the purchase and products repositories as this
     * single instance.
     */
    @Provides
    @Singleton
    fun provideDeviceInfo(context: Context): BillingAvailabilityProvider {
        return BillingAvailabilityProviderImpl(context)
    }

    @Provides
    @Singleton
    fun provideSessionHandler(): SessionHandler {
        return SessionHandlerImpl()
    }

    /**
     * LikesTextFormatter is provided as a concrete class built from AccountController and a
     * Context.
     */
    @Provides
    @Singleton
    fun provideLikesTextFormatter(
        accountController: AccountController,
        context: Context
    ): LikesTextFormatter {
        return LikesTextFormatter(accountController, context)
    }

    @Provides
    @Singleton
    fun provideAnalyticsHelper(): AnalyticsHelper {
        return AnalyticsHelperImpl()
    }

    /**
     * IAppDialogsManager2 is the dialogs manager under a second name: this hands out the one
     * ManagerModule builds.
     */
    @Provides
    @Singleton
    fun provideAppManagerHelper(appDialogsManager: IAppDialogsManager): IAppDialogsManager {
        return appDialogsManager
    }

    /**
     * The persistent database is fetched the same way as KrikeyDatabase. It goes to
     * ISessionRepository as a separate store.
     */
    @Provides
    @Singleton
    fun provideKrikeyPersistentDatabase(context: Context): KrikeyPersistentDatabase {
        return KrikeyPersistentDatabase.getInstance(context)
    }

    /**
     * One UnityMethodInvoker is shared by GameStateRepository and UnityStatusRepository.
     */
    @Provides
    @Singleton
    fun provideUnityMethodInvoker(): IUnityMethodInvoker {
        return UnityMethodInvoker()
    }

    @Provides
    @Singleton
    fun provideSettingsApi(): SettingsApi {
        return SettingsApiImpl()
    }

    /**
     * The upload repository and every GameStateRepository copy use this IMediaFileLoader.
     */
    @Provides
    @Singleton
    fun provideMediaFileLoader(context: Context): IMediaFileLoader {
        return MediaFileLoaderImpl(context)
    }

    /**
     * AnalyticsWrapper2 is implemented by AnalyticsWrapper and needs the activity callback
     * listener that AppComponent also exposes. The localization repository, push notifications
     * manager and AnalyticsEventBuilder reuse it.
     */
    @Provides
    @Singleton
    fun provideAnalyticsWrapper(
        context: Context,
        activityCallbackListener: IKrikeyActivityCallbackListener
    ): AnalyticsWrapper2 {
        return AnalyticsWrapper(context, activityCallbackListener)
    }

    /**
     * PreferenceStoreImpl receives the Application itself rather than a plain Context.
     */
    @Provides
    @Singleton
    fun providePreferenceStore(application: Application): PreferenceStore {
        return PreferenceStoreImpl(application)
    }

    /**
     * ModelFactoryImpl combines a Context with the navigation controller.
     */
    @Provides
    @Singleton
    fun provideModelFactory(
        context: Context,
        navController: IKrikeyNavController
    ): ModelFactory {
        return ModelFactoryImpl(context, navController)
    }

    /**
     * EditFilterProviderImpl uses the SessionFactory singleton bound in RepositoryModule, so it
     * shares that instance with the repositories.
     */
    @Provides
    @Singleton
    fun provideEditFilterProvider(
        sessionFactory: SessionFactory
    ): EditFilterProvider {
        return EditFilterProviderImpl(sessionFactory)
    }

    @Provides
    @Singleton
    fun provideCreateAvatarLauncher(navController: IKrikeyNavController): ICreateAvatarLauncher {
        return AnalyticsTrackerImpl(navController)
    }
}
