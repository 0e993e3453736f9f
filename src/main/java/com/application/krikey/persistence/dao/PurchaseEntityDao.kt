/*
 * The store purchases the app tracks, as LiveData that Room refreshes whenever the table changes;
 * a purchase stored again under its transaction id replaces the one kept.
 */
package com.application.krikey.persistence.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.application.krikey.persistence.entity.PurchaseEntity

@Dao
interface PurchaseEntityDao {

    @get:Query("SELECT * FROM PurchaseEntity")
    val allPurchases: LiveData<List<PurchaseEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPurchase(purchase: PurchaseEntity)
}
