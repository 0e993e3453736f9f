/*
 * Shows a user's challenge history for one game, using the user id, game id and optional challenge
 * badge from the navigation arguments. During attach, the fragment gets its
 * ProfileChallengeViewModel, injects it and seeds it with those arguments. That way both the
 * binding built in onCreateView and the load started in onStart find a ready view model. Each
 * resume starts a timed screen event, which the following pause reports tagged with the game id.
 * The toolbar setup sends back clicks to the nav controller's back stack and settings clicks to
 * the settings destination.
 */
package com.application.krikey.ui.profile.games.yaatra.challenge

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.application.krikey.NavGraphDirections
import com.application.krikey.R
import com.application.krikey.analytics2.AnalyticsAttributes
import com.application.krikey.analytics2.AnalyticsEventFactory
import com.application.krikey.analytics2.AnalyticsEvents
import com.application.krikey.analytics2.AnalyticsTracker
import com.application.krikey.core.BaseFragment
import com.application.krikey.core.Event
import com.application.krikey.databinding.BaseYaatraChallengeBinding
import com.application.krikey.manager.IAppDialogsManager
import com.application.krikey.repository.ISharedVideoRepository as IAppStateRepository
import com.application.krikey.repository.IProfileRepository
import com.application.krikey.repository.toolbar.ToolbarAction
import com.application.krikey.repository.toolbar.ToolbarConfig
import com.application.krikey.repository.toolbar.ToolbarOptions
import dagger.MembersInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ProfileChallengesFragment : BaseFragment() {

    @Inject
    lateinit var viewModelInjector: MembersInjector<ProfileChallengeViewModel>

    @Inject
    lateinit var profileRepository: IProfileRepository

    @Inject
    lateinit var appStateRepository: IAppStateRepository

    @Inject
    lateinit var appDialogsManager: IAppDialogsManager

    /**
     * Assigned in onAttach, which runs before onCreateView and onStart read it; reading it any
     * earlier throws, because it is lateinit.
     */
    private lateinit var viewModel: ProfileChallengeViewModel
    private val args: ProfileChallengesFragmentArgs by navArgs()

    /**
     * Enabled from creation, so the system back button always pops this screen, the same as the
     * toolbar's back action.
     */
    override val onBackPressed: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            krikeyNavController.popBackStack()
        }
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        // Scoped to this fragment, so the provider returns the same instance while the fragment
        // lives. Injection and postInit run on every attach and must finish before onStart calls
        // loadData, which uses the injected repository.
        val viewModel = ViewModelProvider(this).get(ProfileChallengeViewModel::class.java)
        viewModelInjector.injectMembers(viewModel)
        viewModel.postInit(args.userId, args.gameId, args.challenge)
        this.viewModel = viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = BaseYaatraChallengeBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.executePendingBindings()
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        AnalyticsTracker.trackTimedEvent(
            AnalyticsAttributes.ScreenValues.CHALLENGE, requireContext(),
            AnalyticsEvents.SPENT_TIME_ON_SCREEN, AnalyticsEventFactory.screenGameEvent(AnalyticsAttributes.ScreenValues.CHALLENGE, args.gameId, null)
        )
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.startTimedEvent(AnalyticsAttributes.ScreenValues.CHALLENGE)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start with forceCache false, so each return to the screen reloads the
        // list.
        viewModel.loadData(false)
    }

    override fun setDefaultToolbar() {
        with(ToolbarConfig.Builder()) {
            setTitle(getString(R.string.profile_challenge))
            setRightIcon(R.drawable.ic_settings)
            setLeftIcon(R.drawable.ic_back_green)
            appStateRepository.setToolbarConfig(build())
        }

        with(ToolbarOptions.ActionBarConfigBuilder()) {
            setActionsVisible(true, false)
            setTitleVisible(true, false)
            setBackVisible(true)
            appStateRepository.setActionBarConfig(build())
        }

        // A null content, or any action other than back and settings, falls to the else branch and
        // is ignored.
        val observer =
            Observer<Event<ToolbarAction>> { event ->
                when (event.getContentIfNotHandled()) {
                    ToolbarAction.BACK_CLICKED -> krikeyNavController.popBackStack()
                    ToolbarAction.SETTINGS_CLICKED -> krikeyNavController.navigate(NavGraphDirections.toSettings())
                    else -> Unit
                }
            }

        // Observed with the fragment as lifecycle owner, so LiveData removes this observer once
        // the fragment is destroyed.
        appStateRepository.shareResultLiveData.observe(this, observer)
    }

    companion object
}
