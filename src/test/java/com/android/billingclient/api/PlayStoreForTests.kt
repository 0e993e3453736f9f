package com.android.billingclient.api

/**
 * Test-only access to the Play Billing stand-in's store (PlayStore is package-private): a test
 * tells the store the products it offers, and may arrange that the next purchase of a product is
 * paid; the app can't.
 */
object PlayStoreForTests {

    fun offer(sku: String, title: String, price: String) = PlayStore.offer(sku, title, price)

    fun payNext(sku: String, purchaseToken: String, orderId: String) = PlayStore.payNext(sku, purchaseToken, orderId)

    fun reset() = PlayStore.reset()
}
