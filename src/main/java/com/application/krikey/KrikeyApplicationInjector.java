/*
 * Writes the given dispatcher into a KrikeyApplication's androidInjector field, overwriting any
 * earlier value.
 */
package com.application.krikey;

import dagger.MembersInjector;

public final class KrikeyApplicationInjector implements MembersInjector<KrikeyApplication> {
    public static void injectDispatcher(KrikeyApplication instance, i.b.e_2<Object> dispatcher) {
        instance.androidInjector = dispatcher;
    }
}
