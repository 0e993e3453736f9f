/*
 * Backs the shop screen: the user's coin count, the coin bundles on sale (those the backend offers
 * and the store sells) with whether they are loading, and the purchases made from it. Play Billing
 * is connected by MainActivity; when it is available the products are read again (refresh), and
 * when it is not, billingUnavailable shows its screen. A bundle's tap
 * opens the store's purchase flow for it (IPurchaseRepository): a purchase the store closes unpaid,
 * or that fails, sets purchaseMessage and buys nothing; a subscription the backend validated moves
 * on to the successful-subscription screen.
 */
package com.application.krikey.ui.shop

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.application.krikey.BR
import com.application.krikey.R
import com.application.krikey.analytics.NavigationCommand
import com.application.krikey.api.models.CoinBundleEntity
import com.application.krikey.api.models.Product
import com.application.krikey.api.models.SubscriptionEntity
import com.application.krikey.core.AndroidViewModelBase
import com.application.krikey.core.Event
import com.application.krikey.device.BillingAvailabilityProvider
import com.application.krikey.googleapi.BillingAvailability
import com.application.krikey.logging.KrikeyLog
import com.application.krikey.persistence.entity.PurchaseEntity
import com.application.krikey.repository.IProductsRepository
import com.application.krikey.repository.IPurchaseRepository
import com.application.krikey.repository.ISessionRepository
import com.application.krikey.repository.RequestStatus
import com.application.krikey.ui.profile.ProfileDirections
import javax.inject.Inject
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding

class ShopViewModel(application: Application) : AndroidViewModelBase(application), ShopItemHandler {

    @Inject
    lateinit var productsRepository: IProductsRepository

    @Inject
    lateinit var purchaseRepository: IPurchaseRepository

    @Inject
    lateinit var playBilling: BillingAvailabilityProvider

    @Inject
    lateinit var sessionRepository: ISessionRepository

    val loading = MutableLiveData(false)

    val navigationCommand = MutableLiveData<Event<NavigationCommand>>()

    /** The coin count the coin-count view shows, empty while the profile is unknown. */
    lateinit var coins: LiveData<String>
        private set

    lateinit var billingUnavailable: LiveData<Boolean>
        private set

    val purchaseMessage = MutableLiveData<String?>()

    val coinBundles = ObservableArrayList<CoinBundleEntity>()

    /** Each bundle row takes its bundle (65) and this view model as its tap handler (8). */
    val coinBundleBinding: ItemBinding<CoinBundleEntity> =
        ItemBinding.of<CoinBundleEntity>(BR.viewModel, R.layout.coin_shop_item).bindExtra(BR.clickListener, this)

    private var initialized = false

    private lateinit var keptCoinBundles: LiveData<List<CoinBundleEntity>>

    private lateinit var keptSubscriptions: LiveData<List<SubscriptionEntity>>

    /** The product of the last validated purchase, shown once the kept subscriptions hold it. */
    private var validatedProduct: String? = null

    private val subscriptionsObserver = Observer<List<SubscriptionEntity>> { kept ->
        kept.firstOrNull { it.skuId == validatedProduct && it.isSubscribed }?.let {
            validatedProduct = null
            navigationCommand.value = Event(NavigationCommand.NavigateToDestination(ProfileDirections.toSubscriptionPurchased(it)))
        }
    }

    private val availabilityObserver = Observer<BillingAvailability> {
        if (it == BillingAvailability.AVAILABLE) refresh()
    }

    private val coinBundlesObserver = Observer<List<CoinBundleEntity>> {
        coinBundles.clear()
        coinBundles.addAll(it)
    }

    private val purchaseStatusObserver = Observer<Event<RequestStatus>> { event ->
        when (event.getContentIfNotHandled()) {
            RequestStatus.CANCELED -> purchaseMessage.value = getString(R.string.shop_purchase_canceled)
            RequestStatus.ERROR -> purchaseMessage.value = getString(R.string.shop_purchase_failed)
            else -> Unit
        }
    }

    private val productObserver = Observer<Event<PurchaseEntity>> { event ->
        event.getContentIfNotHandled()?.let { showSubscription(it.productId) }
    }

    fun init() {
        if (initialized) return
        initialized = true
        coins = Transformations.map(sessionRepository.profile) { profile -> profile?.coins?.toString() ?: "" }
        billingUnavailable = Transformations.map(playBilling.billingAvailability) { it == BillingAvailability.UNAVAILABLE }
        playBilling.billingAvailability.observeForever(availabilityObserver)
        keptCoinBundles = productsRepository.getCoinBundles()
        keptCoinBundles.observeForever(coinBundlesObserver)
        keptSubscriptions = productsRepository.getSubscriptions()
        keptSubscriptions.observeForever(subscriptionsObserver)
        purchaseRepository.getPurchaseStatus().observeForever(purchaseStatusObserver)
        purchaseRepository.getProductLiveData().observeForever(productObserver)
    }

    /** Reads the products on sale again; the store says which it sells only while billing is available. */
    fun refresh() {
        if (playBilling.billingAvailability.value != BillingAvailability.AVAILABLE) return
        viewModelScope.launch {
            loading.value = true
            try {
                productsRepository.queryAndCacheCoinBundles()
                productsRepository.queryAndCacheSubscriptions()
            } catch (e: Exception) {
                KrikeyLog.e(TAG, "Reading the products failed: ${e.message}")
            }
            loading.value = false
        }
    }

    override fun onItemClick(item: CoinBundleEntity?) {
        item ?: return
        purchaseMessage.value = null
        purchaseRepository.purchase(Product(item.skuId))
    }

    /**
     * A validated purchase: the subscriptions are read again, and if it was one of them (now held),
     * the successful-subscription screen shows it.
     */
    private fun showSubscription(productId: String) {
        validatedProduct = productId
        viewModelScope.launch {
            try {
                productsRepository.queryAndCacheSubscriptions()
            } catch (e: Exception) {
                KrikeyLog.e(TAG, "Reading the subscriptions failed: ${e.message}")
            }
        }
    }

    override fun onCleared() {
        if (initialized) {
            playBilling.billingAvailability.removeObserver(availabilityObserver)
            keptCoinBundles.removeObserver(coinBundlesObserver)
            keptSubscriptions.removeObserver(subscriptionsObserver)
            purchaseRepository.getPurchaseStatus().removeObserver(purchaseStatusObserver)
            purchaseRepository.getProductLiveData().removeObserver(productObserver)
        }
        super.onCleared()
    }

    companion object {
        private val TAG = ShopViewModel::class.java.simpleName
    }
}
