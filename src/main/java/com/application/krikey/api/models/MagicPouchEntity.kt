/*
 * A magic pouch (impulse purchase) product, keyed by its Play SKU.
 */
package com.application.krikey.api.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class MagicPouchEntity(
    @PrimaryKey val skuId: String
)
