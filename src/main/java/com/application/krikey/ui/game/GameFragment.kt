/*
 * Hosts the game screen: it embeds the activity's shared UnityPlayer in a frame, binds the layout
 * to GameViewModel, and turns view-model LiveData into UI actions such as the puzzle loading child
 * fragment, the verify-account dialog, the ARCore-unsupported alert and toolbar setup. Setup
 * follows lifecycle order: onAttach injects dependencies and the view model, onCreate starts the
 * view model with navigation arguments, onViewCreated attaches Unity, and onStart registers
 * observers. Pause, resume and stop go to both the view model and the Unity player. Loading ends
 * in onGameLoadingFinished, reached from the loading fragment, the view model or a resume while
 * the splash is animating.
 */
package com.application.krikey.ui.game

import android.app.AlertDialog
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.application.krikey.R
import com.application.krikey.activities.MainActivity
import com.application.krikey.activities.SplashView
import com.application.krikey.core.BaseFragment
import com.application.krikey.core.Event
import com.application.krikey.databinding.FragmentGameBinding
import com.application.krikey.jobs.DownloadAssetsJobService
import com.application.krikey.logging.KrikeyLog
import com.application.krikey.repository.ISharedVideoRepository as IAppStateRepository
import com.application.krikey.repository.IRegistrationRepository
import com.application.krikey.repository.ISessionRepository
import com.application.krikey.repository.SessionState
import com.application.krikey.repository.UploadRepository
import com.application.krikey.repository.toolbar.ToolbarAction
import com.application.krikey.repository.toolbar.ToolbarConfig
import com.application.krikey.repository.toolbar.ToolbarOptions
import com.application.krikey.ui.game.loading.IOnGameLoadingFinished
import com.application.krikey.ui.game.loading.PuzzleLoadingFragment
import com.application.krikey.ui.verification.VerifyAccountDialogFragment
import com.application.krikey.unity.data.KollabData
import com.google.android.material.snackbar.Snackbar
import com.google.ar.core.ArCoreApk
import com.unity3d.player.UnityPlayer
import dagger.MembersInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class GameFragment : BaseFragment(), IGame, IOnGameLoadingFinished {

    companion object {
        private val TAG = GameFragment::class.java.simpleName
    }

    // Created in onAttach, so every later lifecycle method depends on onAttach having run first.
    private lateinit var viewModel: GameViewModel

    // Fills the view model's injected members, because ViewModelProvider builds it without Dagger.
    @Inject
    lateinit var gameViewModelInjector: MembersInjector<GameViewModel>

    @Inject
    lateinit var sessionRepository: ISessionRepository

    @Inject
    lateinit var sharedVideoRepository: IAppStateRepository

    @Inject
    lateinit var uploadRepository: UploadRepository

    @Inject
    lateinit var registrationRepository: IRegistrationRepository
    // The instance belongs to MainActivity and is shared; this fragment only adds it to and
    // removes it from its own frame.
    private lateinit var unityPlayer: UnityPlayer

    // Held so that a verify dialog still open can be dismissed when the fragment starts or resumes
    // again.
    private var verifyDialog: VerifyAccountDialogFragment? = null

    lateinit var binding: FragmentGameBinding

    private val unityFrameLayout: FrameLayout get() = binding.root.findViewById<FrameLayout>(R.id.unityFrameLayout)!!

    // True only when the arguments carried a game id; here it is only logged in onStart.
    private var redirectToGame = false

    // Forwards toolbar clicks to the view model
    val gameToolBarObserver = Observer<Event<ToolbarAction>> {
        viewModel.onToolbarClicked(it)
    }

    // Created enabled, and its handler only logs, so a back press it receives goes no further.
    override val onBackPressed: OnBackPressedCallback = BackPressedCallback(true)

    class BackPressedCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
        override fun handleOnBackPressed() {
            KrikeyLog.d(TAG, "onBackPressed")
        }
    }

    // The splash reports readiness, which shows the puzzle layer, and the end of its animation,
    // which the view model handles.
    private val splashListener = object : SplashView.Listener {
        override fun onSplashViewAnimationEnded(view: SplashView) {
            viewModel.onSplashViewAnimationEnded()
        }

        override fun onSplashViewReady(view: SplashView) {
            // Not over a game view already revealed (Unity was ready before this screen).
            if (viewModel.hideUnity.value != false) viewModel.showPuzzle.value = Event(true)
        }
    }

    // Removes whatever fragment sits in the puzzle loading container, skipping the removal when it
    // is empty, then hides puzzle and splash, so a second call only sets the splash false again.
    override fun onGameLoadingFinished() {
        childFragmentManager.findFragmentById(
            R.id.puzzle_loading_framelayout
        )?.also {
            childFragmentManager.beginTransaction().apply {
                remove(it)
            }.commit()
        }
        // Set only while true, since the showPuzzle observer comes back here on false.
        if (viewModel.showPuzzle.value?.peekContent() == true) {
            viewModel.showPuzzle.value = Event(false)
        }
        viewModel.showSplash.value = false
    }

    override fun onAttach(context: Context) {
        // Must come before the view model lines below and scheduleJob, since membersInjector and
        // sessionRepository are uninitialised until now.
        AndroidSupportInjection.inject(this)
        viewModel = ViewModelProvider(this).get(GameViewModel::class.java)
        gameViewModelInjector.injectMembers(viewModel)
        // Called only once the view model's members have been injected.
        viewModel.postInit()

        scheduleJob(context)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments all four values stay null and the view model is started with nulls.
        val args = arguments
        val gameId: String?
        val avatarScreen: String?
        val kollabData: KollabData?
        val gameExitTo: String?
        if (args != null) {
            val gameArgs = GameFragmentArgs.fromBundle(args)
            gameId = gameArgs.gameId
            avatarScreen = gameArgs.avatarScreen
            kollabData = gameArgs.kollabData
            gameExitTo = gameArgs.gameExitTo
        } else {
            gameId = null
            avatarScreen = null
            kollabData = null
            gameExitTo = null
        }
        redirectToGame = gameId != null
        viewModel.start(gameId, avatarScreen, kollabData, this, gameExitTo)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The local binding shadows the field until assigned below; the lifecycle owner lets the
        // layout follow the view model's LiveData.
        val binding = FragmentGameBinding.inflate(inflater, container, false)
        binding.run {
            lifecycleOwner = this@GameFragment
            viewModel = this@GameFragment.viewModel
            executePendingBindings()
        }
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the shared player lets onViewCreated add it again when the view is recreated,
        // since a view can have only one parent.
        unityFrameLayout.removeView(unityPlayer)
    }

    override fun onPause() {
        super.onPause()
        viewModel.pause()
        unityPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        verifyDialog?.also {
            it.dismiss()
            verifyDialog = null
        }
        unityPlayer.resume()
        viewModel.onResume()
        // If the splash is still animating on resume, loading is treated as finished at once and
        // the overlays are dropped.
        if (binding.splashView.isAnimating()) {
            onGameLoadingFinished()
        }
    }

    override fun onStart() {
        super.onStart()
        KrikeyLog.d(TAG, "onStart redirectToGame $redirectToGame")
        verifyDialog?.also {
            it.dismiss()
            verifyDialog = null
            KrikeyLog.d(TAG, "onStart dismiss dialog ")
        }
        // True shows the settings icon, routes toolbar results to gameToolBarObserver and shows
        // home and title; false clears the icon, uses defaultToolBarObserver and hides both.
        viewModel.showSettingButton.observe(this, Observer { showSettingButton ->
            KrikeyLog.d(TAG, "onStart showSettingButton $showSettingButton ")
            if (showSettingButton) {
                sharedVideoRepository.postSharedVideo(ToolbarConfig.Builder().apply {
                    setIcon(R.drawable.ic_settings)
                }.build())
                sharedVideoRepository.shareResultLiveData.removeObserver(defaultToolBarObserver)
                sharedVideoRepository.shareResultLiveData.observe(this, gameToolBarObserver)
                sharedVideoRepository.postShareEvent(
                    ToolbarOptions.ActionBarConfigBuilder().apply {
                        setHomeVisibility(true, true)
                        setTitleVisibility(true, true)
                    }.build()
                )
            } else {
                sharedVideoRepository.postSharedVideo(ToolbarConfig.Builder().build())
                sharedVideoRepository.shareResultLiveData.removeObserver(gameToolBarObserver)
                sharedVideoRepository.shareResultLiveData.observe(this, defaultToolBarObserver)
                sharedVideoRepository.postShareEvent(
                    ToolbarOptions.ActionBarConfigBuilder().apply {
                        setHomeVisibility(false, true)
                        setTitleVisibility(false, true)
                    }.build()
                )
            }
        })

        viewModel.showARUnsupportedAlert.observe(this, Observer {
            // The alert appears only when getContentIfNotHandled yields content, not on every
            // emission.
            it.getContentIfNotHandled()?.let {
                showArCoreNotSupportedMessageIfNeeded()
            }
        })

        viewModel.showVerifyAccountPrompt.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let {
                // A false value is consumed without showing anything; true creates and stores a
                // new dialog.
                if (it) {
                    verifyDialog = VerifyAccountDialogFragment.newInstance()
                    verifyDialog?.show(
                        childFragmentManager,
                        VerifyAccountDialogFragment::class.java.simpleName
                    )
                }
            }
        })

        binding.splashView.setListener(splashListener)
        // True puts a new PuzzleLoadingFragment in the container in place of any earlier one (the
        // splash and a loading start both ask for it); false goes through onGameLoadingFinished,
        // which removes it.
        viewModel.showPuzzle.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { showLoading ->
                if (showLoading) {
                    childFragmentManager.beginTransaction().apply {
                        replace(
                            R.id.puzzle_loading_framelayout,
                            PuzzleLoadingFragment()
                        )
                    }.commit()
                } else {
                    onGameLoadingFinished()
                }
            }
        })
        // The game view shows once the view model reveals it, and the loading page then goes.
        viewModel.hideUnity.observe(this, Observer { hidden ->
            unityFrameLayout.visibility = if (hidden) View.INVISIBLE else View.VISIBLE
            if (!hidden) onGameLoadingFinished()
        })
    }

    override fun onStop() {
        super.onStop()
        // onStart registers these again, so they go now.
        viewModel.showSettingButton.removeObservers(this)
        viewModel.showARUnsupportedAlert.removeObservers(this)
        viewModel.showVerifyAccountPrompt.removeObservers(this)
        viewModel.showPuzzle.removeObservers(this)
        viewModel.hideUnity.removeObservers(this)
        viewModel.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The player is fetched only while attached, and added only if it has no parent yet,
        // because adding a view that already has one throws.
        if (isAdded) {
            unityPlayer = (requireActivity() as MainActivity).getUnityPlayer()
            if (unityPlayer.parent == null) {
                unityFrameLayout.addView(unityPlayer)
            }
        }
    }

    // Same icon and observer as a shown settings button in onStart, but the action bar config
    // keeps the builder's defaults.
    override fun setDefaultToolbar() {
        sharedVideoRepository.postSharedVideo(ToolbarConfig.Builder().apply {
            setIcon(R.drawable.ic_settings)
        }.build())
        sharedVideoRepository.shareResultLiveData.observe(this, gameToolBarObserver)
        sharedVideoRepository.postShareEvent(
            ToolbarOptions.ActionBarConfigBuilder().build()
        )
    }

    override fun showError(errorMessage: String) {
        // Blank messages, a detached fragment or a missing view show nothing.
        if (isAdded && errorMessage.isNotBlank()) {
            view?.also {
                Snackbar.make(
                    it,
                    errorMessage,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }

    fun scheduleJob(context: Context) {
        // isSupported is true for installed, not-installed and too-old ARCore states, so a device
        // still needing an ARCore install qualifies.
        val isArSupported = ArCoreApk.getInstance().checkAvailability(context).isSupported
        val state = sessionRepository.sessionState.value
        // A null session state counts as not logged in; with job id 0, each call replaces the
        // pending download job instead of adding another.
        if (state == SessionState.LoginState.LOGIN_STATE_LOGGED_IN && isArSupported) {
            val componentName = ComponentName(context, DownloadAssetsJobService::class.java)
            val jobInfo = JobInfo.Builder(0, componentName).apply {
                setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            }.build()
            context.getSystemService(JobScheduler::class.java)?.schedule(jobInfo)
        }
    }

    private fun showArCoreNotSupportedMessageIfNeeded() {
        // Shown on every call, built on the activity that krikeyNavController exposes.
        val builder = AlertDialog.Builder(krikeyNavController.activity)
        builder.apply {
            setTitle(R.string.title_ar_core_unsupported)
            setMessage(R.string.non_ar_game_play_message)
        }
        builder.create().show()
    }
}
