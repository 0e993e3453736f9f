/*
 * A store purchase's receipt as the backend checks it: the app's package, the product bought and
 * the store's purchase token.
 */
package com.application.krikey.api.models

data class Receipt(
    val packageName: String,
    val productId: String,
    val purchaseToken: String
)
