/*
 * The main activity's view model base. ActivityMembersInjectorFactory fills its public fields after
 * construction. It holds the main screen's display state as LiveData, which the activity binding
 * reads: backgrounds, toolbar and navigation bar, the internet banner, the upload progress, the
 * shields over the game and whether the user is signed in. The activity sets the display flags;
 * authenticated follows the session. Subclasses decide back presses, going home and the games-tab
 * analytics.
 */
package com.application.krikey.activities

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.application.krikey.KrikeyNavController
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.manager.AnalyticsManager
import com.application.krikey.manager.IAppDialogsManager
import com.application.krikey.manager.IPushNotificationsManager
import com.application.krikey.manager.SessionManager
import com.application.krikey.media.loader.AnalyticsWrapper2
import com.application.krikey.persistence.GlobalPreferences
import com.application.krikey.persistence.KrikeyDatabase
import com.application.krikey.repository.BillingRepository
import com.application.krikey.repository.CatalogRepository
import com.application.krikey.repository.IProfileRepository
import com.application.krikey.repository.IPurchaseRepository
import com.application.krikey.repository.ISessionRepository
import com.application.krikey.repository.ISharedVideoRepository
import com.application.krikey.repository.IVideoRepository2
import com.application.krikey.repository.IVideoUploadStateRepository
import com.application.krikey.repository.LikeRepository
import com.application.krikey.repository.SessionState
import com.application.krikey.repository.TaskRepository
import com.application.krikey.repository.UploadRepository
import com.application.krikey.repository.avatarupload.IGameRepository
import com.application.krikey.repository.avatarupload.IGameStateRepository

abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The application as a Kotlin property. AndroidViewModel's getter is generic, which Kotlin
     * offers only as a call; the JVM name keeps the two apart.
     */
    val application: Application
        @JvmName("application") get() = getApplication()

    // Set by ActivityMembersInjectorFactory under these names.
    lateinit var sessionManager: IAppDialogsManager
    lateinit var userRepository: CatalogRepository
    lateinit var videoRepository: ISharedVideoRepository
    lateinit var sessionRepository: ISessionRepository
    lateinit var krikeyNavController: KrikeyNavController
    lateinit var database: KrikeyDatabase
    lateinit var commentRepository: LikeRepository
    lateinit var mediaRepository: IPurchaseRepository
    lateinit var profileRepository: BillingRepository
    lateinit var taskRepository: TaskRepository
    lateinit var syncRepository: IVideoRepository2
    lateinit var feedRepository: IProfileRepository
    lateinit var helper: KrikeyAPIClient
    lateinit var notificationManager: AnalyticsManager
    lateinit var analyticsWrapper: AnalyticsWrapper2
    lateinit var userSession: IVideoUploadStateRepository
    lateinit var analyticsRepository: UploadRepository
    lateinit var uploadRepository: IGameStateRepository
    lateinit var cacheStore: GlobalPreferences
    lateinit var gameManager: IPushNotificationsManager
    lateinit var lobbyManager: SessionManager
    lateinit var mediaUploader: IGameRepository

    /** Read once the fields are injected: true while a session is signed in. */
    val authenticated: LiveData<Boolean> by lazy {
        Transformations.map(sessionRepository.sessionState) { state ->
            state == SessionState.LoginState.LOGIN_STATE_LOGGED_IN
        }
    }

    val showBackgrounds = MutableLiveData(true)
    val hideToolbar = MutableLiveData(false)
    val hideNavigationBar = MutableLiveData(false)

    /** The banner shows while it is enabled and visible (the connection is lost). */
    val bannerEnabled = MutableLiveData(true)
    val bannerVisible = MutableLiveData(false)

    val showUploadProgress = MutableLiveData(false)
    val uploadInProgress = MutableLiveData(false)

    val showShields = MutableLiveData(false)
    val showShieldTopContainer = MutableLiveData(false)
    val showShieldBottomContainer = MutableLiveData(false)

    /** Whether the games tab shows its call to action; the games-tab analytics tell the two apart. */
    val showGamesCta = MutableLiveData(false)

    /** True when the press was handled. */
    abstract fun handleBackPress(): Boolean

    abstract fun navigateToHome()

    abstract fun trackGamesTap()
}
