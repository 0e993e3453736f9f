/*
 * Keeps the magic pouches (impulse purchases) the games offer: the backend lists them by SKU, the
 * store says which of those it sells (none while billing is not available), and those are stored
 * in the products tables. The subscriptions likewise, the stored list replaced by the new one, and
 * the shop's coin bundles, each shown with its price as the store describes it (the details aren't
 * stored: they are kept from the last query).
 */
package com.application.krikey.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.api.models.CoinBundleEntity
import com.application.krikey.api.models.PlayStoreSkuDetails
import com.application.krikey.api.models.SubscriptionEntity
import com.application.krikey.device.BillingAvailabilityProvider
import com.application.krikey.googleapi.BillingAvailability
import com.application.krikey.persistence.KrikeyDatabase
import java.util.concurrent.ConcurrentHashMap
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

    /** The store's details of each coin bundle it sells, by SKU. */
    private val coinBundleDetails = ConcurrentHashMap<String, PlayStoreSkuDetails>()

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
        sold.forEach { (sku, details) -> coinBundleDetails[sku] = PlayStoreSkuDetails(details.price) }
        withContext(Dispatchers.IO) {
            database.productsDao().insertCoinBundles(bundles.filter { it.skuId in sold })
        }
    }

    override fun getCoinBundles(): LiveData<List<CoinBundleEntity>> =
        Transformations.map(database.productsDao().getCoinBundlesLiveData()) { bundles ->
            bundles.onEach { it.playStoreSkuDetails = coinBundleDetails[it.skuId] }
        }

    /** The store's details of those of skus it sells, by SKU. */
    private suspend fun skusTheStoreSells(skus: List<String>): Map<String, SkuDetails> {
        if (skus.isEmpty() || availability.billingAvailability.value != BillingAvailability.AVAILABLE) {
            return emptyMap()
        }
        val params = SkuDetailsParams.newBuilder().setSkusList(skus).setType(BillingClient.SkuType.INAPP).build()
        return suspendCoroutine { continuation ->
            availability.billingClient.querySkuDetailsAsync(params) { result, details ->
                continuation.resume(
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) details.orEmpty().associateBy { it.sku }
                    else emptyMap()
                )
            }
        }
    }
}
