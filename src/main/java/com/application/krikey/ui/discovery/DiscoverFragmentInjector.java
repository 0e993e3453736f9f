/*
 * Sets a DiscoverFragment's viewModelInjector field, the members injector its DiscoveryViewModel
 * is filled through: injectMembers with the one its provider gives, and the static method with the
 * one passed.
 */
package com.application.krikey.ui.discovery;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoverFragmentInjector implements MembersInjector<DiscoverFragment> {
    private final Provider<MembersInjector<DiscoveryViewModel>> viewModelInjectorProvider;

    public DiscoverFragmentInjector(
            Provider<MembersInjector<DiscoveryViewModel>> viewModelInjectorProvider) {
        this.viewModelInjectorProvider = viewModelInjectorProvider;
    }

    @Override
    public void injectMembers(DiscoverFragment instance) {
        injectViewModelInjector(instance, viewModelInjectorProvider.get());
    }

    public static void injectViewModelInjector(
            DiscoverFragment instance, MembersInjector<DiscoveryViewModel> viewModelInjector) {
        instance.viewModelInjector = viewModelInjector;
    }
}
