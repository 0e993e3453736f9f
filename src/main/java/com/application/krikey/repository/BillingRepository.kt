/*
 * The user's purchase requests (screens also read it as IBillingRepository and
 * IUserPurchaseRequestRepository): a game's offer of a magic pouch becomes a PENDING request,
 * which the purchase repository takes up and ends as SUCCESS, CANCELED or ERROR.
 */
package com.application.krikey.repository

import androidx.lifecycle.LiveData
import com.application.krikey.api.models.PendingMagicPouchPurchase

interface BillingRepository {

    val magicPouchPurchaseRequest: LiveData<UserRequest<PendingMagicPouchPurchase>>

    fun launchImpulsePurchase(packId: String?, impulsePurchaseId: String?, gameId: String?)

    fun updateMagicPouchPurchaseRequest(request: UserRequest<PendingMagicPouchPurchase>)
}
