/*
 * Backs the successful-subscription screen: the subscription bought, handed over from the
 * screen's navigation arguments, whose name and purchase title the screen shows. subscribe opens
 * the store's purchase flow for it (IPurchaseRepository), which holds it only once paid and
 * validated.
 */
package com.application.krikey.ui.shop

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.application.krikey.api.models.Product
import com.application.krikey.api.models.SubscriptionEntity
import com.application.krikey.core.AndroidViewModelBase
import com.application.krikey.repository.IPurchaseRepository
import javax.inject.Inject

class SubscriptionViewModel(application: Application) : AndroidViewModelBase(application) {

    @Inject
    lateinit var purchaseRepository: IPurchaseRepository

    val subscription = MutableLiveData<SubscriptionEntity>()

    fun setSubscription(subscription: SubscriptionEntity?) {
        this.subscription.value = subscription
    }

    fun subscribe() {
        subscription.value?.let { purchaseRepository.purchase(Product(it.skuId)) }
    }
}
