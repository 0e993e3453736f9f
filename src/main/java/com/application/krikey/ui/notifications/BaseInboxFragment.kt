/*
 * Sets up the shared inbox screen: injection, view model, data binding, toolbar and time-on-screen
 * analytics. onAttach injects the fragment first, then gets a NotificationViewModel scoped to this
 * fragment and fills its members, so viewModel is ready before onCreateView binds it to the
 * layout. onResume refreshes notifications and starts a timed event, which onPause closes after
 * calling viewModel.stop. Subclasses build their view behaviour on the binding and viewModel
 * fields.
 */
package com.application.krikey.ui.notifications

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.application.krikey.R
import com.application.krikey.analytics2.AnalyticsAttributes
import com.application.krikey.analytics2.AnalyticsEventFactory
import com.application.krikey.analytics2.AnalyticsEvents
import com.application.krikey.analytics2.AnalyticsTracker
import com.application.krikey.core.BaseFragment
import com.application.krikey.databinding.FragmentInboxBinding
import com.application.krikey.repository.ISharedVideoRepository as IAppStateRepository
import com.application.krikey.repository.toolbar.ToolbarConfig
import com.application.krikey.repository.toolbar.ToolbarOptions
import dagger.MembersInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class BaseInboxFragment : BaseFragment() {
    /**
     * Assigned in onAttach; since it is lateinit, reading it earlier throws.
     */
    protected lateinit var viewModel: NotificationViewModel
    @Inject
    lateinit var memberInjector: MembersInjector<NotificationViewModel>
    lateinit var binding: FragmentInboxBinding
    @Inject
    lateinit var appStateRepository: IAppStateRepository
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so injected fields exist for everything that
        // follows.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        viewModel = ViewModelProvider(this).get(NotificationViewModel::class.java)
        // ViewModelProvider, not Dagger, creates the view model, so its @Inject fields are filled
        // here. A retained instance is injected again on every attach.
        memberInjector.injectMembers(viewModel)
    }

    @Suppress("KDocMissingDocumentation")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInboxBinding.inflate(inflater, container, false)
        // viewLifecycleOwner ties the layout's LiveData bindings to the view, so they stop when
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        viewModel.stop()
        // Pairs with startTimedEvent in onResume under the same NOTIFICATIONS screen key.
        AnalyticsTracker.trackTimedEvent(
            AnalyticsAttributes.ScreenValues.NOTIFICATIONS,
            requireContext(),
            AnalyticsEvents.SPENT_TIME_ON_SCREEN,
            AnalyticsEventFactory.screenEvent(AnalyticsAttributes.ScreenValues.NOTIFICATIONS)
        )
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshNotifications()
        AnalyticsTracker.startTimedEvent(AnalyticsAttributes.ScreenValues.NOTIFICATIONS)
    }

    override fun setDefaultToolbar() {
        val config = ToolbarConfig.Builder()
            .setTitle(getString(R.string.inbox))
            .setIcon(R.drawable.ic_settings)
            .build()
        appStateRepository.setToolbarConfig(config)

        val toolbarConfigBuilder = ToolbarOptions.ActionBarConfigBuilder()
            .setNavigationVisibility(true, false)
            .setMenuVisibility(true, false)
            .setTitleVisibility(true)
            .build()
        appStateRepository.setToolbarOptions(toolbarConfigBuilder)

        // Observed with the fragment, not its view, as lifecycle owner.
        appStateRepository.shareResultLiveData
            .observe(this, getDefaultToolBarObserver())
    }

    companion object
}
