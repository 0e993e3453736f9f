/*
 * Shows a user's badges for one game and connects the shared toolbar and the system back button to
 * navigation. onAttach injects the fragment, creates the fragment-scoped view model, injects it
 * and passes it the user id and game id from the arguments; onCreateView binds that model to the
 * layout, and onResume triggers a load. setDefaultToolbar titles the toolbar with a handle
 * resolved from arguments or session, posts config and options to appStateRepository, and observes
 * toolbar actions. The system back button is handled separately by a callback that navigates up.
 */
package com.application.krikey.ui.profile.games.yaatra.badges

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.application.krikey.NavGraphDirections as AppDirections
import com.application.krikey.R
import com.application.krikey.core.BaseFragment
import com.application.krikey.core.Event
import com.application.krikey.databinding.FragmentExpandedBadgesBinding
import com.application.krikey.manager.IAppDialogsManager
import com.application.krikey.repository.ISharedVideoRepository as IAppStateRepository
import com.application.krikey.repository.IProfileRepository
import com.application.krikey.repository.ISessionRepository
import com.application.krikey.repository.toolbar.ToolbarAction
import com.application.krikey.repository.toolbar.ToolbarConfig
import com.application.krikey.repository.toolbar.ToolbarOptions
import com.application.krikey.util.DefaultValues
import dagger.MembersInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ExpandedBadgesFragment : BaseFragment() {

    @Inject
    lateinit var viewModelInjector: MembersInjector<ExpandedBadgesViewModel>

    private lateinit var viewModel: ExpandedBadgesViewModel
    private val args: ExpandedBadgesFragmentArgs by navArgs()

    @Inject
    lateinit var appStateRepository: IAppStateRepository
    @Inject
    lateinit var appDialogsManager: IAppDialogsManager
    @Inject
    lateinit var sessionRepository: ISessionRepository
    @Inject
    lateinit var profileRepository: IProfileRepository

    // Falls back to the signed-in user's handle when none is passed in the arguments.
    private val resolvedUserHandle by lazy {
        args.userHandle ?: sessionRepository.userHandle ?: DefaultValues.getDefaultString()
    }

    /**
     * Created enabled, and exposed through the onBackPressed override; it navigates up instead of
     * popping, unlike the toolbar's back action.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                getKrikeyNavController().navigateUp()
            }
        }

    override val onBackPressed: OnBackPressedCallback?
        get() = onBackPressedCallback

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The provider builds the model without Dagger, so injectMembers must run before postInit
        // uses any injected dependency.
        viewModel = ViewModelProvider(this).get(ExpandedBadgesViewModel::class.java)
        viewModelInjector.injectMembers(viewModel)
        // Unlike the handle, these arguments are passed through exactly as received, with no
        // fallback.
        viewModel.postInit(args.userId, args.gameId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding =
            FragmentExpandedBadgesBinding.inflate(inflater, container, false)
                .also {
                    // Binding to the view lifecycle stops LiveData updates once the view is torn
                    // down.
                    it.lifecycleOwner = viewLifecycleOwner
                    it.viewModel = viewModel
                    it.executePendingBindings()
                }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the badges reload whenever the screen returns to the
        // foreground.
        viewModel.loadData(false)
    }

    override fun setDefaultToolbar() {
        val config = ToolbarConfig.Builder().apply {
            title = resolvedUserHandle
            rightIcon = R.drawable.ic_settings
            leftIcon = R.drawable.ic_back_green
        }.build()

        appStateRepository.postSharedVideo(config)

        val configOptions = ToolbarOptions.ActionBarConfigBuilder().apply {
            showHome(true, false)
            showSetting(true, false)
            showBack = true
        }.build()

        appStateRepository.postShareEvent(configOptions)

        // The owner is the fragment itself rather than its view, so this observer stays registered
        // across view recreation until the fragment is destroyed.
        appStateRepository.shareResultLiveData.observe(
            this,
            object : Observer<Event<ToolbarAction>> {
                override fun onChanged(event: Event<ToolbarAction>) {
                    val action = event.getContentIfNotHandled()
                    val direction = when (action) {
                        // Unlike the statistics screen, no analytics are logged before navigating
                        // to settings.
                        ToolbarAction.SETTINGS_CLICKED ->
                            AppDirections.toSettings()
                        ToolbarAction.BACK_CLICKED -> {
                            getKrikeyNavController().popBackStack()
                            null
                        }
                        else -> null
                    }
                    // Only the settings case yields a direction; back has already popped and
                    // returns null.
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
    }

    companion object
}
