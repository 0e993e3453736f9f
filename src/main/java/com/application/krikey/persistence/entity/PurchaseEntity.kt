/*
 * A store purchase as the app tracks it: the product bought, the store's transaction id, and
 * whether the backend has finalized it.
 */
package com.application.krikey.persistence.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PurchaseEntity(
    @PrimaryKey val transactionId: String,
    val productId: String,
    val isFinalized: Boolean
)
