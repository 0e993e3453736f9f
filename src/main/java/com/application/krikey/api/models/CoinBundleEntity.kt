/*
 * A coin bundle product, keyed by its Play SKU, with the image the shop shows for it and, once the
 * Play Store has described the SKU, its details (not stored).
 */
package com.application.krikey.api.models

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
data class CoinBundleEntity(
    @PrimaryKey val skuId: String,
    val imageUrl: String?
) {
    @Ignore
    var playStoreSkuDetails: PlayStoreSkuDetails? = null
}
