/*
 * Confirmation screen shown after a subscription: onAttach injects the fragment, obtains a
 * fragment-scoped SubscriptionViewModel, injects its members and hands it the
 * subscription from the navigation arguments. onCreateView then binds that view model to the
 * layout with the view lifecycle owner. setDefaultToolbar writes the shop title and a settings
 * icon into the shared app state and navigates to settings when that icon is clicked.
 */
package com.application.krikey.ui.shop

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.application.krikey.NavGraphDirections as NavDirections
import com.application.krikey.R
import com.application.krikey.core.BaseFragment
import com.application.krikey.databinding.FragmentSuccessfulSubscriptionBinding
import com.application.krikey.repository.ISharedVideoRepository as IAppStateRepository
import com.application.krikey.repository.toolbar.ToolbarAction
import com.application.krikey.repository.toolbar.ToolbarConfig
import com.application.krikey.repository.toolbar.ToolbarOptions
import dagger.MembersInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class SuccessfulSubscriptionFragment : BaseFragment() {

    companion object {}

    lateinit var successfulSubscriptionViewModel: SubscriptionViewModel

    @Inject
    lateinit var memberInjector: MembersInjector<SubscriptionViewModel>

    @Inject
    lateinit var appStateRepository: IAppStateRepository

    lateinit var binding: FragmentSuccessfulSubscriptionBinding

    override fun onAttach(context: Context) {
        // Injection precedes the view model setup because memberInjector is itself an injected
        // field.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        successfulSubscriptionViewModel =
            ViewModelProvider(this).get(SubscriptionViewModel::class.java)
        memberInjector.injectMembers(successfulSubscriptionViewModel)

        // With no arguments bundle, safeArgs is null, so setSubscription receives null.
        val safeArgs: SuccessfulSubscriptionFragmentArgs? =
            arguments?.let { SuccessfulSubscriptionFragmentArgs.fromBundle(it) }

        successfulSubscriptionViewModel.setSubscription(safeArgs?.subscription)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // successfulSubscriptionViewModel is already set in onAttach, which runs before
        // onCreateView.
        binding = FragmentSuccessfulSubscriptionBinding.inflate(inflater, container, false).apply {
            this.lifecycleOwner = viewLifecycleOwner
            this.viewModel = successfulSubscriptionViewModel
        }

        return binding.root
    }

    override fun setDefaultToolbar() {
        appStateRepository.setToolbarConfig(
            ToolbarConfig.Builder()
                .setTitle(getString(R.string.my_krikey_shop_title))
                .setRightIcon(R.drawable.ic_settings).build()
        )

        // Only button visibility is set; title, back and the other action bar options are left to
        // the builder's defaults.
        appStateRepository.setActionBarConfig(
            ToolbarOptions.ActionBarConfigBuilder().setButtonsVisible(right = true, left = false)
                .build()
        )

        appStateRepository.toolbarAction.observe(
            this,
            Observer {
                // The observer follows the fragment lifecycle; a null action is skipped.
                it.getContentIfNotHandled()?.let { action ->
                    when (action) {
                        // Only settings is handled; a back click or any other action matches no
                        // branch and is ignored.
                        ToolbarAction.SETTINGS_CLICKED -> getKrikeyNavController().navigate(
                            NavDirections.toSettings()
                        )
                    }
                }
            })
    }
}
