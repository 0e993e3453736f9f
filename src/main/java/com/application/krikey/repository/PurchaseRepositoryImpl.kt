/*
 * Buys the store's products through Play Billing and has the backend validate each purchase.
 * connect() connects billing and takes up the user's magic pouch requests (BillingRepository);
 * purchase() opens the store's purchase flow over the activity on screen. A purchase the store
 * reports paid is kept (PurchaseDao) until the backend has checked its receipt; then it is stored
 * as a finalized purchase (PurchaseEntity), reported through getProductLiveData, and the request
 * ends SUCCESS. Nothing else finalizes a purchase: a flow the store closes unpaid ends the request
 * CANCELED or ERROR, and a receipt the backend refuses is dropped and ends it ERROR, with nothing
 * stored. Every purchase's end (of a magic pouch or not) is also reported through getPurchaseStatus. A receipt that could not be checked (no answer) stays kept, and restore() checks it
 * again, with the purchases the store still holds.
 */
package com.application.krikey.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.application.krikey.KrikeyNavController as IKrikeyNavController
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.api.models.PendingMagicPouchPurchase
import com.application.krikey.api.models.Product
import com.application.krikey.api.models.Receipt
import com.application.krikey.core.Event
import com.application.krikey.device.BillingAvailabilityProvider
import com.application.krikey.googleapi.BillingAvailability
import com.application.krikey.logging.KrikeyLog
import com.application.krikey.persistence.KrikeyDatabase
import com.application.krikey.persistence.entity.PurchaseEntity
import com.application.krikey.util.IKrikeyActivityCallbackListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.HttpException

class PurchaseRepositoryImpl(
    sessionRepository: ISessionRepository,
    private val billingRepository: BillingRepository,
    private val billing: BillingAvailabilityProvider,
    private val database: KrikeyDatabase,
    private val apiClient: KrikeyAPIClient,
    private val navController: IKrikeyNavController,
    navManager: IConnectivityRepository,
    private val context: Context,
    activityCallbackListener: IKrikeyActivityCallbackListener
) : IPurchaseRepository, PurchasesUpdatedListener {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val product = MutableLiveData<Event<PurchaseEntity>>()

    private val purchaseStatus = MutableLiveData<Event<RequestStatus>>()

    /** The magic pouch request whose purchase is under way, ended when the purchase ends. */
    @Volatile
    private var magicPouchRequest: UserRequest<PendingMagicPouchPurchase>? = null

    private val magicPouchRequestObserver = Observer<UserRequest<PendingMagicPouchPurchase>> { request ->
        val sku = request?.data?.packId
        if (request?.status == RequestStatus.PENDING && request !== magicPouchRequest) {
            magicPouchRequest = request
            if (sku == null) endMagicPouchRequest(RequestStatus.ERROR) else purchase(Product(sku))
        }
    }

    override fun getProductLiveData(): LiveData<Event<PurchaseEntity>> = product

    override fun getPurchaseStatus(): LiveData<Event<RequestStatus>> = purchaseStatus

    override fun connect() {
        billing.purchasesUpdatedListener = this
        billing.connect()
        billingRepository.magicPouchPurchaseRequest.observeForever(magicPouchRequestObserver)
    }

    override fun disconnect() {
        billingRepository.magicPouchPurchaseRequest.removeObserver(magicPouchRequestObserver)
        billing.purchasesUpdatedListener = null
        billing.disconnect()
    }

    override fun purchase(product: Product) {
        val activity = navController.activity
        if (billing.billingAvailability.value != BillingAvailability.AVAILABLE || activity == null) {
            endMagicPouchRequest(RequestStatus.ERROR)
            return
        }
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(listOf(product.skuId))
            .setType(BillingClient.SkuType.INAPP)
            .build()
        billing.billingClient.querySkuDetailsAsync(params) { result, details ->
            val skuDetails = details?.firstOrNull { it.sku == product.skuId }
            if (result.responseCode != BillingClient.BillingResponseCode.OK || skuDetails == null) {
                endMagicPouchRequest(RequestStatus.ERROR)
            } else {
                val flow = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
                if (billing.billingClient.launchBillingFlow(activity, flow).responseCode != BillingClient.BillingResponseCode.OK) {
                    endMagicPouchRequest(RequestStatus.ERROR)
                }
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        val paid = purchases.orEmpty().filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        when {
            billingResult.responseCode == BillingClient.BillingResponseCode.OK && paid.isNotEmpty() ->
                scope.launch {
                    database.cachedPurchaseDao().insert(*paid.toTypedArray())
                    paid.forEach { validate(it) }
                }
            billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED ->
                endMagicPouchRequest(RequestStatus.CANCELED)
            else -> endMagicPouchRequest(RequestStatus.ERROR)
        }
    }

    override fun validateReceipt(packageName: String, productId: String, purchaseToken: String) {
        scope.launch { checkReceipt(Receipt(packageName, productId, purchaseToken)) }
    }

    override fun restore() {
        scope.launch {
            val kept = database.cachedPurchaseDao().getPurchases().map { it.data }
            val held = if (billing.billingClient.isReady) {
                billing.billingClient.queryPurchases(BillingClient.SkuType.INAPP).purchasesList.orEmpty()
            } else {
                emptyList()
            }
            (kept + held).distinctBy { it.purchaseToken }
                .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                .forEach { validate(it) }
        }
    }

    /** Checks a kept purchase's receipt; it stays kept only when no answer came. */
    private suspend fun validate(purchase: Purchase) {
        val answered = checkReceipt(Receipt(context.packageName, purchase.sku, purchase.purchaseToken))
        if (answered) database.cachedPurchaseDao().delete(purchase)
    }

    /**
     * Has the backend check the receipt: a valid one is stored finalized and reported, and the
     * request ends SUCCESS; a refused one, or no answer, ends it ERROR. True when the backend
     * answered (valid or refused).
     */
    private suspend fun checkReceipt(receipt: Receipt): Boolean {
        return try {
            val validated = apiClient.apiService.validateReceipt(receipt)
            database.purchaseDao().insertPurchase(validated)
            product.postValue(Event(validated))
            endMagicPouchRequest(RequestStatus.SUCCESS)
            true
        } catch (e: HttpException) {
            KrikeyLog.e(TAG, "Receipt for ${receipt.productId} refused: ${e.message}")
            endMagicPouchRequest(RequestStatus.ERROR)
            true
        } catch (e: Exception) {
            KrikeyLog.e(TAG, "Receipt for ${receipt.productId} not checked: ${e.message}")
            endMagicPouchRequest(RequestStatus.ERROR)
            false
        }
    }

    private fun endMagicPouchRequest(status: RequestStatus) {
        purchaseStatus.postValue(Event(status))
        val request = magicPouchRequest ?: return
        magicPouchRequest = null
        billingRepository.updateMagicPouchPurchaseRequest(UserRequest(status, request.data))
    }

    companion object {
        private val TAG = PurchaseRepositoryImpl::class.java.simpleName
    }
}
