/*
 * What the Play Store reports for a product's SKU, as the shop shows it: its formatted price.
 */
package com.application.krikey.api.models

data class PlayStoreSkuDetails(
    val price: String?
)
