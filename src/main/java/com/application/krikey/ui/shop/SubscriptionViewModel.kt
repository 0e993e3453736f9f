/*
 * Backs the successful-subscription screen: the subscription bought, handed over from the
 * screen's navigation arguments, whose name and purchase title the screen shows.
 */
package com.application.krikey.ui.shop

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.application.krikey.api.models.SubscriptionEntity
import com.application.krikey.core.AndroidViewModelBase

class SubscriptionViewModel(application: Application) : AndroidViewModelBase(application) {

    val subscription = MutableLiveData<SubscriptionEntity>()

    fun setSubscription(subscription: SubscriptionEntity?) {
        this.subscription.value = subscription
    }
}
