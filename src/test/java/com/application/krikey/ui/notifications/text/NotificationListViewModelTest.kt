/*
 * Builds a NotificationListViewModel for each inbox tab from one list fetched through
 * NotificationRepositoryImpl, and checks which notifications each tab keeps. The backend fixture
 * supplies the server, the API client, the database and the session. The fetch happens after
 * sign-in, so the list belongs to the signed-in user.
 */
package com.application.krikey.ui.notifications.text

import com.application.krikey.repository.BackendFixture
import com.application.krikey.repository.NotificationRepositoryImpl
import com.application.krikey.repository.result.ApiResult
import com.application.krikey.ui.notifications.InboxTab
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationListViewModelTest {

    private val backend = BackendFixture()

    @After
    fun stop() = backend.stop()

    @Test
    fun eachInboxTabListsItsOwnNotificationsForTheSignedInUser() {
        val state = backend.server.state
        state.createGame("yaatra", "Yaatra")
        val alice = state.createUser("alice", "secret")
        val bob = state.createUser("bob", "secret")
        state.notify(alice, "new_follower", bob)
        state.notify(alice, "new_leaderboard", bob, message = "you lead in yaatra", gameId = "yaatra")
        state.notify(alice, "new_subscription", bob, subscriptionType = "gold")
        // The cast to ApiResult.Success throws if the fetch fails, which ends the test there.
        val inbox = runBlocking {
            backend.session.signIn("alice", "secret")
            (NotificationRepositoryImpl(backend.apiClient, backend.database).getNotifications(0, 100)
                as ApiResult.Success).data
        }

        // Each call builds a new view model over the same fetched list. sessionRepository is set
        // before init() and setup(), so the items can carry the signed-in user, and the items are
        // then cast to NotificationItem.
        fun page(tab: InboxTab) = NotificationListViewModel(backend.app, inbox, tab).apply {
            sessionRepository = backend.session
            init()
            setup()
        }.items.map { it as NotificationItem }

        // Games keeps only the leaderboard notice, and Social keeps only the follow, titled with
        // the follower's handle. All keeps all three, the subscription included.
        assertEquals(listOf("new_leaderboard"), page(InboxTab.GAMES).map { it.entity.type })
        assertEquals(listOf("@bob"), page(InboxTab.SOCIAL).map { it.title.toString() })
        assertEquals(3, page(InboxTab.ALL).size)
        // Each item carries the signed-in user from the session repository.
        assertEquals("alice", page(InboxTab.ALL).first().currentUser.username)
    }
}
