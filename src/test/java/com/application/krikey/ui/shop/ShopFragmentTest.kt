/*
 * Checks the shop screen in a launched app, with the backend state and the test Play Store stub
 * seeded the same way. signInWithBundles creates two coin bundles in both places, gives alice 250
 * coins, launches the app and signs alice in. openShop navigates to the shop and waits for its
 * key-bundles child fragment to have a view. The texts helper collects the visible strings a view
 * tree shows. The tests cover the listing, an unpaid purchase, billing going away and a paid,
 * validated subscription.
 */
package com.application.krikey.ui.shop

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.PlayStoreForTests
import com.application.krikey.AppFixture
import com.application.krikey.NavGraphDirections
import com.application.krikey.R
import com.application.krikey.activities.MainActivity
import com.application.krikey.databinding.SubscriptionSuccessBinding
import com.application.krikey.databinding.ViewUserCoinCountBinding
import com.application.krikey.ui.game.GameFragmentDirections
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShopFragmentTest {

    private val fixture = AppFixture()
    private lateinit var alice: String

    @After
    fun stop() {
        // The store stub is reached through static calls, so its offers and queued payments are
        // cleared for the next test.
        PlayStoreForTests.reset()
        fixture.stop()
    }

    /** Starts the app, then signs alice (250 coins) in, with two coin bundles on offer and in the store. */
    private fun signInWithBundles(): MainActivity {
        fixture.backend.state.createCoinBundle("coins_100")
        fixture.backend.state.createCoinBundle("coins_500")
        // Each product is created both on the backend and in the store stub under the same id.
        PlayStoreForTests.offer("coins_100", "100 coins", "$0.99")
        PlayStoreForTests.offer("coins_500", "500 coins", "$3.99")
        alice = fixture.backend.state.createUser("alice", "secret")
        fixture.backend.state.setCoins(alice, 250)
        val activity = fixture.launch()
        // Sign-in comes after launch.
        runBlocking { fixture.component.sessionRepository.signIn("alice", "secret") }
        return activity
    }

    /**
     * By default the shop opens through the toolbar direction with false; a test can pass the
     * direction from the game instead.
     */
    private fun MainActivity.openShop(directions: androidx.navigation.NavDirections = NavGraphDirections.toShop(false)): ShopKeyBundlesFragment {
        fixture.navigation.navigate(directions)
        lateinit var bundles: ShopKeyBundlesFragment
        // Polls until the bundles fragment is attached by its tag inside the shop and has a view,
        // then keeps it.
        assertTrue(fixture.awaitMain {
            val shop = with(fixture) { screen() } as? ShopFragment
            (shop?.childFragmentManager?.findFragmentByTag(ShopKeyBundlesFragment.tag()) as? ShopKeyBundlesFragment)
                ?.takeIf { it.view != null }?.also { bundles = it } != null
        })
        return bundles
    }

    /**
     * Walks the tree depth-first and keeps the text of TextViews that are shown and have a width
     * above zero, so views that are hidden or not laid out are left out.
     */
    private fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
        else listOfNotNull((this as? TextView)?.takeIf { it.isShown && it.width > 0 }?.text?.toString())

    @Test
    fun theGamesKeyShopListsTheBundlesWithTheirPricesAndTheSubscriptionsUnderTheCoinCount() {
        fixture.backend.state.createSubscription("gold_monthly", "Gold", "Krikey Gold")
        fixture.backend.state.createSubscription("silver_monthly", "Silver", "Krikey Silver")
        PlayStoreForTests.offer("gold_monthly", "Gold", "$4.99")
        PlayStoreForTests.offer("silver_monthly", "Silver", "$2.99")
        // Opening from the game with true reaches the bundles fragment as its from_game argument.
        val bundles = signInWithBundles().openShop(GameFragmentDirections.actionGameToSomethings(true))

        val subscriptions = bundles.binding.subscriptionsContainer
        // Waits for two bundle prices and five subscription texts: a name and a title for each of
        // the two subscriptions, plus one subscribe label.
        assertTrue(fixture.awaitMain { bundles.binding.coinBundles.texts().size == 2 && subscriptions.texts().size == 5 })
        assertEquals(listOf("$0.99", "$3.99"), bundles.binding.coinBundles.texts())
        assertEquals(listOf("Gold", "Krikey Gold", "Silver", "Krikey Silver", bundles.getString(R.string.shop_subscribe)), subscriptions.texts())
        assertEquals(true, bundles.requireArguments().getBoolean("from_game"))
        val shop = bundles.requireParentFragment().requireView() as ViewGroup
        // The coin count view is the first child of the shop root's first child; 250 is the amount
        // set for alice.
        val coinCount = DataBindingUtil.getBinding<ViewUserCoinCountBinding>((shop.getChildAt(0) as ViewGroup).getChildAt(0))!!
        assertTrue(fixture.awaitMain { coinCount.coinCountText.text.toString() == "250" })
    }

    @Test
    fun buyingWithBillingUnpaidBuysNothingAndSaysSo() {
        val bundles = signInWithBundles().openShop()
        assertTrue(fixture.awaitMain { bundles.binding.coinBundles.childCount == 2 })

        // No payNext was queued, so the store leaves this purchase unpaid.
        fixture.touch(bundles.binding.coinBundles.getChildAt(0))

        assertTrue(fixture.awaitMain { bundles.binding.purchaseMessage.isShown })
        assertEquals(bundles.getString(R.string.shop_purchase_canceled), bundles.binding.purchaseMessage.text.toString())
        // An unpaid purchase sends no order to the backend for validation.
        assertEquals(emptyList<String>(), fixture.backend.state.validatedOrders(alice))
    }

    @Test
    fun billingUnavailableShowsItsScreen() {
        val bundles = signInWithBundles().openShop()
        assertTrue(fixture.awaitMain { bundles.binding.coinBundles.childCount == 2 })

        (fixture.component.billingAvailabilityProvider as BillingClientStateListener).onBillingServiceDisconnected()

        assertTrue(fixture.awaitMain { bundles.binding.billingUnavailableContainer.isShown })
        // Once billing is unavailable, its message is the only visible text on the screen.
        assertEquals(listOf(bundles.getString(R.string.coin_shop_billing_unavailable)), bundles.requireView().texts())
    }

    @Test
    fun aPaidSubscriptionTheServerValidatesShowsTheSuccessScreen() {
        fixture.backend.state.createSubscription("gold_monthly", "Gold", "Welcome to Gold")
        // The backend is told about the token and order so that it can validate them, and the
        // store is told to pay the next purchase of this product with that same token and order.
        fixture.backend.state.recordStorePurchase(fixture.app.packageName, "gold_monthly", "token-1", "order-1")
        PlayStoreForTests.offer("gold_monthly", "Gold", "$4.99")
        PlayStoreForTests.payNext("gold_monthly", "token-1", "order-1")
        val activity = signInWithBundles()
        val bundles = activity.openShop()
        val subscribe = bundles.getString(R.string.shop_subscribe)
        assertTrue(fixture.awaitMain { "Gold" in bundles.binding.subscriptionsContainer.texts() })

        // Returns the first view depth-first whose text is exactly the given string, or null if
        // there is none.
        fun View.find(text: String): View? =
            if (this is ViewGroup) (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
            else takeIf { (it as? TextView)?.text?.toString() == text }
        fixture.touch(bundles.binding.subscriptionsContainer.find(subscribe)!!)

        // A paid and validated subscription moves the app to the success screen.
        assertTrue(fixture.awaitMain { with(fixture) { activity.screen() } is SuccessfulSubscriptionFragment })
        val success = with(fixture) { activity.screen() } as SuccessfulSubscriptionFragment
        // The success screen's texts fill in after it appears, so the test waits for the amount
        // before reading it.
        fixture.awaitMain { success.binding.purchaseAmount.text.isNotEmpty() }
        assertTrue(success.binding is SubscriptionSuccessBinding)
        assertEquals("Gold", success.binding.purchaseAmount.text.toString())
        assertEquals("Welcome to Gold", success.binding.successfulSubscriptionTitle.text.toString())
        // The backend validated exactly the store's order, for alice.
        assertEquals(listOf("order-1"), fixture.backend.state.validatedOrders(alice))
    }
}
