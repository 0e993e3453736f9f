/*
 * Checks that queryAndCacheMagicPouches keeps only the magic pouches that the backend lists and
 * PlayStoreForTests also offers, once billing reports AVAILABLE. The backend holds two pouches but
 * only pouch-100 is offered, so the products DAO should end up with just that one.
 */
package com.application.krikey.repository

import com.android.billingclient.api.PlayStoreForTests
import com.application.krikey.api.models.MagicPouchEntity
import com.application.krikey.device.BillingAvailabilityProviderImpl
import com.application.krikey.googleapi.BillingAvailability
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductsRepositoryTest {

    private val backend = BackendFixture()
    private val billing = BillingAvailabilityProviderImpl(backend.app)
    private val repository: IProductsRepository =
        ProductsRepositoryImpl(backend.apiClient, billing, backend.database, backend.session)

    @After
    fun stop() {
        // Clears the offers registered on PlayStoreForTests, so later tests start without them.
        PlayStoreForTests.reset()
        backend.stop()
    }

    @Test
    fun theMagicPouchesTheBackendListsAndTheStoreSellsAreKept() {
        backend.server.state.createMagicPouch("pouch-100")
        backend.server.state.createMagicPouch("pouch-500")
        PlayStoreForTests.offer("pouch-100", "100 coins", "$0.99")
        billing.connect()
        // Billing availability is read through LiveData, so the main looper is pumped until it
        // reports AVAILABLE before the query starts.
        backend.awaitMain { billing.billingAvailability.value == BillingAvailability.AVAILABLE }

        // The query runs on an IO coroutine while awaitMain keeps idling the main looper, so any
        // main-looper work the query waits on can still run. Blocking this thread on the query
        // would leave that looper unpumped.
        val query = CoroutineScope(Dispatchers.IO).launch { repository.queryAndCacheMagicPouches() }
        backend.awaitMain { query.isCompleted }

        val kept = runBlocking(Dispatchers.IO) { backend.database.productsDao().getMagicPouchEntities() }
        assertEquals(listOf(MagicPouchEntity("pouch-100")), kept)
    }
}
