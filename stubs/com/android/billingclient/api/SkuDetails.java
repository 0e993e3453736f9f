/*
 * Stand-in for Play Billing's com.android.billingclient.api.SkuDetails (part of the Play Billing
 * stand-in in this folder): a product the store offers, by its SKU.
 */
package com.android.billingclient.api;

public class SkuDetails {

    private final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
