/*
 * Checks NotificationRepositoryImpl against the fixture's backend. A signed-in user gets only
 * their own notifications, newest first, each with the sender's handle and an unviewed flag. With
 * no session, the backend's 401 arrives as ApiResult.Failure.
 */
package com.application.krikey.repository

import com.application.krikey.repository.result.ApiResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationRepositoryTest {

    private val backend = BackendFixture()
    private val repository: INotificationRepository =
        NotificationRepositoryImpl(backend.apiClient, backend.database)

    @After
    fun stop() = backend.stop()

    @Test
    fun theSignedInUsersNotificationsAreListedNewestFirst() = runBlocking {
        val state = backend.server.state
        val alice = state.createUser("alice", "secret")
        val bob = state.createUser("bob", "secret")
        state.notify(alice, "new_follower", bob, message = "started following you")
        // This notification is addressed to bob, so it must not appear in alice's inbox. That is
        // why two entries are expected, not three.
        state.notify(bob, "new_follower", alice)
        state.notify(alice, "new_badge", bob, message = "earned a badge")
        backend.session.signIn("alice", "secret")

        // Offset 0 with 100 items covers every notification created above. A failed cast means the
        // call did not succeed.
        val inbox = (repository.getNotifications(0, 100) as ApiResult.Success).data

        // new_badge was created last, so newest-first ordering puts it before new_follower.
        assertEquals(listOf("new_badge", "new_follower"), inbox.map { it.type })
        // inbox[1] is the follower notice sent by bob. Its handle is expected with an @ prefix,
        // although the user was created as bob.
        assertEquals("@bob", inbox[1].user.userHandle)
        assertEquals(false, inbox[1].wasViewed())
    }

    @Test
    fun withoutASessionTheBackendRefuses() = runBlocking {
        assertEquals(401, (repository.getNotifications(0, 100) as ApiResult.Failure).code)
    }
}
