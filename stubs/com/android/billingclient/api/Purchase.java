/*
 * Stand-in for Play Billing's com.android.billingclient.api.Purchase (Play Billing is on Google's
 * Maven only). Nothing here reads a purchase yet; PurchaseDao only passes it on.
 */
package com.android.billingclient.api;

public class Purchase {
}
