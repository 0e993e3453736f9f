/*
 * The successful-subscription screen's navigation arguments: the subscription bought (null when
 * absent).
 */
package com.application.krikey.ui.shop;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.application.krikey.api.models.SubscriptionEntity;

/**
 * Wraps the subscription carried under the bundle's "subscription" key, read once by fromBundle
 * and then only exposed.
 */
public class SuccessfulSubscriptionFragmentArgs implements NavArgs {
    private final SubscriptionEntity subscription;

    private SuccessfulSubscriptionFragmentArgs(SubscriptionEntity subscription) {
        this.subscription = subscription;
    }

    public static SuccessfulSubscriptionFragmentArgs fromBundle(Bundle bundle) {
        // Set before any read, so the bundle unpacks its values with the app's class loader, which
        // knows SubscriptionEntity.
        bundle.setClassLoader(SuccessfulSubscriptionFragmentArgs.class.getClassLoader());
        // A missing key gives null, not an error; a value of another type fails the cast.
        return new SuccessfulSubscriptionFragmentArgs((SubscriptionEntity) bundle.getSerializable("subscription"));
    }

    public SubscriptionEntity getSubscription() {
        return subscription;
    }
}
