/*
 * A store subscription product, keyed by its Play SKU, with whether the user holds it. Passed as a
 * navigation argument, hence Serializable.
 */
package com.application.krikey.api.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
data class SubscriptionEntity(
    @PrimaryKey val skuId: String,
    val isSubscribed: Boolean,
    val name: String?,
    val purchaseTitle: String?
) : Serializable
