/*
 * Holds the app's Play Billing client: connect starts its connection unless it is ready, and the
 * answer (or a later disconnection) sets billingAvailability; purchases the store reports go to
 * purchasesUpdatedListener.
 */
package com.application.krikey.device

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.application.krikey.googleapi.BillingAvailability

class BillingAvailabilityProviderImpl(context: Context) : BillingAvailabilityProvider,
    BillingClientStateListener, PurchasesUpdatedListener {

    /**
     * This is the private writable side of billingAvailability. It holds no value until the first
     * postValue, so observers see nothing before the first connection report.
     */
    private val availability = MutableLiveData<BillingAvailability>()

    override val billingAvailability: LiveData<BillingAvailability>
        get() = availability

    override var purchasesUpdatedListener: PurchasesUpdatedListener? = null

    /**
     * The client is built once, with this object as its purchases listener, so store reports
     * arrive at onPurchasesUpdated below. Every caller shares this one client.
     */
    override val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    override fun connect() {
        // The isReady check means a repeated connect on a client that is already connected starts
        // nothing.
        if (!billingClient.isReady) billingClient.startConnection(this)
    }

    override fun disconnect() {
        billingClient.endConnection()
        // This uses postValue, here and in the callbacks, so it works from any thread; observers
        // get the new value later, on the main thread.
        availability.postValue(BillingAvailability.UNAVAILABLE)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Any response code other than OK maps to UNAVAILABLE. For example, a BILLING_UNAVAILABLE
        // result reports unavailable, just as a disconnection does.
        availability.postValue(
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) BillingAvailability.AVAILABLE
            else BillingAvailability.UNAVAILABLE
        )
    }

    override fun onBillingServiceDisconnected() {
        availability.postValue(BillingAvailability.UNAVAILABLE)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // If no listener is set, the store's report is dropped.
        purchasesUpdatedListener?.onPurchasesUpdated(billingResult, purchases)
    }
}
