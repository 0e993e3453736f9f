/*
 * Stand-in for Play Billing's com.android.billingclient.api.SkuDetailsResponseListener (part of
 * the Play Billing stand-in in this folder).
 */
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {

    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
