/*
 * Creates GlobalPreferences from a Context: get() reads the context from the held provider and
 * passes it to provideDatabase, which builds a new instance on every call.
 */
package com.application.krikey.persistence;

import android.content.Context;

public final class DatabaseFactory implements i.c.c_2<GlobalPreferences> {

    private final m.a.a<Context> contextProvider;

    public DatabaseFactory(m.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static DatabaseFactory create(m.a.a<Context> contextProvider) {
        return new DatabaseFactory(contextProvider);
    }

    public static GlobalPreferences provideDatabase(Context context) {
        return new GlobalPreferences(context);
    }

    @Override
    public GlobalPreferences get() {
        return provideDatabase(contextProvider.get());
    }
}
