/*
 * Walks three purchase outcomes through PurchaseRepositoryImpl, with a signed-in user, the
 * fixture's backend and PlayStoreForTests. The cases are a purchase the store leaves unpaid, a
 * paid purchase whose receipt the backend has on record, and a paid purchase the backend cannot
 * match. BillingRepositoryImpl carries the purchase request that the repository is built with. The
 * tests check the request's final status, the finalized PurchaseEntity rows, the cached purchases,
 * the product LiveData and the orders the backend validated for the user.
 */
package com.application.krikey.repository

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.PlayStoreForTests
import com.application.krikey.KrikeyNavControllerImpl
import com.application.krikey.device.BillingAvailabilityProviderImpl
import com.application.krikey.googleapi.BillingAvailability
import com.application.krikey.persistence.entity.PurchaseEntity
import com.application.krikey.util.IKrikeyActivityCallbackListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PurchaseRepositoryTest {

    private val backend = BackendFixture()
    private val state = backend.server.state
    private val app = backend.app
    /**
     * The nav controller is registered for lifecycle callbacks before the Activity below is built
     * and set up, so it receives that activity's callbacks.
     */
    private val navController = KrikeyNavControllerImpl().also { app.registerActivityLifecycleCallbacks(it) }
    private val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val requests = BillingRepositoryImpl()
    private val billing = BillingAvailabilityProviderImpl(app)
    private val repository: IPurchaseRepository = PurchaseRepositoryImpl(
        backend.session, requests, billing, backend.database, backend.apiClient,
        navController,
        backend.connectivity, app,
        object : IKrikeyActivityCallbackListener {
            // Connectivity is always reported as on, so the outcome does not depend on network
            // events.
            override fun connectivityEvents(): LiveData<Boolean> = MutableLiveData(true)
        }
    )

    init {
        // Resets the store when the test class is constructed, before any test body runs, and
        // again in stop.
        PlayStoreForTests.reset()
    }

    @After
    fun stop() {
        // Billing is disconnected first, then the store is reset and the backend stopped and
        // cleared.
        repository.disconnect()
        PlayStoreForTests.reset()
        backend.stop()
    }

    /**
     * Creates alice, offers pouch-100, signs in, connects billing and waits until billing is
     * available. Returns alice's user id for the backend checks.
     */
    private fun signedInAndConnected(): String {
        val userId = state.createUser("alice", "secret")
        PlayStoreForTests.offer("pouch-100", "100 coins", "$0.99")
        runBlocking { backend.session.signIn("alice", "secret") }
        repository.connect()
        backend.awaitMain { billing.billingAvailability.value == BillingAvailability.AVAILABLE }
        return userId
    }

    /**
     * Launches a purchase of pouch-100 and returns the request's final status. It returns null if
     * the request never received a value within the wait.
     */
    private fun buyPouch(): RequestStatus? {
        requests.launchImpulsePurchase("pouch-100", "offer-1", "rjr")
        // The wait also requires an empty purchase cache, so any cached purchase has been handled
        // before finalized() and kept() are read.
        backend.awaitMain { requests.magicPouchPurchaseRequest.value?.status != RequestStatus.PENDING && kept().isEmpty() }
        return requests.magicPouchPurchaseRequest.value?.status
    }

    /**
     * Reads PurchaseEntity rows with a raw query, mapping columns 0, 1 and 2 to the constructor's
     * arguments in order. A non-zero integer in column 2 becomes true, so this relies on the
     * table's column order matching the constructor.
     */
    private fun finalized(): List<PurchaseEntity> = runBlocking(Dispatchers.IO) {
        backend.database.query("SELECT * FROM PurchaseEntity", null).use { c ->
            generateSequence { if (c.moveToNext()) PurchaseEntity(c.getString(0), c.getString(1), c.getInt(2) != 0) else null }.toList()
        }
    }

    private fun kept() = runBlocking(Dispatchers.IO) { backend.database.cachedPurchaseDao().getPurchases() }

    @Test
    fun aPurchaseTheStoreLeavesUnpaidEndsWithNothingBought() {
        val userId = signedInAndConnected()

        // No payNext is registered, so the store leaves the purchase unpaid and the request is
        // expected to end as CANCELED.
        assertEquals(RequestStatus.CANCELED, buyPouch())

        assertTrue(finalized().isEmpty())
        assertNull(repository.getProductLiveData().value)
        // Nothing was sent to the backend for validation.
        assertTrue(state.validatedOrders(userId).isEmpty())
    }

    @Test
    fun aPaidPurchaseIsValidatedByTheBackendAndStoredFinalized() {
        val userId = signedInAndConnected()
        // Records on the backend a store purchase with token-1 and order GPA.1, the same values
        // payNext makes the store return, so the receipt can be matched.
        state.recordStorePurchase(app.packageName, "pouch-100", "token-1", "GPA.1")
        PlayStoreForTests.payNext("pouch-100", "token-1", "GPA.1")

        assertEquals(RequestStatus.SUCCESS, buyPouch())

        // The purchase is stored with the finalized flag set to true and is published on the
        // product LiveData with GPA.1 as its transaction id.
        assertEquals(listOf(PurchaseEntity("GPA.1", "pouch-100", true)), finalized())
        assertEquals("GPA.1", repository.getProductLiveData().value?.peekContent()?.transactionId)
        assertEquals(listOf("GPA.1"), state.validatedOrders(userId))
    }

    @Test
    fun aPurchaseWhoseReceiptTheBackendCannotCheckIsRefusedAndNotStored() {
        signedInAndConnected()
        // The store pays with token-unknown, which the backend holds no record of.
        PlayStoreForTests.payNext("pouch-100", "token-unknown", "GPA.2")

        assertEquals(RequestStatus.ERROR, buyPouch())

        assertTrue(finalized().isEmpty())
        // The refused purchase is neither stored as finalized nor left in the cache.
        assertTrue(kept().isEmpty())
    }
}
