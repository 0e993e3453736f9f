/*
 * Room access to the three store product tables: subscriptions, magic pouches and coin bundles.
 * Reads return either one-shot lists or LiveData, which Room re-emits when the table changes.
 * Writes replace rows whose key already exists. Subscriptions are the only table refreshed
 * wholesale, by clearing it and then refilling it.
 */
package com.application.krikey.persistence.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Transaction
import com.application.krikey.api.models.CoinBundleEntity
import com.application.krikey.api.models.MagicPouchEntity
import com.application.krikey.api.models.SubscriptionEntity

@Dao
interface ProductsDao {
    @Transaction
    @Query("SELECT * FROM subscription")
    fun getSubscriptionsLiveData(): LiveData<List<SubscriptionEntity>>

    @Transaction
    @Query("SELECT * FROM magic_pouch")
    fun getMagicPouchEntities(): List<MagicPouchEntity>

    @Query("SELECT * FROM magic_pouch WHERE skuId = :sku")
    fun getMagicPouchBySku(sku: String): MagicPouchEntity

    @Query("SELECT * FROM subscription WHERE skuId = :sku")
    fun getSubscriptionBySku(sku: String): SubscriptionEntity

    @Query("SELECT * FROM subscription")
    fun getSubscriptions(): List<SubscriptionEntity>

    /**
     * Keeps rows whose isSubscribed column stores 1, which is how Room writes a true Boolean; the
     * LiveData query at the end uses the same filter.
     */
    @Query("SELECT * FROM subscription WHERE isSubscribed = 1")
    fun getSubscribedSubscriptions(): List<SubscriptionEntity>

    @Query("SELECT * FROM coin_bundle")
    fun getCoinBundles(): List<CoinBundleEntity>

    @Query("SELECT * FROM coin_bundle")
    fun getCoinBundlesLiveData(): LiveData<List<CoinBundleEntity>>

    @Insert(onConflict = REPLACE)
    fun insertMagicPouches(magicPouchesEntities: List<MagicPouchEntity>)

    @Insert(onConflict = REPLACE)
    suspend fun insertSubscriptions(subscriptionEntities: List<SubscriptionEntity>)

    /**
     * WHERE 1 is always true, so every subscription row is removed.
     */
    @Query("DELETE FROM subscription WHERE 1")
    suspend fun deleteSubscriptionEntities()

    // Replaces all stored subscriptions with the given list.
    @Transaction
    suspend fun updateSubscriptions(subscriptionEntities: List<SubscriptionEntity>) {
        // Deleting first drops subscriptions missing from the new list, which a REPLACE insert
        // alone would leave behind; an empty list leaves the table empty.
        deleteSubscriptionEntities()
        insertSubscriptions(subscriptionEntities)
    }

    @Insert(onConflict = REPLACE)
    fun insertCoinBundles(coinBundleEntities: List<CoinBundleEntity>)

    @Query("SELECT * FROM subscription WHERE isSubscribed = 1")
    fun getSubscribedSubscriptionsLiveData(): LiveData<List<SubscriptionEntity>>
}
