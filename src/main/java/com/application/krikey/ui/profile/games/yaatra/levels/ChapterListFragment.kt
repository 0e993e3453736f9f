/*
 * Shows one user's chapter statistics for a game by binding a ChapterListViewModel to the fragment
 * layout and configuring the shared app toolbar. onAttach injects the fragment, gets the view
 * model, injects its members and passes the userId and gameId navigation arguments, and onStart
 * then starts loading. onResume starts a timed analytics event for the statistics screen and
 * onPause reports it. setDefaultToolbar sets the title according to whether the viewed user
 * matches the stored profile, and routes toolbar clicks to settings or back navigation.
 */
package com.application.krikey.ui.profile.games.yaatra.levels

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import com.application.krikey.NavGraphDirections as AppNavDirections
import com.application.krikey.R
import com.application.krikey.analytics2.AnalyticsAttributes
import com.application.krikey.analytics2.AnalyticsEventFactory
import com.application.krikey.analytics2.AnalyticsEvents
import com.application.krikey.analytics2.AnalyticsTracker
import com.application.krikey.api.models.profile.ProfileEntity
import com.application.krikey.core.BaseFragment
import com.application.krikey.databinding.ChapterListFragmentBinding
import com.application.krikey.repository.ISharedVideoRepository as IAppStateRepository
import com.application.krikey.repository.IProfileRepository
import com.application.krikey.repository.ISessionRepository
import com.application.krikey.repository.toolbar.ToolbarAction
import com.application.krikey.repository.toolbar.ToolbarConfig
import com.application.krikey.repository.toolbar.ToolbarOptions

import dagger.MembersInjector
import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class ChapterListFragment : BaseFragment() {

    @Inject
    lateinit var appStateRepository: IAppStateRepository

    @Inject
    lateinit var viewModelInjector: MembersInjector<ChapterListViewModel>

    @Inject
    lateinit var profileRepository: IProfileRepository

    @Inject
    lateinit var sessionRepository: ISessionRepository

    private val args: ChapterListFragmentArgs by navArgs()
    private lateinit var viewModel: ChapterListViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are set before the base
        // attach and before viewModelInjector is used below.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The provider is scoped to this fragment and keeps one instance across configuration
        // changes, so injectMembers and postInit run again on that instance at each attach.
        viewModel = ViewModelProvider(this).get(ChapterListViewModel::class.java)
        viewModelInjector.injectMembers(viewModel)
        viewModel.postInit(args.userId, args.gameId)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ChapterListFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ChapterListFragment.viewModel
            // Applies the view model to the views at once rather than waiting for the next frame.
            executePendingBindings()
        }.root
    }

    override fun onPause() {
        super.onPause()
        // Reports the timed event started in onResume, tagged with the game and the
        // chapterSummaries type.
        AnalyticsTracker.trackTimedEvent(
            AnalyticsAttributes.ScreenValues.STATISTICS,
            requireContext(),
            AnalyticsEvents.SPENT_TIME_ON_SCREEN,
            AnalyticsEventFactory.screenGameEvent(
                screen = AnalyticsAttributes.ScreenValues.STATISTICS,
                gameId = args.gameId,
                category = "chapterSummaries"
            )
        )
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.startTimedEvent(AnalyticsAttributes.ScreenValues.STATISTICS)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen calls loadData again.
        viewModel.loadData()
    }

    override fun setDefaultToolbar() {
        val us: ProfileEntity? = profileRepository.profileLiveData.value
        // If the stored profile's id equals args.userId, the title is the my_statistics string; a
        // null profile or any other id shows args.userHandle.
        val toolbarTitle =
            if (us?.id == args.userId) getString(R.string.my_statistics)
            else args.userHandle

        with(ToolbarConfig.Builder()) {
            title(toolbarTitle)
            actionIcon(R.drawable.ic_settings)
            navigationIcon(R.drawable.ic_back_green)
            appStateRepository.setToolbarConfig(build())
        }

        with(ToolbarOptions.ActionBarConfigBuilder()) {
            setToolbarVisible(true, false)
            setActionBarVisible(true, false)
            setBackVisible(true)
            appStateRepository.setToolbarOptions(build())
        }

        // Observed with the fragment as owner; only actions that getContentIfNotHandled returns
        // are handled, and any action other than settings or back is ignored.
        appStateRepository.getToolbarActionLiveData().observe(this,
            Observer {
                it.getContentIfNotHandled()?.let { action ->
                    when (action) {
                        ToolbarAction.SETTINGS_CLICKED -> {
                            krikeyNavController.navigate(AppNavDirections.openSettings())
                        }
                        ToolbarAction.BACK_CLICKED -> {
                            krikeyNavController.navigateUp()
                        }
                        else -> null
                    }
                }
            })
    }

    companion object
}
