/*
 * Reports finalized purchases. An observer on the purchase list, registered in the constructor and
 * never removed, tracks FINALIZED_IMPULSE_PURCHASE once for each finalized purchase.
 */
package com.application.krikey.analytics2

import android.content.Context
import com.application.krikey.persistence.KrikeyDatabase

class MagicPouchAnalyticManager(private val context: Context, database: KrikeyDatabase) {
    private val reportedTransactionIds = HashSet<String>()

    init {
        database.purchaseDao().allPurchases.observeForever { purchases ->
            for (purchase in purchases) {
                if (purchase.isFinalized && reportedTransactionIds.add(purchase.transactionId)) {
                    AnalyticsTracker.trackEvent(context, AnalyticsEvents.FINALIZED_IMPULSE_PURCHASE,
                                                AnalyticsEventFactory.paymentEvent(purchase.productId, purchase.transactionId))
                }
            }
        }
    }
}
