/*
 * Reports finalized purchases. An observer on the purchase list, registered in the constructor and
 * never removed, tracks FINALIZED_IMPULSE_PURCHASE for every finalized purchase on each emission,
 * so a purchase is reported again whenever the list changes.
 */
package com.application.krikey.analytics2

import android.content.Context
import com.application.krikey.persistence.KrikeyDatabase

class MagicPouchAnalyticManager(private val context: Context, database: KrikeyDatabase) {
    init {
        database.purchaseDao().allPurchases.observeForever { purchases ->
            for (purchase in purchases) {
                if (purchase.isFinalized) {
                    AnalyticsTracker.trackEvent(context, AnalyticsEvents.FINALIZED_IMPULSE_PURCHASE,
                                                AnalyticsEventFactory.createPurchaseEvent(purchase.productId, purchase.transactionId))
                }
            }
        }
    }
}
