/*
 * Binds what the component's other modules take but none of them provide: the Application as the
 * Context, the backend client, the global preferences, the one navigation controller, the activity
 * callback listener that shows dialogs over the resumed activity, the account, settings and
 * network-state holders, and the main screen's task repository and watermark helper. ManagerModule
 * and ObjectModule come into the component through here.
 */
package com.application.krikey.di

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.application.krikey.KrikeyNavController as IKrikeyNavController
import com.application.krikey.KrikeyNavControllerImpl
import com.application.krikey.analytics2.AnalyticsAttributes.DialogBoxValues
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.config.AccountController
import com.application.krikey.config.NetworkState
import com.application.krikey.config.SettingsStore
import com.application.krikey.di.factory.ManagerModule
import com.application.krikey.di.factory.ObjectModule
import com.application.krikey.manager.IAppDialogsManager
import com.application.krikey.manager.SignupBundle
import com.application.krikey.persistence.DatabaseFactory
import com.application.krikey.persistence.GlobalPreferences
import com.application.krikey.repository.IConnectivityRepository
import com.application.krikey.repository.TaskRepository
import com.application.krikey.repository.data.DialogRequest
import com.application.krikey.util.IKrikeyActivityCallbackListener
import com.application.krikey.util.KrikeyActivityCallbackListener
import com.application.krikey.watermark.WatermarkHelper
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [ManagerModule::class, ObjectModule::class])
class AppModule {

    @Provides
    fun provideContext(application: Application): Context {
        return application
    }

    @Provides
    @Singleton
    fun provideApiClient(context: Context): KrikeyAPIClient {
        return KrikeyAPIClient(context)
    }

    @Provides
    @Singleton
    fun provideGlobalPreferences(context: Context): GlobalPreferences {
        return DatabaseFactory.provideGlobalPreferences(context)
    }

    @Provides
    @Singleton
    fun provideNavController(): IKrikeyNavController {
        return KrikeyNavControllerImpl()
    }

    /**
     * The dialogs manager is reached lazily: it needs the upload and session repositories, which
     * (through the push notifications manager and the analytics wrapper) need this listener.
     */
    @Provides
    @Singleton
    fun provideActivityCallbackListener(
        connectivityRepository: IConnectivityRepository,
        dialogsManager: Lazy<IAppDialogsManager>
    ): IKrikeyActivityCallbackListener {
        return KrikeyActivityCallbackListener(connectivityRepository, LazyDialogsManager(dialogsManager))
    }

    @Provides
    @Singleton
    fun provideAccountController(): AccountController {
        return AccountController()
    }

    @Provides
    @Singleton
    fun provideSettingsStore(): SettingsStore {
        return SettingsStore()
    }

    @Provides
    @Singleton
    fun provideNetworkState(apiClient: KrikeyAPIClient): NetworkState {
        return NetworkState(apiClient)
    }

    @Provides
    @Singleton
    fun provideTaskRepository(): TaskRepository {
        return TaskRepository()
    }

    @Provides
    @Singleton
    fun provideWatermarkHelper(): WatermarkHelper {
        return WatermarkHelper()
    }

    /** Hands each call to the dialogs manager, which is made at the first call. */
    private class LazyDialogsManager(private val manager: Lazy<IAppDialogsManager>) : IAppDialogsManager {

        override fun showDialog(request: DialogRequest) = manager.get().showDialog(request)

        override fun setSignUpBundle(
            dialogBox: DialogBoxValues?,
            unityCommand: String?,
            enterScreen: String?,
            darkerBackground: Boolean,
            redirectToGame: Boolean
        ) = manager.get().setSignUpBundle(dialogBox, unityCommand, enterScreen, darkerBackground, redirectToGame)

        override fun setOpenedFromGame(openedFromGame: Boolean) = manager.get().setOpenedFromGame(openedFromGame)

        override val signupBundle: SignupBundle
            get() = manager.get().signupBundle

        override fun observe() = manager.get().observe()

        override fun onActivityResumed(activity: FragmentActivity) = manager.get().onActivityResumed(activity)

        override fun onActivityPaused(activity: FragmentActivity) = manager.get().onActivityPaused(activity)
    }
}
