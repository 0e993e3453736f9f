/*
 * Writes the given dispatcher into a KrikeyApplication's androidInjector field, overwriting any
 * earlier value.
 */
package com.application.krikey;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class KrikeyApplicationInjector implements MembersInjector<KrikeyApplication> {
    private final Provider<DispatchingAndroidInjector<Object>> dispatcherProvider;

    public KrikeyApplicationInjector(Provider<DispatchingAndroidInjector<Object>> dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public void injectMembers(KrikeyApplication instance) {
        injectDispatcher(instance, dispatcherProvider.get());
    }

    public static void injectDispatcher(KrikeyApplication instance, DispatchingAndroidInjector<Object> dispatcher) {
        instance.androidInjector = dispatcher;
    }
}
