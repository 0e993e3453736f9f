/*
 * Keeps the user's magic pouch purchase request in memory. A launch (from the game screen, on the
 * main thread) sets a PENDING request at once; later statuses may come from any thread.
 */
package com.application.krikey.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.application.krikey.api.models.PendingMagicPouchPurchase

class BillingRepositoryImpl : BillingRepository {

    private val request = MutableLiveData<UserRequest<PendingMagicPouchPurchase>>()

    override val magicPouchPurchaseRequest: LiveData<UserRequest<PendingMagicPouchPurchase>>
        get() = request

    override fun launchImpulsePurchase(packId: String?, impulsePurchaseId: String?, gameId: String?) {
        request.value = UserRequest(RequestStatus.PENDING, PendingMagicPouchPurchase(packId, impulsePurchaseId, gameId))
    }

    override fun updateMagicPouchPurchaseRequest(request: UserRequest<PendingMagicPouchPurchase>) {
        this.request.postValue(request)
    }
}
