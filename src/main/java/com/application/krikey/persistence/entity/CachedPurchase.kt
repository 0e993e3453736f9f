/*
 * A Play Billing purchase kept as it came from the store (PurchaseDao).
 */
package com.application.krikey.persistence.entity

import com.android.billingclient.api.Purchase

data class CachedPurchase(
    val data: Purchase
)
