/*
 * Stand-in for Play Billing's com.android.billingclient.api.SkuDetails (part of the Play Billing
 * stand-in in this folder): a product the store offers, by its SKU, with its title and formatted
 * price. PlayStore makes them.
 */
package com.android.billingclient.api;

public class SkuDetails {

    private final String sku;

    private final String title;

    private final String price;

    SkuDetails(String sku, String title, String price) {
        this.sku = sku;
        this.title = title;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }
}
