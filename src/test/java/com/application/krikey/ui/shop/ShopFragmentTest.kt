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
        PlayStoreForTests.reset()
        fixture.stop()
    }

    /** Starts the app, then signs alice (250 coins) in, with two coin bundles on offer. */
    private fun signInWithBundles(): MainActivity {
        fixture.backend.state.createCoinBundle("coins_100")
        fixture.backend.state.createCoinBundle("coins_500")
        alice = fixture.backend.state.createUser("alice", "secret")
        fixture.backend.state.setCoins(alice, 250)
        val activity = fixture.launch()
        runBlocking { fixture.component.sessionRepository.signIn("alice", "secret") }
        return activity
    }

    private fun MainActivity.openShop(directions: androidx.navigation.NavDirections = NavGraphDirections.toShop(false)): ShopKeyBundlesFragment {
        fixture.navigation.navigate(directions)
        lateinit var bundles: ShopKeyBundlesFragment
        assertTrue(fixture.awaitMain {
            val shop = with(fixture) { screen() } as? ShopFragment
            (shop?.childFragmentManager?.findFragmentByTag(ShopKeyBundlesFragment.tag()) as? ShopKeyBundlesFragment)
                ?.takeIf { it.view != null }?.also { bundles = it } != null
        })
        return bundles
    }

    private fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
        else listOfNotNull((this as? TextView)?.takeIf { it.isShown }?.text?.toString())

    @Test
    fun theGamesKeyShopListsTheServersBundlesUnderTheCoinCount() {
        val bundles = signInWithBundles().openShop(GameFragmentDirections.actionGameToSomethings(true))

        assertTrue(fixture.awaitMain { bundles.binding.coinBundles.childCount == 2 })
        assertEquals(true, bundles.requireArguments().getBoolean("from_game"))
        val shop = bundles.requireParentFragment().requireView() as ViewGroup
        val coinCount = DataBindingUtil.getBinding<ViewUserCoinCountBinding>((shop.getChildAt(0) as ViewGroup).getChildAt(0))!!
        assertTrue(fixture.awaitMain { coinCount.coinCountText.text.toString() == "250" })
    }

    @Test
    fun buyingWithBillingUnpaidBuysNothingAndSaysSo() {
        val bundles = signInWithBundles().openShop()
        assertTrue(fixture.awaitMain { bundles.binding.coinBundles.childCount == 2 })

        bundles.binding.coinBundles.getChildAt(0).performClick()

        assertTrue(fixture.awaitMain { bundles.binding.purchaseMessage.isShown })
        assertEquals(bundles.getString(R.string.shop_purchase_canceled), bundles.binding.purchaseMessage.text.toString())
        assertEquals(emptyList<String>(), fixture.backend.state.validatedOrders(alice))
    }

    @Test
    fun billingUnavailableShowsItsScreen() {
        val bundles = signInWithBundles().openShop()
        assertTrue(fixture.awaitMain { bundles.binding.coinBundles.childCount == 2 })

        (fixture.component.billingAvailabilityProvider as BillingClientStateListener).onBillingServiceDisconnected()

        assertTrue(fixture.awaitMain { bundles.binding.billingUnavailableContainer.isShown })
        assertEquals(listOf(bundles.getString(R.string.coin_shop_billing_unavailable)), bundles.requireView().texts())
    }

    @Test
    fun aPaidSubscriptionTheServerValidatesShowsTheSuccessScreen() {
        fixture.backend.state.createSubscription("gold_monthly", "Gold", "Welcome to Gold")
        fixture.backend.state.recordStorePurchase(fixture.app.packageName, "gold_monthly", "token-1", "order-1")
        PlayStoreForTests.payNext("gold_monthly", "token-1", "order-1")
        val activity = signInWithBundles()
        val bundles = activity.openShop()
        val subscribe = bundles.getString(R.string.shop_subscribe)
        assertTrue(fixture.awaitMain { subscribe in bundles.binding.subscriptionsContainer.texts() })

        fun View.find(text: String): View? =
            if (this is ViewGroup) (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
            else takeIf { (it as? TextView)?.text?.toString() == text }
        bundles.binding.subscriptionsContainer.find(subscribe)!!.performClick()

        assertTrue(fixture.awaitMain { with(fixture) { activity.screen() } is SuccessfulSubscriptionFragment })
        val success = with(fixture) { activity.screen() } as SuccessfulSubscriptionFragment
        fixture.awaitMain { success.binding.purchaseAmount.text.isNotEmpty() }
        assertTrue(success.binding is SubscriptionSuccessBinding)
        assertEquals("Gold", success.binding.purchaseAmount.text.toString())
        assertEquals("Welcome to Gold", success.binding.successfulSubscriptionTitle.text.toString())
        assertEquals(listOf("order-1"), fixture.backend.state.validatedOrders(alice))
    }
}
