/*
 * Shows a user's Yaatra statistics screen and wires the shared app toolbar to it. onAttach must
 * run first: it injects the fragment, obtains the fragment-scoped view model, injects that model's
 * members and seeds it with the user id and handle from the navigation arguments. onCreateView
 * then binds that model to the layout, and onStart asks it to load data. setDefaultToolbar posts
 * this screen's toolbar config and options to appStateRepository, then listens for toolbar
 * actions: settings clicks log analytics and navigate, and back clicks log analytics and pop the
 * back stack.
 */
package com.application.krikey.ui.profile.games.yaatra

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.application.krikey.NavGraphDirections as AppDirections
import com.application.krikey.R
import com.application.krikey.analytics2.AnalyticsAttributes
import com.application.krikey.core.BaseFragment
import com.application.krikey.core.Event
import com.application.krikey.databinding.FragmentProfileYaatraStatisticsBinding
import com.application.krikey.repository.ISharedVideoRepository as IAppStateRepository
import com.application.krikey.repository.toolbar.ToolbarAction
import com.application.krikey.repository.toolbar.ToolbarConfig
import com.application.krikey.repository.toolbar.ToolbarOptions
import com.application.krikey.util.DefaultValues
import dagger.MembersInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ProfileYaatraStatisticsFragment : BaseFragment() {
    /**
     * Assigned in onCreateView, from the same binding that the view is built from, and cleared in
     * onDestroyView.
     */
    private var binding: FragmentProfileYaatraStatisticsBinding? = null

    @Inject
    lateinit var appStateRepository: IAppStateRepository

    @Inject
    lateinit var viewModelInjector: MembersInjector<YaatraViewModel>

    private val args: ProfileYaatraStatisticsFragmentArgs by navArgs()

    private lateinit var viewModel: YaatraViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so appStateRepository and viewModelInjector are
        // set before any later lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The model comes from the default provider rather than from Dagger, so its members are
        // injected by hand; on a re-attach the retained instance is injected and initialised
        // again.
        viewModel = ViewModelProvider(this).get(YaatraViewModel::class.java)
        viewModelInjector.injectMembers(viewModel)
        // Null arguments are replaced by the default string, so postInit always receives non-null
        // values.
        val userId = args.userId ?: DefaultValues.getDefaultString()
        val userHandle = args.userHandle ?: DefaultValues.getDefaultString()
        viewModel.postInit(userId, userHandle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding: FragmentProfileYaatraStatisticsBinding =
            FragmentProfileYaatraStatisticsBinding.inflate(inflater, container, false)
        // Using the view lifecycle means LiveData bindings stop when the view is destroyed, even
        // if the fragment lives on; executePendingBindings applies the current values before the
        // root is returned.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.executePendingBindings()
        this.binding = binding
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to the screen reloads the statistics.
        viewModel.loadData(false)
    }

    override fun setDefaultToolbar() {

        val config = ToolbarConfig.Builder().apply {
            title = getString(R.string.yaatra_title)
            rightIcon = R.drawable.ic_settings
            leftIcon = R.drawable.ic_back_green
        }.build()

        val configOptions = ToolbarOptions.ActionBarConfigBuilder().apply {
            showHome(true, false)
            showSetting(true, false)
            showBack = true
        }.build()

        appStateRepository.postShareEvent(configOptions)
        appStateRepository.postSharedVideo(config)

        // Bound to viewLifecycleOwner, so the observer is removed with the view.
        appStateRepository.shareResultLiveData.observe(
            viewLifecycleOwner,
            object : Observer<Event<ToolbarAction>> {
                override fun onChanged(event: Event<ToolbarAction>) {
                    val action = event.getContentIfNotHandled()
                    // Back pops immediately and yields null, so only the settings case produces a
                    // direction to navigate to; any other action is ignored.
                    val direction = when (action) {
                        ToolbarAction.SETTINGS_CLICKED -> {

                            viewModel.logAnalytics(
                                AnalyticsAttributes.ProfileValues.SETTINGS
                            )

                            AppDirections.toSettings()
                        }
                        ToolbarAction.BACK_CLICKED -> {
                            viewModel.logAnalytics(
                                AnalyticsAttributes.ProfileValues.BACK
                            )

                            getKrikeyNavController().popBackStack()
                            null
                        }
                        else -> null
                    }
                    if (direction != null) {
                        getKrikeyNavController().navigate(
                            direction
                        )
                    }
                }

            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
