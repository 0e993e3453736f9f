/*
 * Stand-in for the Google Play Store that answers Play Billing here (part of the Play Billing
 * stand-in in this folder; package-private, so the app can't reach it). It takes no payment: a
 * purchase flow closes unpaid, unless code in this package (a test, nothing in the app) has
 * arranged that the next purchase of a product is paid, with the purchase token and order id the
 * store would give it. It keeps the purchases it completed, which queryPurchases answers. It
 * describes only the products it was told of (by code in this package, as the backend stand-in is
 * told its content), each by its id, title and price.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class PlayStore {

    private static final Map<String, String[]> paidNext = new HashMap<>();

    private static final List<Purchase> owned = new ArrayList<>();

    private static final Map<String, SkuDetails> products = new HashMap<>();

    private PlayStore() {
    }

    /** The next purchase of sku is paid, as the store's purchase purchaseToken and orderId. */
    static synchronized void payNext(String sku, String purchaseToken, String orderId) {
        paidNext.put(sku, new String[]{purchaseToken, orderId});
    }

    /** The store offers sku, titled title, at price (formatted, as the store shows it). */
    static synchronized void offer(String sku, String title, String price) {
        products.put(sku, new SkuDetails(sku, title, price));
    }

    /** The details of sku if the store offers it, else null. */
    static synchronized SkuDetails describe(String sku) {
        return products.get(sku);
    }

    /** Back to offering and selling nothing, with nothing bought. */
    static synchronized void reset() {
        paidNext.clear();
        owned.clear();
        products.clear();
    }

    /** The purchase of sku if it was paid for, else null (the flow closed unpaid). */
    static synchronized Purchase buy(String sku, String packageName) {
        final String[] payment = paidNext.remove(sku);
        if (payment == null) {
            return null;
        }
        try {
            final JSONObject json = new JSONObject()
                    .put("orderId", payment[1])
                    .put("packageName", packageName)
                    .put("productId", sku)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", payment[0]);
            final Purchase purchase = new Purchase(json.toString(), "");
            owned.add(purchase);
            return purchase;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static synchronized List<Purchase> owned() {
        return new ArrayList<>(owned);
    }
}
