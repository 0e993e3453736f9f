/*
 * Checks that the paged source for a user's own videos puts an empty ProfileVideo before the first
 * page and then serves the user's videos in pages keyed by offset. The backend fixture is seeded
 * with thirteen videos for alice and one for bob, and alice is signed in. The test then calls
 * loadInitial and loadAfter directly, with callbacks that only capture the results. The results
 * arrive asynchronously, so each step waits on the main looper until its captured list is set, and
 * only then asserts.
 */
package com.application.krikey.ui.profile.videos

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.application.krikey.api.models.profile.ProfileVideo
import com.application.krikey.repository.BackendFixture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileVideosDataSourceTest {

    private val backend = BackendFixture()

    @After
    fun stop() = backend.stop()

    @Test
    fun anOwnProfileStartsWithThePlaceholderThenPagesThroughTheUsersVideosNewestFirst() {
        val state = backend.server.state
        val alice = state.createUser("alice", "secret")
        val bob = state.createUser("bob", "secret")
        // createVideo returns ids in creation order, so reversing them gives newest first, which
        // is the order the source is expected to serve.
        val ids = (1..13).map { state.createVideo(alice, gameId = "rjr") }.reversed()
        // Bob's video must not appear in any of alice's pages.
        state.createVideo(bob)
        runBlocking { backend.session.signIn("alice", "secret") }
        // alice is both the profile being paged and the signed-in user.
        val source = ProfileVideosDataSource(
            null, CoroutineScope(Job()), backend.apiClient, alice, true,
            MutableLiveData(), MutableLiveData(), backend.session
        )

        var first: List<ProfileVideo>? = null
        var nextKey: Int? = null
        source.loadInitial(PageKeyedDataSource.LoadInitialParams(10, false),
            object : PageKeyedDataSource.LoadInitialCallback<Int, ProfileVideo>() {
                // Only the three-argument onResult stores results, so this test expects the source
                // to use that overload.
                override fun onResult(data: MutableList<ProfileVideo>, position: Int, totalCount: Int,
                                      previousPageKey: Int?, nextPageKey: Int?) = Unit

                override fun onResult(data: MutableList<ProfileVideo>, previousPageKey: Int?, nextPageKey: Int?) {
                    first = data
                    nextKey = nextPageKey
                }
            })
        backend.awaitMain { first != null }
        // The page holds the empty placeholder at index 0 and then ten videos, so eleven items in
        // all.
        assertEquals(ProfileVideo(), first!![0])
        assertEquals(ids.take(10), first!!.drop(1).map { it.id })
        assertEquals("rjr", first!![1].gameId)
        // The next key counts videos already served (ten) and ignores the placeholder.
        assertEquals(10, nextKey)

        var after: List<ProfileVideo>? = null
        // This asks for ten more from offset 10, but only three remain (13 - 10 = 3).
        source.loadAfter(PageKeyedDataSource.LoadParams(nextKey!!, 10),
            object : PageKeyedDataSource.LoadCallback<Int, ProfileVideo>() {
                override fun onResult(data: MutableList<ProfileVideo>, adjacentPageKey: Int?) {
                    after = data
                    nextKey = adjacentPageKey
                }
            })
        backend.awaitMain { after != null }
        assertEquals(ids.drop(10), after!!.map { it.id })
        // After the last page the key is 13, which is the total number of alice's videos.
        assertEquals(13, nextKey)
    }
}
