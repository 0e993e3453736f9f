/*
 * The subscription error screen (fragment_error_subscription): says the subscription could not be
 * made, under the shop's toolbar, whose back goes back and settings opens settings.
 */
package com.application.krikey.ui.shop

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.application.krikey.R
import com.application.krikey.core.BaseFragment
import com.application.krikey.databinding.FragmentErrorSubscriptionBinding
import com.application.krikey.repository.ISharedVideoRepository as IAppStateRepository
import com.application.krikey.repository.toolbar.ToolbarConfig
import com.application.krikey.repository.toolbar.ToolbarOptions
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Inflates its layout through data binding and, when the default toolbar is set up, gives the app
 * state repository the shop's toolbar and action bar settings. The repository is injected in
 * onAttach, before any of this runs, and the toolbar's taps go to the shared default observer.
 */
class ErrorSubscriptionFragment : BaseFragment() {

    @Inject
    lateinit var appStateRepository: IAppStateRepository

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentErrorSubscriptionBinding

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_error_subscription, container, false)
        // Lets the layout's bindings follow LiveData for the view's lifetime.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun setDefaultToolbar() {
        // Title my_krikey_shop_title, settings icon on the right, green back arrow on the left.
        appStateRepository.setToolbarConfig(
            ToolbarConfig.Builder()
                .setTitle(getString(R.string.my_krikey_shop_title))
                .setRightIcon(R.drawable.ic_settings)
                .setLeftIcon(R.drawable.ic_back_green)
                .build()
        )
        // The right button shows and the left one does not, the title is centred rather than
        // left-aligned, and back is visible.
        appStateRepository.setActionBarConfig(
            ToolbarOptions.ActionBarConfigBuilder().setButtonsVisible(right = true, left = false)
                .setTitleVisible(visible = true, leftAligned = false)
                .setBackVisible(visible = true)
                .build()
        )
        // Observed under the fragment's own lifecycle, not the view's, so it lasts until the
        // fragment is destroyed.
        appStateRepository.toolbarAction.observe(this, defaultToolBarObserver)
    }
}
