/*
 * The signed-in session. signIn asks the backend for a token, keeps it (with the user's id) in the
 * persistent database's session table, which every backend call reads its token from, and loads
 * the user's profile through the profile repository. At start it takes back the newest kept
 * session. The user's name is also kept in the "current_user_name" setting, and the account
 * controller carries the user's id app-wide.
 */
package com.application.krikey.repository

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.api.models.SignInRequest
import com.application.krikey.api.models.profile.ProfileEntity
import com.application.krikey.config.AccountController
import com.application.krikey.config.ConfigStore
import com.application.krikey.core.CallResult
import com.application.krikey.manager.IPushNotificationsManager
import com.application.krikey.manager.SessionManager
import com.application.krikey.persistence.GlobalPreferences
import com.application.krikey.persistence.ICacheAssetsManager
import com.application.krikey.persistence.KrikeyDatabase
import com.application.krikey.persistence.KrikeyPersistentDatabase
import com.application.krikey.persistence.entity.ConfigEntity
import com.application.krikey.util.ErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The token lives only in memory; isLoggedIn and getAuthToken read it. start sets it, and logout
 * clears it.
 */
class SessionRepositoryImpl(
    private val application: Application,
    private val apiClient: KrikeyAPIClient,
    private val globalPreferences: GlobalPreferences,
    private val accountController: AccountController,
    private val profileRepository: IProfileRepository,
    private val cacheAssetsManager: ICacheAssetsManager,
    private val configStore: ConfigStore,
    private val database: KrikeyDatabase,
    private val persistentDatabase: KrikeyPersistentDatabase,
    private val pushNotificationsManager: IPushNotificationsManager,
    private val sessionManager: SessionManager
) : ISessionRepository {

    /**
     * Runs on the I/O dispatcher. Under a SupervisorJob, a failing child does not cancel the
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Taking back the kept session and signing in run one at a time; a sign-in wins.
    private val sessionChange = Mutex()

    @Volatile
    private var token: String? = null

    /**
     * Starts logged out until a kept session is taken back or a sign-in succeeds.
     */
    private val loginState = MutableLiveData(SessionState.LoginState.LOGIN_STATE_LOGGED_OUT)

    /**
     * Backs userId, currentUserId, currentUser and currentSessionUserId, so all four always show
     * the same value.
     */
    private val _userId = MutableLiveData<String?>(null)

    override val profile: LiveData<ProfileEntity?>
        get() = profileRepository.profileLiveData

    /**
     * Holds the first game of the published profile. It is null when there is no profile or the
     * profile has no games.
     */
    private val selectedGame = MutableLiveData<String?>(null)

    override val selectedGameLiveData: LiveData<String?>
        get() = selectedGame

    init {
        // LiveData is observed from the main thread only.
        val observe = Runnable {
            profileRepository.profileLiveData.observeForever {
                selectedGame.value = it?.games?.firstOrNull()?.gameId
            }
        }
        // If the repository is built off the main thread, the observer is posted to the main
        // looper instead of being registered at once.
        if (Looper.myLooper() == Looper.getMainLooper()) observe.run()
        else Handler(Looper.getMainLooper()).post(observe)
        scope.launch {
            sessionChange.withLock {
                val session = persistentDatabase.sessionDao.getConfig()
                // Both paths hold the lock. If a sign-in ran first and set a token, the kept
                // session is skipped; if this ran first, the later sign-in overwrites it. Either
                // way the sign-in wins.
                if (session != null && token == null) {
                    start(session.token, session.userId)
                    profileRepository.loadProfile(session.userId)
                }
            }
        }
    }

    /**
     * The lock is held for the whole sign-in, including the profile load.
     */
    override suspend fun signIn(username: String, password: String): CallResult<ProfileEntity> =
        sessionChange.withLock { startSession(username, password) }

    private suspend fun startSession(username: String, password: String): CallResult<ProfileEntity> {
        val response = try {
            withContext(Dispatchers.IO) {
                // The session is stored inside the same try as the call, so it is kept only when
                // the call succeeds. A network or database failure returns the mapped error before
                // any state changes.
                apiClient.getAccountService().signIn(SignInRequest(username, password)).also {
                    persistentDatabase.sessionDao.insertConfig(ConfigEntity(it.token, it.user.id))
                }
            }
        } catch (t: Throwable) {
            return CallResult(null, ErrorMapper.map(t))
        }
        // The name is stored only after the session has been kept.
        globalPreferences.putString("current_user_name", response.user.username)
        start(response.token, response.user.id)
        // loadProfile makes this user the profile repository's session user, so the profile is
        // published. If the load fails, the user stays signed in, and the profile's error is
        // returned with whatever data was kept.
        val profile = profileRepository.loadProfile(response.user.id)
        return CallResult(profile.data, profile.error)
    }

    override suspend fun logout() = sessionChange.withLock {
        withContext(Dispatchers.IO) {
            // Both databases are cleared, the session table included, so the next start has no
            // session to take back.
            persistentDatabase.clearAllTables()
            database.clearDao().clearAllInTransaction()
        }
        token = null
        accountController.userId = ""
        _userId.update(null)
        loginState.update(SessionState.LoginState.LOGIN_STATE_LOGGED_OUT)
        // Clearing the published profile also sets selectedGame to null through the observer in
        // init.
        profileRepository.loadProfile(null)
        // Makes the locked block, and so logout, return Unit.
        Unit
    }

    private fun start(sessionToken: String, userId: String?) {
        // The token is set before the state is published, so a reader reacting to LOGGED_IN finds
        // isLoggedIn true. A null userId becomes "" in the account controller, as in logout.
        token = sessionToken
        accountController.userId = userId ?: ""
        _userId.update(userId)
        loginState.update(SessionState.LoginState.LOGIN_STATE_LOGGED_IN)
    }

    override val sessionState: LiveData<SessionState.LoginState>
        get() = loginState

    override fun getLoginStateLiveData(): LiveData<SessionState.LoginState> = loginState

    override fun isLoggedIn(): Boolean = token != null

    override fun isSignedIn(): Boolean = isLoggedIn()

    override fun getAuthToken(): String? = token

    override val userId: LiveData<String?>
        get() = _userId

    override val currentUserId: LiveData<String?>
        get() = _userId

    override val currentUser: LiveData<String?>
        get() = _userId

    override fun currentSessionUserId(): LiveData<String?> = _userId

    /**
     * Reads the published profile, so it is null until a profile has loaded.
     */
    override fun getUserName(): String? = profile.value?.username

    override val userHandle: String?
        get() = profile.value?.userHandle

    /**
     * True only once the profile repository has published a profile that has at least one game.
     */
    override fun isGameSelected(): Boolean = selectedGameLiveData.value != null
}
