/*
 * Stand-in for Play Billing's com.android.billingclient.api.BillingClientStateListener (part of
 * the Play Billing stand-in in this folder).
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
