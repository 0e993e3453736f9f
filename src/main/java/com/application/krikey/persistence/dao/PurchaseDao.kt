/*
 * Keeps billing-library purchases in a local purchases table. The vararg insert wraps each
 * Purchase in a CachedPurchase and stores it with REPLACE, one insert per purchase. delete removes
 * the rows whose data column matches the given purchase.
 */
package com.application.krikey.persistence.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.android.billingclient.api.Purchase
import com.application.krikey.persistence.entity.CachedPurchase

@Dao
interface PurchaseDao {

    @Query("SELECT * FROM purchases")
    fun getPurchases(): List<CachedPurchase>

    @Query("DELETE FROM purchases WHERE data = :purchase")
    fun delete(purchase: Purchase)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(purchase: CachedPurchase)

    fun insert(vararg purchases: Purchase) {
        for (p: Purchase in purchases) {
            insert(CachedPurchase(p))
        }
    }
}
