/*
 * Records whether a purchase succeeded, with optional API, store, transaction and token details.
 */
package com.application.krikey.ui.shop

data class AnalyticShopItem(
    val successful: Boolean,
    val apiResponseCode: String? = null,
    val storeResponseCode: String? = null,
    val transactionId: String? = null,
    val purchaseToken: String? = null,
)
