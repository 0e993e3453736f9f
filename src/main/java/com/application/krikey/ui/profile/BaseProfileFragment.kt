/*
 * Hosts a user profile screen with a two-tab pager, leaving subclasses to draw the toolbar through
 * onLoadToolbar. Dependencies are injected and the ProfileViewModel is built and seeded from
 * navigation arguments in onAttach, before any view exists. The view and its listeners are then
 * wired in onCreateView and onViewCreated. Toolbar taps reach handleAction through
 * appStateRepository.shareResultLiveData, and each one ends in local work, a dialog or a
 * navigation; sharing hands the profile's handle to the system share sheet. Start, resume and pause hooks refresh the profile and time the visit for analytics.
 */
package com.application.krikey.ui.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.application.krikey.NavGraphDirections
import com.application.krikey.R
import com.application.krikey.analytics.KeyboardUtils
import com.application.krikey.analytics2.AnalyticsAttributes
import com.application.krikey.analytics2.AnalyticsEventFactory
import com.application.krikey.analytics2.AnalyticsEvents
import com.application.krikey.analytics2.AnalyticsTracker
import com.application.krikey.api.models.profile.ProfileEntity
import com.application.krikey.core.BaseFragment
import com.application.krikey.core.Event
import com.application.krikey.databinding.FragmentProfileBinding
import com.application.krikey.dialogs.options.UserOptionsDialog as ProfileDialog
import com.application.krikey.manager.IAppDialogsManager
import com.application.krikey.manager.IFragmentBundleManager
import com.application.krikey.repository.ConnectivityRepository
import com.application.krikey.repository.ISharedVideoRepository as IAppStateRepository
import com.application.krikey.repository.ISessionRepository
import com.application.krikey.repository.data.DialogRequest
import com.application.krikey.repository.toolbar.ToolbarAction
import com.application.krikey.util.DefaultValues
import com.application.krikey.util.shareText
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.MembersInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class BaseProfileFragment : BaseFragment() {

    protected val args: ProfileFragmentArgs by navArgs()

    @Inject
    lateinit var viewModelInjector: MembersInjector<ProfileViewModel>

    @Inject
    lateinit var sessionRepository: ISessionRepository

    @Inject
    lateinit var appStateRepository: IAppStateRepository

    @Inject
    lateinit var appDialogsManager: IAppDialogsManager

    @Inject
    lateinit var connectivityRepository: ConnectivityRepository

    @Inject
    lateinit var fragmentBundleManager: IFragmentBundleManager

    protected lateinit var binding: FragmentProfileBinding
    protected lateinit var viewModel: ProfileViewModel

    /**
     * Each read of this getter builds a new mediator, and nothing is linked until a caller calls
     * attach on it. Position 0 gets the videos label and every other position gets the games
     * label.
     */
    protected val tabMediator: TabLayoutMediator
        get() =
            TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager,
                TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                    tab.text = if (position == 0) {
                        getString(R.string.videos)
                    } else {
                        getString(R.string.games)
                    }
                }
            )

    abstract fun onLoadToolbar(profileData: ProfileEntity?)

    /**
     * Tied to the view lifecycle, so the observer goes away with the view. Null profile values are
     * skipped, so toolbar updates here always carry data.
     */
    private fun listenToProfileChanges() {
        viewModel.profileData.observe(viewLifecycleOwner, Observer {
            if (it != null)
                onLoadToolbar(it)
        })
    }

    /**
     * If no profile has loaded yet, a default handle stands in for the user handle. The dialog's
     * callbacks do nothing, so whatever it returns is dropped.
     */
    private fun showProfileSheetDialog() {
        val userId = viewModel.userId
        val userHandle = viewModel.profileData.value?.userHandle ?: DefaultValues.defaultUserHandle()
        ProfileDialog.Args(userId, userHandle).also {

            val request = DialogRequest.NavigationRequestBuilder<ProfileDialog.Args>()
                    .apply {
                        setArgs(it)
                        setListener(ProfileDialogCallback())
                    }.build(ProfileDialog::class.java)

            fragmentBundleManager.showDialog(request)
        }
    }

    override fun onAttach(context: Context) {
        // Injection has to come first, because viewModelInjector is used straight after on the new
        // ViewModel.
        AndroidSupportInjection.inject(this)
        viewModel = ViewModelProvider(this)[ProfileViewModel::class.java].apply {
            viewModelInjector.injectMembers(this)
            // The ViewModel is seeded from the navigation arguments before any view or observer
            // exists.
            updateProfileData(args)
        }
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        FragmentProfileBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@BaseProfileFragment.viewModel
            executePendingBindings()
            // binding is set here, so onViewCreated and the listeners below must not run before
            // onCreateView.
            binding = this
        }.root

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
        // Closes the timed event that onResume starts, so each resume and pause pair logs one
        // visit.
        AnalyticsTracker.trackTimedEvent(
            AnalyticsAttributes.ScreenValues.PROFILE,
            requireContext(),
            AnalyticsEvents.SPENT_TIME_ON_SCREEN,
            AnalyticsEventFactory.screenGameEvent(AnalyticsAttributes.ScreenValues.PROFILE, null, null)
        )
        KeyboardUtils.hideKeyboard(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        // When coming back from stopped, onStart has already called refreshProfile(true), so both
        // calls run one after the other.
        viewModel.refreshProfile(false)
        viewModel.handleAppStateChange()
        AnalyticsTracker.startTimedEvent(AnalyticsAttributes.ScreenValues.PROFILE)
    }

    override fun onStart() {
        super.onStart()
        viewModel.refreshProfile(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listenToProfileChanges()
        // A sign-in or sign-out while the profile shows, e.g. through its sign-up dialog.
        sessionRepository.sessionState.observe(viewLifecycleOwner, Observer { viewModel.handleAppStateChange() })
        viewModel.shareRequest.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { shareText(it, getString(R.string.toolbar_share)) }
        })
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
        binding.appBarLayout.addOnOffsetChangedListener(appbarLayoutOffsetListener)
        binding.viewPager.registerOnPageChangeCallback(viewPagerOnPageChangeCallback)
    }

    override fun setDefaultToolbar() {
        // Starts the toolbar with no profile. listenToProfileChanges loads it again once data
        // arrives.
        onLoadToolbar(null)
        appStateRepository.shareResultLiveData.observe(viewLifecycleOwner, Observer<Event<ToolbarAction>> { action ->
            val navigationDirections: NavDirections? = action.getContentIfNotHandled()?.handleAction()
            // Navigation happens here only for branches that return directions. Branches that
            // return null have either done their own work or have nothing to do.
            navigationDirections?.also { krikeyNavController.navigate(it) }
        })
    }

    // Returns the directions to navigate to, or null when the action was handled here.
    private fun ToolbarAction.handleAction(): NavDirections? = when (this) {
        ToolbarAction.BACK_CLICKED -> {
            krikeyNavController.navigateBack()
            null
        }
        ToolbarAction.OPTIONS_CLICKED -> {
            // With no connection the tap is ignored, and no dialog or message is shown.
            if (connectivityRepository.isConnected)
                showProfileSheetDialog()
            null
        }
        ToolbarAction.SETTINGS_CLICKED -> {
            // An empty userId sends the user into the account creation flow and not to settings.
            if (viewModel.userId.isNotEmpty()){
                viewModel.handleProfileAnalytic(AnalyticsAttributes.ProfileValues.SETTINGS)
                NavGraphDirections.toSettings()
            }
            else {
                viewModel.onCreateAccountClick()
                null
            }
        }
        ToolbarAction.SHARE_CLICKED -> {
            if (viewModel.userId.isNotEmpty()){
                viewModel.handleProfileAnalytic(AnalyticsAttributes.ProfileValues.SHARE)
                viewModel.requestShareDialog()
            }
            else
                viewModel.onCreateAccountClick()
            null
        }
        ToolbarAction.SHOP_CLICKED -> {
            if (viewModel.userId.isNotEmpty()) {
                viewModel.handleProfileAnalytic(AnalyticsAttributes.ProfileValues.COINS)
                // Shop navigates on its own and then returns null, so the observer in
                // setDefaultToolbar does not navigate a second time.
                NavGraphDirections.toShop(false).also {
                    appDialogsManager.setOpenedFromGame(false)
                    krikeyNavController.navigate(it)
                }
            }else
                viewModel.onCreateAccountClick()
            null
        }
        else -> null
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab is skipped, so analytics only receives real positions.
            tab?.position?.also { viewModel.onTabSelectedAnalytic(it) }
        }
    }

    private val appbarLayoutOffsetListener = object : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            // Stores the collapsible height without the tab strip. For example, a 400px app bar
            // with a 48px tab layout gives 352.
            viewModel.setAppBarHeight(appBarLayout.height - binding.tabLayout.height)
            viewModel.setAppBarOffset(verticalOffset)
        }
    }

    private val viewPagerOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Nothing happens while isRefreshing has no value or is true. Otherwise swipe refresh
            // is turned on only for position 1, the games tab.
            viewModel.isRefreshing.value?.also { refreshing ->
                if (refreshing.not())
                    viewModel.shouldEnableSwipeRefresh(position == 1)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            viewModel.appBarOffset.value = state
        }
    }

    /**
     * All three callbacks do nothing, so closing, confirming and cancelling the dialog all behave
     * the same.
     */
    private class ProfileDialogCallback : DialogRequest.DialogListener {

        override fun onClose() {
            // no-op
        }

        override fun onOk(result: Any?) {
            // no-op
        }

        override fun onCancel() {
            // no-op
        }
    }

    // Braces end the declaration: otherwise the parser reads the next line's override as its name.
    companion object {}

    /**
     * Enabled as soon as it is constructed, so every back press goes to
     * krikeyNavController.handleBack.
     */
    override val onBackPressed = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = krikeyNavController.handleBack()
    }
}
