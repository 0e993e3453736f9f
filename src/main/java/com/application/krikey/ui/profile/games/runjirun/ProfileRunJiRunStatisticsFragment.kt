/*
 * Shows a user's RunJiRun statistics and wires up the shared toolbar for that screen. On attach it
 * injects itself, gets its view model, fills the view model's injected fields by hand and passes
 * it the user id from the navigation arguments. The inflated data binding then displays the view
 * model's LiveData, and every start asks for a fresh load. Toolbar clicks arrive through the
 * app-state repository and become analytics calls plus navigation.
 */
package com.application.krikey.ui.profile.games.runjirun

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.application.krikey.NavGraphDirections
import com.application.krikey.R
import com.application.krikey.analytics2.AnalyticsAttributes
import com.application.krikey.core.BaseFragment
import com.application.krikey.databinding.FragmentProfileRunjirunStatisticsBinding
import com.application.krikey.repository.ISharedVideoRepository as IAppStateRepository
import com.application.krikey.repository.toolbar.ToolbarConfig
import com.application.krikey.repository.toolbar.ToolbarAction as ToolbarEvent
import com.application.krikey.repository.toolbar.ToolbarOptions
import com.application.krikey.util.DefaultValues
import dagger.MembersInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ProfileRunJiRunStatisticsFragment : BaseFragment() {

    // region Member variables
    private lateinit var viewModel: ProfileRunJiRunStatisticsViewModel
    private lateinit var binding: FragmentProfileRunjirunStatisticsBinding
    @Inject lateinit var viewModelInjector: MembersInjector<ProfileRunJiRunStatisticsViewModel>
    @Inject lateinit var appStateRepository: IAppStateRepository
    private val args: ProfileRunJiRunStatisticsFragmentArgs by navArgs()
    // endregion

    // region Lifecycle functions
    override fun onAttach(context: Context) {
        // Injection has to run before any use of viewModelInjector or appStateRepository below, or
        // those lateinit fields throw.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        // ViewModelProvider(this) returns the instance kept in this fragment's ViewModelStore, so
        // a re-attach after a configuration change injects and postInits that same instance again.
        viewModel = ViewModelProvider(this).get(ProfileRunJiRunStatisticsViewModel::class.java)
        viewModelInjector.injectMembers(viewModel)

        // A missing userId argument falls back to the default id; if that id is empty,
        // loadStatistics later does nothing.
        val userId = args.userId ?: DefaultValues.getDefaultUserId()
        viewModel.postInit(userId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding observes LiveData with the view's lifecycle, so updates stop when the view
        // is destroyed. executePendingBindings applies the current values before the view is
        // returned.
        return FragmentProfileRunjirunStatisticsBinding.inflate(inflater, container, false)
            .apply {
                this.lifecycleOwner = viewLifecycleOwner
                this.viewModel = this@ProfileRunJiRunStatisticsFragment.viewModel
                executePendingBindings()
            }?.also {
                // binding is only assigned here, so it must not be read before onCreateView.
                binding = it
            }?.root
    }

    override fun onStart() {
        super.onStart()

        // Passing true clears the repository cache, so each return to the screen refetches. If a
        // load is still running, this call is dropped.
        viewModel.loadStatistics(true)
    }

    override fun setDefaultToolbar() {
        val toolbarConfig = ToolbarConfig.Builder().apply {
            title = getString(R.string.runjirun_title)
            rightIcon = R.drawable.ic_settings
            leftIcon = R.drawable.ic_back_green
        }.build()

        val actionBarConfig = ToolbarOptions.ActionBarConfigBuilder().apply {
            buttonsVisible(rightEnabled = true, leftEnabled = false)
            titleVisible(centerTitleEnabled = true, leftAlignedTitleEnabled = false)
            backEnabled = true
        }.build()

        appStateRepository.setToolbarOptions(actionBarConfig)
        appStateRepository.setToolbarConfig(toolbarConfig)

        // Specify toolbar actions
        appStateRepository.shareResultLiveData.observe(viewLifecycleOwner) { action ->
            val navDirection = when (action.getContentIfNotHandled()) {
                // Settings is the only case that yields a direction; the actual navigation happens
                // after the when.
                ToolbarEvent.SETTINGS_CLICKED -> {
                    viewModel.handleProfileAnalytic(AnalyticsAttributes.ProfileValues.SETTINGS)

                    // Navigate to settings
                    NavGraphDirections.toSettings()
                }

                // Back navigates up directly and yields null, so nothing more is navigated below.
                ToolbarEvent.BACK_CLICKED -> {
                    viewModel.handleProfileAnalytic(AnalyticsAttributes.ProfileValues.BACK)

                    // Navigate back
                    krikeyNavController.navigateUp()

                    null
                }

                else -> null
            }
            // A null direction, from back or from any other event, means no further navigation.
            navDirection?.let {
                krikeyNavController.navigate(it)
            }

        }
    }
    // endregion

}
