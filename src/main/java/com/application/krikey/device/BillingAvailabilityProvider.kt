/*
 * Play Billing as the app reaches it (screens read it as IPlayBilling): the one billing client,
 * connected on demand; whether billing is available, as the client's connection reports it (no
 * value before the first report); and the purchases the store reports, handed to the listener set
 * here.
 */
package com.application.krikey.device

import androidx.lifecycle.LiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener
import com.application.krikey.googleapi.BillingAvailability

interface BillingAvailabilityProvider {

    val billingAvailability: LiveData<BillingAvailability>

    val billingClient: BillingClient

    var purchasesUpdatedListener: PurchasesUpdatedListener?

    fun connect()

    fun disconnect()
}
