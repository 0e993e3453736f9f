/*
 * One row of the subscriptions list: the subscription it shows (its name and purchase title).
 * Whether the user holds it picks the row's layout (SubscriptionsViewModel.onItemBind).
 */
package com.application.krikey.ui.shop

import com.application.krikey.api.models.SubscriptionEntity

class SubscriptionItemViewModel(val subscription: SubscriptionEntity)
