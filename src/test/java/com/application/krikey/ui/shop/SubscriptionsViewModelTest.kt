/*
 * Checks the subscription view models with real product, purchase and billing repositories wired
 * around the backend fixture and the test Play Store stub. The init block seeds two subscriptions
 * in both places, signs alice in, connects the purchase repository and waits until billing reports
 * AVAILABLE, because every test needs billing up. requeried reruns the product query on IO and
 * reads the subscriptions cached in Room, which is how the tests see the current state. Bindings
 * are built straight from inflated layouts and bound to an owner that is always resumed.
 */
package com.application.krikey.ui.shop

import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.PlayStoreForTests
import com.application.krikey.KrikeyNavControllerImpl
import com.application.krikey.R
import com.application.krikey.api.models.SubscriptionEntity
import com.application.krikey.databinding.ShopSubscriptionsBinding
import com.application.krikey.databinding.SubscriptionSuccessBinding
import com.application.krikey.device.BillingAvailabilityProviderImpl
import com.application.krikey.googleapi.BillingAvailability
import com.application.krikey.repository.BackendFixture
import com.application.krikey.repository.BillingRepositoryImpl
import com.application.krikey.repository.ProductsRepositoryImpl
import com.application.krikey.repository.PurchaseRepositoryImpl
import com.application.krikey.util.IKrikeyActivityCallbackListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubscriptionsViewModelTest {

    private val backend = BackendFixture()
    private val state = backend.server.state
    private val app = backend.app
    private val navController = KrikeyNavControllerImpl().also { app.registerActivityLifecycleCallbacks(it) }
    private val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val billing = BillingAvailabilityProviderImpl(app)
    private val products = ProductsRepositoryImpl(backend.apiClient, billing, backend.database, backend.session)
    private val purchases = PurchaseRepositoryImpl(
        backend.session, BillingRepositoryImpl(), billing, backend.database, backend.apiClient,
        navController,
        backend.connectivity, app,
        object : IKrikeyActivityCallbackListener {
            override fun connectivityEvents(): LiveData<Boolean> = MutableLiveData(true)
        }
    )
    /**
     * Kept at RESUMED so bindings observe LiveData at once.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle() = registry
    }
    private val userId: String

    init {
        // The stub is reset before seeding, so offers left by an earlier test cannot add to these.
        PlayStoreForTests.reset()
        state.createSubscription("gold-monthly", "Gold", "Krikey Gold")
        state.createSubscription("silver-monthly", "Silver", "Krikey Silver")
        PlayStoreForTests.offer("gold-monthly", "Gold", "$4.99")
        PlayStoreForTests.offer("silver-monthly", "Silver", "$2.99")
        userId = state.createUser("alice", "secret")
        runBlocking { backend.session.signIn("alice", "secret") }
        purchases.connect()
        // Purchases fail unless billing is available, so setup waits for it here.
        backend.awaitMain { billing.billingAvailability.value == BillingAvailability.AVAILABLE }
    }

    @After
    fun stop() {
        purchases.disconnect()
        PlayStoreForTests.reset()
        backend.stop()
    }

    private fun listScreen(): Pair<SubscriptionsViewModel, ShopSubscriptionsBinding> {
        val viewModel = SubscriptionsViewModel(app).apply {
            productsRepository = products
            purchaseRepository = purchases
        }
        // The binding is built from the inflated root view directly, with no DataBindingUtil
        // lookup.
        val binding = ShopSubscriptionsBinding(null, LayoutInflater.from(app).inflate(R.layout.fragment_subscriptions, null))
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = owner
        // init alone does not fill the list; the requery that follows supplies the cached
        // subscriptions.
        viewModel.init()
        requeried() // as the shop does while billing is available
        // Two items, one for each subscription on both the backend and the store.
        backend.awaitMain { viewModel.listItems.size == 2 }
        binding.executePendingBindings()
        return viewModel to binding
    }

    /** The subscriptions as the backend and the store now give them. */
    private fun requeried(): List<SubscriptionEntity> {
        // The query runs in an IO scope while the main looper is polled until the job completes;
        // the cached rows are then read from Room, also on IO.
        val query = CoroutineScope(Dispatchers.IO).launch { products.queryAndCacheSubscriptions() }
        backend.awaitMain { query.isCompleted }
        return runBlocking(Dispatchers.IO) { backend.database.productsDao().getSubscriptions() }
    }

    @Test
    fun theListShowsTheSubscriptionsTheBackendOffersAndTheStoreSells() {
        val (viewModel, binding) = listScreen()

        assertEquals(listOf("gold-monthly", "silver-monthly"), viewModel.listItems.map { it.subscription.skuId })
        // No subscription is held before anything is bought.
        assertTrue(viewModel.listItems.none { it.subscription.isSubscribed })
        assertEquals(2, binding.subscriptionsRecyclerView.adapter?.itemCount)
        assertEquals(View.VISIBLE, binding.actionTextView.visibility)
    }

    @Test
    fun subscribingWithTheStoreLeavingItUnpaidHoldsNothing() {
        val (_, binding) = listScreen()

        // No payNext was queued, so the store leaves this subscription unpaid.
        binding.actionTextView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Nothing is held after a requery, no product is published, and no order reached the
        // backend.
        assertTrue(requeried().none { it.isSubscribed })
        assertNull(purchases.getProductLiveData().value)
        assertTrue(state.validatedOrders(userId).isEmpty())
    }

    @Test
    fun subscribingFromTheSubscriptionScreenIsHeldOncePaidAndValidated() {
        // The backend knows this token and order, and the store will pay the next purchase of
        // gold-monthly with them.
        state.recordStorePurchase(app.packageName, "gold-monthly", "token-1", "GPA.1")
        PlayStoreForTests.payNext("gold-monthly", "token-1", "GPA.1")
        val viewModel = SubscriptionViewModel(app).apply { purchaseRepository = purchases }
        val binding = SubscriptionSuccessBinding(null, LayoutInflater.from(app).inflate(R.layout.fragment_successful_subscription, null))
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = owner
        // The subscription is taken from the cache that the requery fills.
        viewModel.setSubscription(requeried().first { it.skuId == "gold-monthly" })
        binding.executePendingBindings()
        assertEquals("Gold", binding.purchaseAmount.text.toString())

        // Clicking the name starts the purchase of the bound subscription.
        binding.subscriptionName.performClick()
        // The purchase repository publishes a product once the purchase has been paid and
        // validated.
        backend.awaitMain { purchases.getProductLiveData().value != null }

        assertEquals(listOf("GPA.1"), state.validatedOrders(userId))
        // After validation, the requery shows gold-monthly as the only subscription held.
        assertEquals(setOf("gold-monthly"), requeried().filter { it.isSubscribed }.map { it.skuId }.toSet())
    }
}
