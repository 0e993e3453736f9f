/*
 * Told when a coin bundle row in the shop is tapped, with the bundle the row shows.
 */
package com.application.krikey.ui.shop

import com.application.krikey.api.models.CoinBundleEntity

interface ShopItemHandler {
    fun onItemClick(item: CoinBundleEntity?)
}
