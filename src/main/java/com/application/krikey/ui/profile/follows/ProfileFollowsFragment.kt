/*
 * Shows a user's followers and following lists as two tabs with a search field, kept in step with
 * FollowsViewModel. Navigation arguments set up the view model in onAttach, and the layout
 * binds to it in onCreateView. onViewCreated then syncs the tabs both ways: the view model's
 * selection moves the TabLayout, and tab taps call selectTab. View model counts relabel the tabs,
 * and every search edit notifies the view model. The toolbar icon depends on whose profile this
 * is, and toolbar clicks lead to settings, back navigation or a user options dialog.
 */
package com.application.krikey.ui.profile.follows

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.application.krikey.NavGraphDirections as AppDirections
import com.application.krikey.R
import com.application.krikey.core.BaseFragment
import com.application.krikey.core.Event
import com.application.krikey.databinding.FragmentProfileFollowsBinding
import com.application.krikey.dialogs.options.UserOptionsDialog
import com.application.krikey.manager.IAppDialogsManager
import com.application.krikey.repository.ISharedVideoRepository as IAppStateRepository
import com.application.krikey.repository.IProfileRepository
import com.application.krikey.repository.ISessionRepository
import com.application.krikey.repository.data.DialogRequest
import com.application.krikey.repository.toolbar.ToolbarAction
import com.application.krikey.repository.toolbar.ToolbarConfig
import com.application.krikey.repository.toolbar.ToolbarOptions
import com.application.krikey.util.DefaultValues
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import dagger.MembersInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ProfileFollowsFragment : BaseFragment() {

    /**
     * Gives the view model from ViewModelProvider its injected members in onAttach.
     */
    @Inject
    lateinit var viewModelInjector: MembersInjector<FollowsViewModel>

    @Inject
    lateinit var appStateRepository: IAppStateRepository

    @Inject
    lateinit var appDialogsManager: IAppDialogsManager

    @Inject
    lateinit var profileRepository: IProfileRepository

    @Inject
    lateinit var sessionRepository: ISessionRepository

    private lateinit var viewModel: FollowsViewModel
    private lateinit var binding: FragmentProfileFollowsBinding

    private val args: ProfileFollowsFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        // Injection runs first so viewModelInjector and the repositories are set before the view
        // model is built below.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The provider is scoped to this fragment, but member injection and setup still run on
        // every attach, even when an existing instance is returned.
        val viewModel = ViewModelProvider(this).get(FollowsViewModel::class.java)
        viewModelInjector.injectMembers(viewModel)
        // A missing userId becomes DefaultValues.defaultString() instead of null.
        viewModel.setup(
            userId = args.userId ?: DefaultValues.defaultString(),
            followersCount = args.followersCount,
            followingCount = args.followingCount
        )
        this.viewModel = viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProfileFollowsBinding.inflate(inflater, container, false)
        // Binds LiveData in the layout to the view lifecycle so it stops updating once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.selectedTab.observe(viewLifecycleOwner, Observer<FollowsTab> {
            // Selects only when the position differs, so the listener below is not triggered again
            // by its own result.
            if (binding.tabLayout.selectedTabPosition != it.position) {
                binding.tabLayout.getTabAt(it.position)?.let { tab ->
                    binding.tabLayout.selectTab(tab)
                }
            }
        })


        // Registered before setInitialSelectedTab, so the first selection reaches the view model
        // too.
        binding.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.position?.let {
                        viewModel.selectTab(it)
                    }
                }

                // Tapping the active tab sends its position to the view model again.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    tab?.position?.let {
                        viewModel.selectTab(it)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

            }
        )

        // Tab 0 is followers and tab 1 is following, the same indices setInitialSelectedTab uses.
        viewModel.followersCount.observe(viewLifecycleOwner, Observer {
            binding.tabLayout.getTabAt(0)?.text = String.format(getString(R.string.followers_count, it))
        })

        viewModel.followingCount.observe(viewLifecycleOwner, Observer {
            binding.tabLayout.getTabAt(1)?.text = String.format(getString(R.string.following_count, it))
        })

        binding.searchEditText.addTextChangedListener(
            object : TextWatcher {
                // The changed text is not passed on; the view model is only told that a change
                // happened.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.onSearchTextChanged()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

            }
        )

        // A failed load says so, and its retry reloads both lists.
        viewModel.isError.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled() ?: return@Observer
            Snackbar.make(binding.root, R.string.error_universal, Snackbar.LENGTH_LONG)
                .setAction(R.string.retry) { viewModel.onSearchTextChanged() }.show()
        })

        // For example, selectedTab "following" selects tab 1, which fires onTabSelected and calls
        // viewModel.selectTab(1).
        setInitialSelectedTab()
    }

    override fun setDefaultToolbar() {
        // If no session profile is loaded, userId is null, so it matches only when args.userId is
        // also null.
        val userId = sessionRepository.profile.value?.id
        // Own profile shows settings, someone else's shows the options menu
        val rightIcon = if (userId == args.userId)
            R.drawable.ic_settings
        else
            R.drawable.ic_more_dots

        val toolbarConfig = ToolbarConfig.Builder().apply {
            setTitle(args.userName ?: DefaultValues.defaultString())
            setRightIcon(rightIcon)
            setLeftIcon(R.drawable.ic_back_green)
        }.build()
        appStateRepository.setToolbarConfig(toolbarConfig)

        val actionBarConfig = ToolbarOptions.ActionBarConfigBuilder().apply {
            setLeftIconVisibility(true, false)
            setRightIconVisibility(true, false)
            setVisible(true)
        }.build()
        appStateRepository.setActionBarConfig(actionBarConfig)


        // Observed with the fragment as owner rather than the view lifecycle, so actions can
        // arrive while no view exists.
        appStateRepository.toolbarActions.observe(
            this,
            Observer<Event<ToolbarAction>> {
                // Only content not yet handled produces an action; otherwise the result is null
                // and nothing navigates.
                val navigationDirection = when(it.getContentIfNotHandled()){
                    ToolbarAction.SETTINGS_CLICKED -> AppDirections.toSettings()
                    // Back and options are handled here and give null, so the final navigate call
                    // is skipped for them.
                    ToolbarAction.BACK_CLICKED -> {
                        krikeyNavController.navigateUp()
                        null
                    }
                    ToolbarAction.OPTIONS_CLICKED -> {
                        appDialogsManager.showDialog(
                            DialogRequest.NavigationRequestBuilder<Any>().apply {
                                setArguments(
                                    UserOptionsDialog.Args(
                                        args.userId ?: DefaultValues.defaultString(),
                                        args.userName ?: DefaultValues.defaultString()
                                    )
                                )
                            }.build(UserOptionsDialog::class.java)
                        )
                        null
                    }
                    else -> null
                }

                // Only the settings direction reaches navigate.
                navigationDirection?.let(krikeyNavController::navigate)
            }
        )
    }

    private fun setInitialSelectedTab() {
        // Any other value, including null, falls back to the followers tab.
        when (args.selectedTab) {
            "followers" -> binding.tabLayout.getTabAt(0)?.select()
            "following" -> binding.tabLayout.getTabAt(1)?.select()
            else -> binding.tabLayout.getTabAt(0)?.select()
        }
    }

    companion object
}
