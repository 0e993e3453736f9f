/*
 * Exercises FollowsDataSource against a fixture backend whose server state is seeded directly. A
 * helper builds a source for one user, tab and query, starts its initial page load with a callback
 * that captures the rows, and waits on the main thread until they arrive. One test checks query
 * filtering and each row's follow flag as seen by the signed-in user. The other stops the server
 * and checks that a failing later page raises the error event.
 */
package com.application.krikey.ui.profile.follows

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.application.krikey.api.models.FollowUserViewModel
import com.application.krikey.core.Event
import com.application.krikey.repository.BackendFixture
import com.application.krikey.repository.FollowsRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FollowsDataSourceTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own backend and
     * repository.
     */
    private val backend = BackendFixture()
    private val follows = FollowsRepositoryImpl(backend.session, backend.profiles, backend.apiClient, backend.database)

    @After
    fun stop() = backend.stop()

    private fun load(userId: String, tab: FollowsTab, query: String?): List<FollowUserViewModel> {
        // Each call gets a fresh CoroutineScope with its own Job, so loads from different sources
        // share no coroutine state.
        val source = FollowsDataSource(
            null, CoroutineScope(Job()), backend.apiClient, userId, tab, MutableLiveData(), MutableLiveData(),
            query, follows, backend.session
        )
        var rows: List<FollowUserViewModel>? = null
        // Requested size is 20 with placeholders off. Both onResult overloads store the rows,
        // because the source may call either one.
        source.loadInitial(
            PageKeyedDataSource.LoadInitialParams(20, false),
            object : PageKeyedDataSource.LoadInitialCallback<Int, FollowUserViewModel>() {
                override fun onResult(data: MutableList<FollowUserViewModel>, position: Int, totalCount: Int,
                                      previousPageKey: Int?, nextPageKey: Int?) {
                    rows = data
                }

                override fun onResult(data: MutableList<FollowUserViewModel>, previousPageKey: Int?, nextPageKey: Int?) {
                    rows = data
                }
            })
        // The callback can fire after loadInitial returns, so rows!! is only safe once this wait
        // succeeds.
        backend.awaitMain { rows != null }
        return rows!!
    }

    @Test
    fun followersAndFollowingAreListedByNameWithWhomTheSignedInUserFollows() {
        val state = backend.server.state
        val alice = state.createUser("alice", "secret")
        val bob = state.createUser("bob", "secret")
        val bobby = state.createUser("bobby", "secret")
        val carol = state.createUser("carol", "secret")
        state.follow(alice, bob)
        state.follow(carol, alice)
        state.follow(bob, alice)
        state.follow(carol, bobby)
        runBlocking { backend.session.signIn("alice", "secret") }
        // Waits until the repository knows alice follows bob; before that, bob's isFollowing flag
        // could still read false.
        backend.awaitMain { follows.isFollowing(bob) }

        // alice's followers are bob and carol, and "BO" keeps only bob, so the match is expected
        // to ignore case.
        val followers = load(alice, FollowsTab.FOLLOWERS, "BO")
        assertEquals(listOf("bob"), followers.map { it.user?.username })
        assertEquals(listOf(true), followers.map { it.isFollowing.value })

        val following = load(carol, FollowsTab.FOLLOWING, "bo")
        assertEquals(listOf("bobby"), following.map { it.user?.username })
        assertEquals(listOf(false), following.map { it.isFollowing.value })
        // Without a query both of carol's follows come back, with bobby, followed later, ahead of
        // alice.
        assertEquals(listOf("bobby", "alice"), load(carol, FollowsTab.FOLLOWING, null).map { it.user?.username })
    }

    @Test
    fun aLaterPageThatFailsIsReportedAsAnError() {
        val isError = MutableLiveData<Event<Boolean>>()
        val source = FollowsDataSource(
            null, CoroutineScope(Job()), backend.apiClient, "alice", FollowsTab.FOLLOWERS, MutableLiveData(), isError,
            null, follows, backend.session
        )
        // Stopping the server first makes the page request fail.
        backend.server.stop()

        // Key 20 and size 20 ask for a page after the first. Its result is ignored because only
        // the error event is checked.
        source.loadAfter(
            PageKeyedDataSource.LoadParams(20, 20),
            object : PageKeyedDataSource.LoadCallback<Int, FollowUserViewModel>() {
                override fun onResult(data: MutableList<FollowUserViewModel>, adjacentPageKey: Int?) = Unit
            })
        backend.awaitMain { isError.value != null }
        // peekContent reads the event without marking it handled.
        assertEquals(true, isError.value?.peekContent())
    }
}
