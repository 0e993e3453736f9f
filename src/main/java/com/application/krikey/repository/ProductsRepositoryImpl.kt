/*
 * Keeps the magic pouches (impulse purchases) the games offer: the backend lists them by SKU, the
 * store says which of those it sells (none while billing is not available), and those are stored
 * in the products tables. The subscriptions likewise, the stored list replaced by the new one, and
 * the shop's coin bundles.
 */
package com.application.krikey.repository

import androidx.lifecycle.LiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetailsParams
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.api.models.CoinBundleEntity
import com.application.krikey.api.models.SubscriptionEntity
import com.application.krikey.device.BillingAvailabilityProvider
import com.application.krikey.googleapi.BillingAvailability
import com.application.krikey.persistence.KrikeyDatabase
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProductsRepositoryImpl(
    private val apiClient: KrikeyAPIClient,
    private val availability: BillingAvailabilityProvider,
    private val database: KrikeyDatabase,
    sessionRepository: ISessionRepository
) : IProductsRepository {

    override suspend fun queryAndCacheMagicPouches() {
        val pouches = apiClient.apiService.getMagicPouches()
        val sold = skusTheStoreSells(pouches.map { it.skuId })
        withContext(Dispatchers.IO) {
            database.productsDao().insertMagicPouches(pouches.filter { it.skuId in sold })
        }
    }

    override suspend fun queryAndCacheSubscriptions() {
        val subscriptions = apiClient.apiService.getSubscriptions()
        val sold = skusTheStoreSells(subscriptions.map { it.skuId })
        withContext(Dispatchers.IO) {
            database.productsDao().updateSubscriptions(subscriptions.filter { it.skuId in sold })
        }
    }

    override fun getSubscriptions(): LiveData<List<SubscriptionEntity>> = database.productsDao().getSubscriptionsLiveData()

    override suspend fun queryAndCacheCoinBundles() {
        val bundles = apiClient.apiService.getCoinBundles()
        val sold = skusTheStoreSells(bundles.map { it.skuId })
        withContext(Dispatchers.IO) {
            database.productsDao().insertCoinBundles(bundles.filter { it.skuId in sold })
        }
    }

    override fun getCoinBundles(): LiveData<List<CoinBundleEntity>> = database.productsDao().getCoinBundlesLiveData()

    private suspend fun skusTheStoreSells(skus: List<String>): Set<String> {
        if (skus.isEmpty() || availability.billingAvailability.value != BillingAvailability.AVAILABLE) {
            return emptySet()
        }
        val params = SkuDetailsParams.newBuilder().setSkusList(skus).setType(BillingClient.SkuType.INAPP).build()
        return suspendCoroutine { continuation ->
            availability.billingClient.querySkuDetailsAsync(params) { result, details ->
                continuation.resume(
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) details.orEmpty().map { it.sku }.toSet()
                    else emptySet()
                )
            }
        }
    }
}
