/*
 * A Play Billing purchase kept as it came from the store (PurchaseDao, table purchases) until the
 * backend has validated its receipt; stored as text (TypeConverterUtil), which is also its key.
 */
package com.application.krikey.persistence.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.android.billingclient.api.Purchase

@Entity(tableName = "purchases")
data class CachedPurchase(
    @PrimaryKey val data: Purchase
)
