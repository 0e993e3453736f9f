/*
 * Shop screen: it prepares an injected ShopViewModel on attach, binds it to the inflated layout,
 * and hosts a ShopKeyBundlesFragment child. The view model's navigation commands and the shared
 * toolbar's settings and back clicks both drive the Krikey nav controller. Toolbar state lives in
 * appStateRepository, so setDefaultToolbar overwrites whatever the previous screen configured
 * there. The view model is refreshed on every resume.
 */
package com.application.krikey.ui.shop

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.application.krikey.NavGraphDirections as NavDirections
import com.application.krikey.R
import com.application.krikey.analytics.NavigationCommand
import com.application.krikey.core.BaseFragment
import com.application.krikey.databinding.FragmentShopBinding
import com.application.krikey.repository.ISharedVideoRepository as IAppStateRepository
import com.application.krikey.repository.IProductsRepository
import com.application.krikey.repository.toolbar.ToolbarAction
import com.application.krikey.repository.toolbar.ToolbarConfig
import com.application.krikey.repository.toolbar.ToolbarOptions
import dagger.MembersInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ShopFragment : BaseFragment() {

    companion object

    private lateinit var binding: FragmentShopBinding

    @Inject
    lateinit var memberInjector: MembersInjector<ShopViewModel>

    /**
     * Safe-args delegate; it supplies the fromGame flag that is forwarded to the child bundles
     * fragment.
     */
    private val args: ShopFragmentArgs by navArgs()

    @Inject
    lateinit var appStateRepository: IAppStateRepository

    @Inject
    lateinit var productsRepository: IProductsRepository

    lateinit var shopViewModel: ShopViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the view lifecycle owner lets LiveData
        // bindings stop when the view is destroyed while the fragment itself lives on.
        binding = FragmentShopBinding.inflate(inflater, container, false).apply {
            this.lifecycleOwner = viewLifecycleOwner
            this.viewModel = shopViewModel
        }

        return binding.root
    }

    override fun setDefaultToolbar() {
        appStateRepository.setToolbarConfig(
            ToolbarConfig.Builder()
                .setTitle(getString(R.string.my_krikey_shop_title))
                .setRightIcon(R.drawable.ic_settings)
                .setLeftIcon(R.drawable.ic_back_green)
                .build()
        )

        appStateRepository.setActionBarConfig(
            ToolbarOptions.ActionBarConfigBuilder().setButtonsVisible(right = true, left = false)
                .setTitleVisible(visible = true, leftAligned = false)
                .setBackVisible(visible = true)
                .build()
        )

        // Observed with the fragment's own lifecycle rather than the view's; a null from
        // getContentIfNotHandled skips the action.
        appStateRepository.toolbarAction.observe(
            this,
            Observer {
                it.getContentIfNotHandled()?.let { action ->
                    when (action) {
                        ToolbarAction.SETTINGS_CLICKED -> getKrikeyNavController().navigate(
                            NavDirections.toSettings()
                        )
                        ToolbarAction.BACK_CLICKED -> getKrikeyNavController().navigateBack()
                    }
                }
            })
    }

    override fun onAttach(context: Context) {
        // Must run first, because memberInjector and the repositories are injected fields that the
        // next lines use.
        AndroidSupportInjection.inject(this)

        // Scoped to this fragment's ViewModelStore, and assigned here so it is ready before
        // onCreateView reads it for the binding.
        shopViewModel =
            ViewModelProvider(this).get(ShopViewModel::class.java)

        memberInjector.injectMembers(shopViewModel)
        shopViewModel.init()

        super.onAttach(context)
    }

    private fun observeNavigationCommands() {
        // Tied to the view lifecycle so the observer is dropped along with the view; commands of
        // other types, or null content, match no branch and are ignored.
        shopViewModel.navigationCommand.observe(viewLifecycleOwner, Observer { commandEvent ->
            when (val command = commandEvent.getContentIfNotHandled()) {
                is NavigationCommand.NavigateToDestination -> getKrikeyNavController().navigate(
                    command.destination
                )
                is NavigationCommand.NavigateBack -> getKrikeyNavController().navigateBack()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeNavigationCommands()

        // The child fragment manager restores its children after recreation, so this tag lookup
        // keeps a second bundles fragment from being added.
        val batchesFragment =
            childFragmentManager.findFragmentByTag(ShopKeyBundlesFragment.tag())
        if (batchesFragment == null) {
            childFragmentManager.beginTransaction().add(
                R.id.shop_key_bundles,
                ShopKeyBundlesFragment().apply {
                    // Passes the fromGame navigation argument to the child under the key
                    // "from_game".
                    arguments = bundleOf(
                        Pair<String, Boolean>(
                            "from_game",
                            args.fromGame
                        )
                    )
                }, ShopKeyBundlesFragment.tag()
            ).commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the settings screen.
        shopViewModel.refresh()
    }
}
