/*
 * Checks that a finalized purchase row leads to exactly one FINALIZED_IMPULSE_PURCHASE report per
 * manager running in the process. Rows are written with raw SQL, and Room's invalidation tracker
 * is told to look again so that table observers fire. awaitReports runs the main looper until the
 * reports settle. Because every app started in the process keeps a manager on the shared database,
 * the counts are compared with the number of reports the first purchase drew, not with one.
 */
package com.application.krikey.analytics2

import android.os.Looper
import com.application.krikey.persistence.KrikeyDatabase
import com.kochava.base.Tracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MagicPouchAnalyticManagerTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * getInstance hands out the process's database, so rows from earlier tests in this process may
     * still be in it.
     */
    private val database = KrikeyDatabase.getInstance(context)

    private fun insertPurchase(transactionId: String, finalized: Boolean) {
        // The insert bypasses the DAO, which is why the invalidation tracker is refreshed
        // afterwards; without that, observers of PurchaseEntity might not hear of the new row.
        database.openHelper.writableDatabase.execSQL(
            "INSERT INTO PurchaseEntity (transactionId, productId, isFinalized) VALUES (?, ?, ?)",
            arrayOf(transactionId, "pouch-100", if (finalized) 1 else 0)
        )
        database.invalidationTracker.refreshVersionsAsync()
    }

    private fun reportsOf(transactionId: String) = Tracker.sentEvents().count {
        it.name == AnalyticsEvents.FINALIZED_IMPULSE_PURCHASE.value &&
            it.custom.optString(AnalyticsAttributes.Attributes.ATTRIBUTE_PAYMENT_ID.value) == transactionId
    }

    /**
     * Runs the main looper until the purchase was reported at least `count` times and no report came
     * for half a second: every app started in this process keeps its manager, as the database is
     * the process's.
     */
    private fun awaitReports(transactionId: String, count: Int) {
        // Waits at most five seconds whatever happens.
        val until = System.currentTimeMillis() + 5_000
        var quietSince = System.currentTimeMillis()
        var seen = reportsOf(transactionId)
        // Keeps looping while reports are still missing or a change came less than 500 ms ago. For
        // example, if the needed report arrives at 1.2 s and no other follows, the loop ends at
        // about 1.7 s.
        while (System.currentTimeMillis() < until &&
            (seen < count || System.currentTimeMillis() - quietSince < 500)) {
            shadowOf(Looper.getMainLooper()).idle()
            // Sleeping gives the database's background threads time to deliver the change before
            // the next count.
            Thread.sleep(20)
            val now = reportsOf(transactionId)
            if (now != seen) {
                seen = now
                quietSince = System.currentTimeMillis()
            }
        }
    }

    @Test
    fun aFinalizedPurchaseIsReportedOnceWhateverTheListDoesLater() {
        insertPurchase("tx-1", finalized = true)
        awaitReports("tx-1", 1)
        // One report for each app started here, this test's among them.
        val managers = reportsOf("tx-1")
        assertTrue(managers >= 1)

        // An unfinalized row and a finalized one change the list again after tx-1 was reported.
        insertPurchase("tx-2", finalized = false)
        insertPurchase("tx-3", finalized = true)
        awaitReports("tx-3", managers)

        // tx-1 must not be reported again when the list changes, tx-3 must be reported once per
        // manager, and tx-2 never.
        assertEquals(managers, reportsOf("tx-1"))
        assertEquals(managers, reportsOf("tx-3"))
        assertEquals(0, reportsOf("tx-2"))
    }
}
