/*
 * Backs the subscriptions list: the subscriptions the products repository keeps (those the backend
 * offers and the store sells, each saying whether the user holds it), one SubscriptionItemViewModel
 * a row. init, once the members are injected, shows the kept list; the shop (ShopViewModel.refresh)
 * reads it again while billing is available.
 * The action under the list subscribes to the first subscription the user does not hold, through
 * the store's purchase flow (IPurchaseRepository); only a purchase the store reports paid and the
 * backend validates makes it held.
 */
package com.application.krikey.ui.shop

import android.app.Application
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.DiffUtil
import com.application.krikey.BR
import com.application.krikey.R
import com.application.krikey.api.models.Product
import com.application.krikey.api.models.SubscriptionEntity
import com.application.krikey.core.AndroidViewModelBase
import com.application.krikey.repository.IProductsRepository
import com.application.krikey.repository.IPurchaseRepository
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList

class SubscriptionsViewModel(application: Application) : AndroidViewModelBase(application) {

    @Inject
    lateinit var productsRepository: IProductsRepository

    @Inject
    lateinit var purchaseRepository: IPurchaseRepository

    val subscriptions = MediatorLiveData<List<SubscriptionEntity>>()

    val listItems = DiffObservableList(object : DiffUtil.ItemCallback<SubscriptionItemViewModel>() {
        override fun areItemsTheSame(oldItem: SubscriptionItemViewModel, newItem: SubscriptionItemViewModel) =
            oldItem.subscription.skuId == newItem.subscription.skuId

        override fun areContentsTheSame(oldItem: SubscriptionItemViewModel, newItem: SubscriptionItemViewModel) =
            oldItem.subscription == newItem.subscription
    })

    /** Each row binds its item view model (viewModel) in the layout for a held subscription or not. */
    val onItemBind = OnItemBind<SubscriptionItemViewModel> { itemBinding, _, item ->
        itemBinding.set(
            BR.viewModel,
            if (item.subscription.isSubscribed) R.layout.view_subscription_item
            else R.layout.view_not_subscribed_subscription_item
        )
    }

    fun init() {
        subscriptions.addSource(productsRepository.getSubscriptions()) { kept ->
            subscriptions.value = kept
            listItems.update(kept.map { SubscriptionItemViewModel(it) })
        }
    }

    fun onSubscriptionsClick(view: View) {
        subscriptions.value?.firstOrNull { !it.isSubscribed }?.let { purchaseRepository.purchase(Product(it.skuId)) }
    }
}
