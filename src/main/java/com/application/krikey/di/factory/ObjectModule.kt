/*
 * Supplies two app-wide singletons: a ConfigStore constructed without arguments, and a
 * NetworkStateHelper that wraps whatever NetworkState the graph binds, so all consumers share one
 * helper.
 */
package com.application.krikey.di.factory

import com.application.krikey.config.ConfigStore
import com.application.krikey.config.NetworkState
import com.application.krikey.util.NetworkStateHelper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ObjectModule {

    @Provides
    @Singleton
    fun provideConfigStore(): ConfigStore {
        return ConfigStore()
    }

    @Provides
    @Singleton
    fun provideNetworkStateHelper(networkState: NetworkState): NetworkStateHelper {
        return NetworkStateHelper(networkState)
    }
}
