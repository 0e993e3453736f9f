/*
 * Sets a BaseFragment's krikeyNavController field, replacing any earlier value: injectMembers with
 * the one its provider gives, and the static method with the one passed.
 */
package com.application.krikey.core;

import com.application.krikey.KrikeyNavController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavControllerInjector implements MembersInjector<BaseFragment> {
    private final Provider<KrikeyNavController> krikeyNavControllerProvider;

    public NavControllerInjector(Provider<KrikeyNavController> krikeyNavControllerProvider) {
        this.krikeyNavControllerProvider = krikeyNavControllerProvider;
    }

    @Override
    public void injectMembers(BaseFragment instance) {
        injectKrikeyNavController(instance, krikeyNavControllerProvider.get());
    }

    public static void injectKrikeyNavController(
            BaseFragment instance, KrikeyNavController krikeyNavController) {
        instance.krikeyNavController = krikeyNavController;
    }
}
