/*
 * The signed-in session: signing in against the backend, its login state and token, and the
 * signed-in user (id, name, handle, profile, selected game). Screens read the user id under
 * several names (userId, currentUserId, currentUser, currentSessionUserId()): one value.
 */
package com.application.krikey.repository

import androidx.lifecycle.LiveData
import com.application.krikey.api.models.profile.ProfileEntity
import com.application.krikey.core.CallResult

interface ISessionRepository {

    val sessionState: LiveData<SessionState.LoginState>

    fun getLoginStateLiveData(): LiveData<SessionState.LoginState>

    fun isLoggedIn(): Boolean

    fun isSignedIn(): Boolean

    fun getAuthToken(): String?

    val userId: LiveData<String?>

    val currentUserId: LiveData<String?>

    val currentUser: LiveData<String?>

    fun currentSessionUserId(): LiveData<String?>

    fun getUserName(): String?

    val userHandle: String?

    val profile: LiveData<ProfileEntity?>

    /** The game the signed-in user plays: the first of their profile's games, if any. */
    val selectedGameLiveData: LiveData<String?>

    fun isGameSelected(): Boolean

    /** Signs in, keeps the session's token, and loads the user's profile. */
    suspend fun signIn(username: String, password: String): CallResult<ProfileEntity>

    /** Signs out: forgets the session (token, user, profile) and empties the signed-in user's tables. */
    suspend fun logout()
}
