/*
 * Checks that the session DAO on the app's persistent database returns the most recently inserted
 * config row, and returns null once cleared. The whole body runs inside runBlocking on
 * Dispatchers.IO.
 */
package com.application.krikey.persistence

import org.robolectric.RuntimeEnvironment
import com.application.krikey.persistence.entity.ConfigEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KrikeyPersistentDatabaseTest {

    @Test
    fun theNewestSessionTokenIsReadBackUntilCleared() = runBlocking(Dispatchers.IO) {
        val sessions = KrikeyPersistentDatabase.getInstance(RuntimeEnvironment.getApplication()).sessionDao

        sessions.insertConfig(ConfigEntity("first-token", "user-1"))
        // The two rows have different tokens and users, so getConfig must return the second one.
        // The test fails if the DAO hands back the oldest row instead.
        sessions.insertConfig(ConfigEntity("second-token", "user-2"))

        val current = sessions.getConfig()!!
        assertEquals("second-token", current.token)
        assertEquals("user-2", current.userId)

        // After clearConfig no row may remain, so getConfig is expected to return null rather than
        // an empty entity.
        sessions.clearConfig()
        assertNull(sessions.getConfig())
    }
}
