/*
 * Stand-in for Play Billing's com.android.billingclient.api.PurchasesUpdatedListener (part of the
 * Play Billing stand-in in this folder): how a purchase flow ends; purchases is null when none.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {

    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
