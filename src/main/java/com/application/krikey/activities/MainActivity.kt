/*
 * The app's one activity. It is injected before anything else (MainActivityInjector's fields),
 * binds activity_main to a MainViewModel filled by the injected members injector, and hosts the
 * screens in the layout's NavHostFragment (R.id.nav_host_fragment, res/xml/main_graph). It owns
 * the Unity player the game screen shows, and keeps Play Billing connected while it lives (for the
 * shop's and the game's purchases). The internet banner shows while the connection is lost, and
 * the upload strip while a video upload runs and once it is done (the upload state repository
 * listens to the video repository, where the upload code reports). A tap on the navigation bar
 * opens the tab's screen; a tap on the games tab is also reported through the view model; the
 * checked tab follows the screen shown (a screen without a tab, or another user's profile: the tab
 * it was reached from).
 * It draws the app toolbar (component_toolbar in the toolbar frame) as the screens last posted it
 * to the app state repository, cleared when another screen is shown, and posts each button's tap
 * back there as the ToolbarAction its icon stands for. A back press goes to the screen on top
 * when that screen handles back itself (BaseFragment.onBackPressed), else to the nav controller
 * through the view model; only when nothing is left to pop does the system close the activity.
 */
package com.application.krikey.activities

import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.application.krikey.KrikeyNavController
import com.application.krikey.R
import com.application.krikey.config.AccountController
import com.application.krikey.config.ConfigStore
import com.application.krikey.core.BaseFragment
import com.application.krikey.databinding.ComponentToolbarBinding
import com.application.krikey.databinding.MainActivityBinding
import com.application.krikey.manager.IPushNotificationsManager
import com.application.krikey.media.loader.AnalyticsWrapper2
import com.application.krikey.persistence.GlobalPreferences
import com.application.krikey.repository.IConnectivityRepository
import com.application.krikey.repository.IPurchaseRepository
import com.application.krikey.repository.ISessionRepository
import com.application.krikey.repository.ISharedVideoRepository
import com.application.krikey.repository.IVideoRepository2
import com.application.krikey.repository.IVideoUploadStateRepository
import com.application.krikey.repository.avatarupload.IGameLoadingRepository
import com.application.krikey.repository.toolbar.ToolbarAction
import com.application.krikey.repository.toolbar.ToolbarConfig
import com.application.krikey.repository.toolbar.ToolbarOptions
import com.application.krikey.watermark.WatermarkHelper
import com.unity3d.player.UnityPlayer
import dagger.MembersInjector
import dagger.android.AndroidInjection

class MainActivity : BaseActivity() {

    // Set by MainActivityInjector under these names.
    lateinit var krikeyNavController: KrikeyNavController
    lateinit var configStore: ConfigStore
    lateinit var accountController: AccountController
    lateinit var appRepository: ISharedVideoRepository
    lateinit var videoRepository: IVideoRepository2
    lateinit var globalPreferences: GlobalPreferences
    lateinit var billingRepository: IPurchaseRepository
    lateinit var analyticsWrapper: AnalyticsWrapper2
    lateinit var gameNavigationRepository: IGameLoadingRepository
    lateinit var videoUploadStateRepository: IVideoUploadStateRepository
    lateinit var sessionRepository: ISessionRepository
    lateinit var pushNotificationsManager: IPushNotificationsManager
    lateinit var connectivityRepository: IConnectivityRepository
    lateinit var watermarkHelper: WatermarkHelper
    lateinit var memberInjector: MembersInjector<MainViewModel>

    lateinit var viewModel: MainViewModel
    lateinit var binding: MainActivityBinding
    lateinit var toolbar: ComponentToolbarBinding

    private lateinit var unityPlayer: UnityPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        unityPlayer = UnityPlayer(this)
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        memberInjector.injectMembers(viewModel)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        billingRepository.connect()
        connectivityRepository.connectionInfo.observe(this) { viewModel.bannerVisible.value = !it.isConnected }
        videoRepository.addItem(videoUploadStateRepository)
        videoUploadStateRepository.uploadInProgress.observe(this) { inProgress ->
            viewModel.showUploadProgress.value = inProgress != null
            viewModel.uploadInProgress.value = inProgress == true
        }
        binding.bottomNavigationView.setOnNavigationItemSelectedListener { item ->
            if (item.itemId == R.id.games) viewModel.trackGamesTap()
            krikeyNavController.navigateTo(if (item.itemId == R.id.games) R.id.game else item.itemId)
            true
        }
        toolbar = DataBindingUtil.inflate(layoutInflater, R.layout.component_toolbar, binding.toolbarFrame, true)
        appRepository.getSharedVideoLiveData().observe(this) { drawToolbar() }
        appRepository.getShareEventLiveData().observe(this) { drawToolbar() }
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            .addOnDestinationChangedListener { controller, _, _ ->
                appRepository.setToolbarConfig(null)
                appRepository.setToolbarOptions(null)
                // A screen without a tab of its own checks the tab of the screen it was reached from;
                // so does another user's profile (Profile is the tab of the user's own).
                val menu = binding.bottomNavigationView.menu
                controller.backStack.descendingIterator().asSequence()
                    .filter { entry ->
                        val userId = entry.arguments?.getString("user_id")
                        entry.destination.id != R.id.profile || userId == null || userId == sessionRepository.currentUser.value
                    }
                    .mapNotNull { menu.findItem(if (it.destination.id == R.id.game) R.id.games else it.destination.id) }
                    .firstOrNull()?.isChecked = true
            }
    }

    /** A screen that posts no options shows every part its config names. */
    private fun drawToolbar() {
        val config = appRepository.getSharedVideoLiveData().value ?: ToolbarConfig()
        val options = appRepository.getShareEventLiveData().value
            ?: ToolbarOptions(rightButtonVisible = true, leftButtonVisible = true, titleVisible = true, shareVisible = true)
        toolbar.titleText.text = config.title
        toolbar.titleText.isInvisible = !options.titleVisible
        toolbar.titleText.gravity = if (options.titleLeftAligned) Gravity.START else Gravity.CENTER_HORIZONTAL
        toolbar.leftButton.show(config.leftIcon, options.leftButtonVisible || options.backVisible)
        toolbar.shareButton.show(config.shareIcon, options.shareVisible)
        toolbar.rightButton.show(config.rightIcon, options.rightButtonVisible)
    }

    private fun Button.show(icon: Int?, visible: Boolean) {
        isInvisible = !visible || icon == null
        if (icon == null) return
        val action = when (icon) {
            R.drawable.ic_settings -> ToolbarAction.SETTINGS_CLICKED
            R.drawable.ic_more_dots -> ToolbarAction.OPTIONS_CLICKED
            R.drawable.subscription_icon -> ToolbarAction.SHOP_CLICKED
            R.drawable.ic_share -> ToolbarAction.SHARE_CLICKED
            else -> ToolbarAction.BACK_CLICKED
        }
        val size = (24 * resources.displayMetrics.density).toInt()
        setCompoundDrawables(null, ContextCompat.getDrawable(context, icon)!!.apply { setBounds(0, 0, size, size) }, null, null)
        setText(when (action) {
            ToolbarAction.SETTINGS_CLICKED -> R.string.settings
            ToolbarAction.OPTIONS_CLICKED -> R.string.toolbar_options
            ToolbarAction.SHOP_CLICKED -> R.string.toolbar_shop
            ToolbarAction.SHARE_CLICKED -> R.string.toolbar_share
            ToolbarAction.BACK_CLICKED -> R.string.toolbar_back
        })
        setOnClickListener {
            appRepository.postShareResult(action)
            // Once the screens had the tap: a back that no screen handled pops the screen.
            if (action == ToolbarAction.BACK_CLICKED) binding.root.post {
                if (appRepository.shareResultLiveData.value?.getContentIfNotHandled() != null) onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        billingRepository.disconnect()
        videoRepository.removeItem(videoUploadStateRepository)
        super.onDestroy()
    }

    /** The one player, created with the activity; the game screen adds it to its own frame. */
    fun getUnityPlayer(): UnityPlayer = unityPlayer

    override fun onBackPressed() {
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
        val screen = host?.childFragmentManager?.primaryNavigationFragment as? BaseFragment
        val callback = screen?.onBackPressed
        when {
            callback != null && callback.isEnabled -> callback.handleOnBackPressed()
            !viewModel.handleBackPress() -> super.onBackPressed()
        }
    }
}
