/*
 * Coin balances before and after a purchase, valid once neither is -1.
 */
package com.application.krikey.ui.shop

class CoinBundlePurchase(
    val prePurchaseCoins: Int = -1,
    val postPurchaseCoins: Int = -1,
) {
    companion object {
    }

    fun isValid() = prePurchaseCoins != -1 && postPurchaseCoins != -1
}
