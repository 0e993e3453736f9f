/*
 * The store purchases the app tracks, as LiveData that Room refreshes whenever the table changes.
 */
package com.application.krikey.persistence.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.application.krikey.persistence.entity.PurchaseEntity

@Dao
interface PurchaseEntityDao {

    @get:Query("SELECT * FROM PurchaseEntity")
    val allPurchases: LiveData<List<PurchaseEntity>>
}
