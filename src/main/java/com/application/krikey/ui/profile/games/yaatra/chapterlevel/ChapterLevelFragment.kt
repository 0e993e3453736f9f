/*
 * Shows a user's chapter level screen for one game, using the user and game ids passed in as
 * navigation arguments. onAttach injects dependencies and passes the ids to a fragment-scoped
 * ChapterLevelViewModel. onCreateView binds the layout to that model, and onStart asks it to load
 * data each time the screen starts. setDefaultToolbar configures the shared toolbar through
 * appStateRepository and sends its settings and back clicks to navigation.
 */
package com.application.krikey.ui.profile.games.yaatra.chapterlevel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.application.krikey.NavGraphDirections as ChapterLevelFragmentDirections
import com.application.krikey.R
import com.application.krikey.core.BaseFragment
import com.application.krikey.databinding.ChapterLevelBinding
import com.application.krikey.repository.ISharedVideoRepository as IAppStateRepository
import com.application.krikey.repository.IProfileRepository
import com.application.krikey.repository.ISessionRepository
import com.application.krikey.repository.toolbar.ToolbarAction
import com.application.krikey.repository.toolbar.ToolbarConfig
import com.application.krikey.repository.toolbar.ToolbarOptions
import dagger.MembersInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ChapterLevelFragment : BaseFragment() {

    /**
     * ViewModelProvider creates the model with its default factory, so the model's injected fields
     * are filled through this injector instead.
     */
    @Inject
    lateinit var viewModelInjector: MembersInjector<ChapterLevelViewModel>
    @Inject
    lateinit var appStateRepository: IAppStateRepository
    @Inject
    lateinit var profileRepository: IProfileRepository
    @Inject
    lateinit var sessionRepository: ISessionRepository

    private lateinit var viewModel: ChapterLevelViewModel
    private val args: ChapterLevelFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        // Injection runs first so that viewModelInjector is set before it is used below.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // ViewModelProvider(this) scopes the model to this fragment, so a later attach gets the
        // same instance back, which is then injected again and given the ids again.
        viewModel = ViewModelProvider(this).get(ChapterLevelViewModel::class.java)
        viewModelInjector.injectMembers(viewModel)
        viewModel.apply {
            postInit(args.userId, args.gameId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        val binding: ChapterLevelBinding =
            ChapterLevelBinding.inflate(inflater, container, false).apply {
                // The lifecycleOwner lets LiveData in the layout expressions update the views, and
                // executePendingBindings applies the first values at once instead of at the next
                // frame.
                lifecycleOwner = this@ChapterLevelFragment
                viewModel = this@ChapterLevelFragment.viewModel
                executePendingBindings()
            }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so data also reloads when the user returns from a screen
        // opened from here, such as settings.
        viewModel.loadData(false)
    }

    override fun setDefaultToolbar() {
        val profileData = profileRepository.profileLiveData.value
        // Example: if the loaded profile id is 7 and args.userId is 7, the title is the my_level
        // string; if args.userId is 9, the title is args.userHandle.
        val title = if (profileData?.id == args.userId)
            getString(R.string.my_level)
        else args.userHandle
        appStateRepository.postSharedVideo(
            ToolbarConfig.Builder()
                .setTitle(title)
                .setRightIcon(R.drawable.ic_settings)
                .setLeftIcon(R.drawable.ic_back_green)
                .build(),
        )

        // These options show an enabled toolbar with no shadow and with home-up enabled.
        val actionbarConfig = ToolbarOptions.Builder()
        actionbarConfig.setVisibility(
            showToolbar = true,
            showToolbarShadow = false,
        )
        actionbarConfig.setEnabled(
            isToolbarEnabled = true,
            isToolbarShadowEnabled = false,
        )
        actionbarConfig.setHomeEnabled(isHomeUpEnabled = true)
        appStateRepository.setToolbarOptions(actionbarConfig.build())

        // The observer is tied to this fragment's lifecycle. Each event is read through
        // getContentIfNotHandled, and any other value, including null, falls to the else branch
        // and is ignored.
        appStateRepository.shareResultLiveData.observe(
            this,
            {
                when (it.getContentIfNotHandled()) {
                    ToolbarAction.SETTINGS_CLICKED -> {
                        getKrikeyNavController().navigate(
                            ChapterLevelFragmentDirections.toSettings(),
                        )
                    }
                    ToolbarAction.BACK_CLICKED -> {
                        getKrikeyNavController().navigateBack()
                    }
                    else -> Unit
                }
            },
        )
    }

    companion object
}
