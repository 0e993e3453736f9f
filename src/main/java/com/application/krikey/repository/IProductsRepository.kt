/*
 * The store's products as the app keeps them: queryAndCacheMagicPouches asks the backend which
 * magic pouches the games offer and keeps those the store sells; queryAndCacheSubscriptions does
 * the same for the subscriptions (with whether the user holds each), which getSubscriptions shows,
 * and queryAndCacheCoinBundles for the shop's coin bundles, which getCoinBundles shows.
 */
package com.application.krikey.repository

import androidx.lifecycle.LiveData
import com.application.krikey.api.models.CoinBundleEntity
import com.application.krikey.api.models.SubscriptionEntity

interface IProductsRepository {

    suspend fun queryAndCacheMagicPouches()

    suspend fun queryAndCacheSubscriptions()

    fun getSubscriptions(): LiveData<List<SubscriptionEntity>>

    suspend fun queryAndCacheCoinBundles()

    fun getCoinBundles(): LiveData<List<CoinBundleEntity>>
}
