/*
 * Checks SessionRepositoryImpl sign-in against the fixture's backend. A correct password should
 * leave the user logged in wherever the app reads it: the login state, the current user id, the
 * name and handle, the current_user_name preference, and the token and user id in the persistent
 * session DAO. The selected game should be taken from the user's games. A wrong password should
 * surface the backend's 401 as an HttpException and leave no token.
 */
package com.application.krikey.repository

import com.application.krikey.persistence.GlobalPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class SessionRepositoryTest {

    private val backend = BackendFixture()

    @After
    fun stop() = backend.stop()

    @Test
    fun signingInKeepsTheTokenAndLoadsTheUser() = runBlocking {
        val userId = backend.server.state.createUser("alice", "secret", games = listOf("game-1"))
        val session = backend.session
        // The fixture cleared the persistent session config and the tables, so each test starts
        // signed out.
        assertFalse(session.isLoggedIn())

        val result = session.signIn("alice", "secret")

        assertEquals(userId, result.data?.id)
        assertTrue(session.isLoggedIn())
        assertEquals(SessionState.LoginState.LOGIN_STATE_LOGGED_IN, session.getLoginStateLiveData().value)
        assertEquals(userId, session.currentSessionUserId().value)
        assertEquals("alice", session.getUserName())
        assertEquals("@alice", session.userHandle)
        assertEquals("alice", GlobalPreferences(backend.app).getString("current_user_name"))
        val kept = withContext(Dispatchers.IO) { backend.persistentDatabase.sessionDao.getConfig()!! }
        // The stored token must equal the one the repository hands out, not merely exist.
        assertEquals(session.getAuthToken(), kept.token)
        assertEquals(userId, kept.userId)
        // Game selection is awaited on the main looper rather than assumed done when signIn
        // returns. game-1 is alice's only game.
        backend.awaitMain { session.isGameSelected() }
        assertEquals("game-1", session.selectedGameLiveData.value)
    }

    @Test
    fun aWrongPasswordLeavesTheSessionSignedOut() = runBlocking {
        backend.server.state.createUser("alice", "secret")

        val result = backend.session.signIn("alice", "wrong")

        assertNull(result.data)
        // The error is expected as Retrofit's HttpException carrying the status code.
        assertEquals(401, (result.error as HttpException).code())
        assertFalse(backend.session.isLoggedIn())
        assertNull(backend.session.getAuthToken())
    }
}
