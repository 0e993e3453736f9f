/*
 * Defines the app-wide Dagger component, which injects KrikeyApplication through AndroidInjector.
 * It builds its graph from Android support injection plus the app, repository and service modules.
 * Any provider marked @Singleton keeps one instance for the life of this component. Create it
 * through the Builder, passing the Application first.
 */
package com.application.krikey.di

import android.app.Application
import com.application.krikey.KrikeyNavController as IKrikeyNavController
import com.application.krikey.KrikeyApplication
import com.application.krikey.di.factory.RepositoryModule
import com.application.krikey.di.factory.ServiceModule
import com.application.krikey.manager.IAppDialogsManager
import com.application.krikey.persistence.ICacheAssetsManager
import com.application.krikey.util.IKrikeyActivityCallbackListener
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class,
        RepositoryModule::class,
        ServiceModule::class
    ]
)
interface AppComponent : AndroidInjector<KrikeyApplication> {

    @Component.Builder
    interface Builder {

        /**
         * The Application becomes a graph binding here, and build() throws if this was never
         * called.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }

    /**
     * These provision methods let code that is not member-injected read the component's shared
     * instances directly.
     */
    val dialogsManager: IAppDialogsManager
    val krikeyNavController: IKrikeyNavController
    val cachedAssetsManager: ICacheAssetsManager
    val krikeyActivityCallbackListener: IKrikeyActivityCallbackListener
}
