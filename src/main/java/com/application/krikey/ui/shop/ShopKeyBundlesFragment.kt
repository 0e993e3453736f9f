/*
 * The shop's key (coin) bundles, hosted by ShopFragment under its shop_key_bundles container with
 * the from_game argument: the bundles on sale (ShopViewModel of the parent shop, a row's tap buys
 * its bundle), the message a purchase that bought nothing leaves, and the subscriptions list
 * (fragment_subscriptions with its SubscriptionsViewModel). While Play Billing is unavailable the
 * billing-unavailable screen stands in their place.
 */
package com.application.krikey.ui.shop

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.application.krikey.BR
import com.application.krikey.R
import com.application.krikey.databinding.BillingUnavailableBinding
import com.application.krikey.databinding.FragmentCoinShopBinding
import com.application.krikey.databinding.ShopSubscriptionsBinding
import dagger.MembersInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters

/**
 * Shares the parent shop's ShopViewModel and owns a SubscriptionsViewModel of its own. onAttach
 * gets both models, injecting and starting the subscriptions model only while its subscriptions
 * are still null. onCreateView binds the bundle list to the shop model, then inflates the
 * subscriptions and billing-unavailable layouts into their containers. onViewCreated follows the
 * purchase message and billing availability to decide which content shows.
 */
class ShopKeyBundlesFragment : Fragment() {

    @Inject
    lateinit var subscriptionsInjector: MembersInjector<SubscriptionsViewModel>

    lateinit var binding: FragmentCoinShopBinding

    /**
     * Scoped to the parent fragment, so this is the same instance the shop itself uses.
     */
    private lateinit var shopViewModel: ShopViewModel

    private lateinit var subscriptionsViewModel: SubscriptionsViewModel

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // requireParentFragment throws if this fragment is not hosted inside another fragment.
        shopViewModel = ViewModelProvider(requireParentFragment()).get(ShopViewModel::class.java)
        subscriptionsViewModel = ViewModelProvider(this).get(SubscriptionsViewModel::class.java)
        // A null subscriptions list marks a fresh model; one kept across recreation is neither
        // injected nor started again.
        if (subscriptionsViewModel.subscriptions.value == null) {
            subscriptionsInjector.injectMembers(subscriptionsViewModel)
            subscriptionsViewModel.init()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_coin_shop, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Rows use the shop model's item binding, so a tapped bundle reaches its onItemClick.
        BindingRecyclerViewAdapters.setAdapter(
            binding.coinBundles, shopViewModel.coinBundleBinding, shopViewModel.coinBundles, null, null, null, null
        )
        // attachToParent is true, so the layout is added under subscriptionsContainer; its
        // viewModel variable is the subscriptions model.
        DataBindingUtil.inflate<ShopSubscriptionsBinding>(
            inflater, R.layout.fragment_subscriptions, binding.subscriptionsContainer, true
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            setVariable(BR.viewModel, subscriptionsViewModel)
        }
        // No variables are set on this binding; its container's visibility alone decides whether
        // it shows.
        DataBindingUtil.inflate<BillingUnavailableBinding>(
            inflater, R.layout.fragment_playstore_billing_unavailable, binding.billingUnavailableContainer, true
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        shopViewModel.purchaseMessage.observe(viewLifecycleOwner, Observer { message ->
            binding.purchaseMessage.text = message
            // A null or empty message hides the text, so the message clears when a new purchase
            // starts.
            binding.purchaseMessage.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
        })
        shopViewModel.billingUnavailable.observe(viewLifecycleOwner, Observer { unavailable ->
            binding.billingUnavailableContainer.visibility = if (unavailable) View.VISIBLE else View.GONE
            binding.coinShopContent.visibility = if (unavailable) View.GONE else View.VISIBLE
        })
    }

    companion object {
        /**
         * The simple class name, "ShopKeyBundlesFragment".
         */
        fun tag(): String = ShopKeyBundlesFragment::class.java.simpleName
    }
}
