/*
 * Stand-in for Play Billing's com.android.billingclient.api.BillingResult (part of the Play
 * Billing stand-in in this folder): the answer's response code (BillingClient.BillingResponseCode).
 */
package com.android.billingclient.api;

public final class BillingResult {

    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
