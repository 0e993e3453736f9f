/*
 * Checks that FollowsViewModel's follow button toggles a row between following and not following,
 * both in the row's LiveData and on the server and repository. The view model receives its
 * repositories and API client as properties after construction. Each click is awaited by polling
 * the row's isFollowLoading until it drops back to false.
 */
package com.application.krikey.ui.profile.follows

import com.application.krikey.api.models.BasicUser
import com.application.krikey.api.models.FollowUserViewModel
import com.application.krikey.repository.BackendFixture
import com.application.krikey.repository.FollowsRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FollowsViewModelTest {

    private val backend = BackendFixture()
    private val follows = FollowsRepositoryImpl(backend.session, backend.profiles, backend.apiClient, backend.database)

    @After
    fun stop() = backend.stop()

    @Test
    fun theFollowButtonFollowsAndThenUnfollowsTheRowsUser() {
        val state = backend.server.state
        val alice = state.createUser("alice", "secret")
        val bob = state.createUser("bob", "secret")
        runBlocking { backend.session.signIn("alice", "secret") }
        val viewModel = FollowsViewModel(backend.app).apply {
            followsRepository = follows
            sessionRepository = backend.session
            krikeyAPIClient = backend.apiClient
        }
        // The row is built by hand for bob, so no data source is involved.
        val row = FollowUserViewModel().apply { user = BasicUser(bob, "bob", null, false) }

        viewModel.onFollowButtonClicked(row)
        // isFollowLoading returns to false once the request finishes, so the asserts after it see
        // the settled state.
        backend.awaitMain { row.isFollowLoading.value == false }
        assertEquals(true, row.isFollowing.value)
        assertEquals(1, state.follows(bob, false, 20, 0, null).size())
        assertEquals(true, follows.isFollowing(bob))

        // A second click on the same row, which is now following, is expected to unfollow.
        viewModel.onFollowButtonClicked(row)
        backend.awaitMain { row.isFollowLoading.value == false }
        assertEquals(false, row.isFollowing.value)
        assertEquals(0, state.follows(alice, true, 20, 0, null).size())
        assertFalse(follows.isFollowing(bob))
    }
}
