/*
 * Yields a MediaLoader by fetching a Context from its source inside get() and passing it to
 * ServiceModule.provideMediaLoader through the static proxy. The constructor and create store
 * only the module and the source. The Context is therefore fetched again on every get() rather
 * than once when the factory is built.
 */
package com.application.krikey.di.factory;

import android.content.Context;

import com.application.krikey.device.MediaLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * This is a factory class that is required by dagger to
 * inject module objects on demand
 */
public final class ProvideContextServiceFactory implements Factory<MediaLoader> {
    private final ServiceModule module;

    private final Provider<Context> contextProvider;

    public ProvideContextServiceFactory(ServiceModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public MediaLoader get() {
        return proxyProvideContextService(module, contextProvider.get());
    }

    public static ProvideContextServiceFactory create(ServiceModule module, Provider<Context> contextProvider) {
        return new ProvideContextServiceFactory(module, contextProvider);
    }

    public static MediaLoader proxyProvideContextService(ServiceModule instance, Context context) {
        MediaLoader mediaLoader = instance.provideMediaLoader(context);
        Preconditions.checkNotNull(mediaLoader, "Cannot return null from a non-@Nullable @Provides method");
        return mediaLoader;
    }
}
