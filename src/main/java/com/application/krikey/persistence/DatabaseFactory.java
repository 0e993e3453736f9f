/*
 * Creates GlobalPreferences from a Context: get() reads the context from the held provider and
 * passes it to provideGlobalPreferences, which builds a new instance on every call.
 */
package com.application.krikey.persistence;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseFactory implements Factory<GlobalPreferences> {

    private final Provider<Context> contextProvider;

    public DatabaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static DatabaseFactory create(Provider<Context> contextProvider) {
        return new DatabaseFactory(contextProvider);
    }

    public static GlobalPreferences provideGlobalPreferences(Context context) {
        return new GlobalPreferences(context);
    }

    @Override
    public GlobalPreferences get() {
        return provideGlobalPreferences(contextProvider.get());
    }
}
