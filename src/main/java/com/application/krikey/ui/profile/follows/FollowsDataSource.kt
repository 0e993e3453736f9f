/*
 * Loads a user's following or followers list page by page for the Paging library, using the number
 * of items already loaded as the page key. Each load cancels the job held in followsJob, starts a
 * new coroutine in coroutineScope and calls getFollowing or getFollowers on the IO dispatcher,
 * depending on tab, filtered by usernameQuery. The returned models are filled in on the main
 * thread by mapResultsInPlace and then passed to the paging callback with the next offset. A
 * failed initial or later page is posted to isError, for the screen to offer a reload. Because
 * followsJob is shared, at most one load of this source runs at a time.
 */
package com.application.krikey.ui.profile.follows

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.api.models.FollowUserViewModel
import com.application.krikey.core.Event
import com.application.krikey.logging.KrikeyLog
import com.application.krikey.repository.IFollowsRepository
import com.application.krikey.repository.ISessionRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * followsJob is a var because every load replaces it with its own launched coroutine.
 */
class FollowsDataSource constructor(
    private var followsJob: Job?,
    private val coroutineScope: CoroutineScope,
    val krikeyAPIClient: KrikeyAPIClient,
    val userId: String,
    val tab: FollowsTab,
    val isLoading: MutableLiveData<Boolean>,
    val isError: MutableLiveData<Event<Boolean>>,
    val usernameQuery: String?,
    private val followsRepository: IFollowsRepository,
    private val sessionRepository: ISessionRepository
) : PageKeyedDataSource<Int, FollowUserViewModel>() {

    /**
     * Changes each model in place rather than copying it: it picks the side of the relationship to
     * show, flags the signed-in user and sets the isFollowing LiveData from followsRepository. If
     * model.user is null, isFollowing is set to null.
     */
    private fun mapResultsInPlace(result: List<FollowUserViewModel>) {
        result.forEach { model ->
            model.user = when (tab) {
                // In the FOLLOWING tab the listed person is the one being followed; in FOLLOWERS
                // it is the one doing the following.
                FollowsTab.FOLLOWING -> model.followedUser
                FollowsTab.FOLLOWERS -> model.followingUser
            }
            model.isSessionUser = sessionRepository.currentSessionUserId().value == model.user?.id
            model.isFollowing.value = when (tab) {
                FollowsTab.FOLLOWING -> model.user?.let { followsRepository.isFollowing(userId = it.id) }
                // In the FOLLOWERS tab, the signed-in user's own row is set to true without asking
                // the repository.
                FollowsTab.FOLLOWERS -> if (model.isSessionUser) true else model.user?.let {
                    followsRepository.isFollowing(
                        userId = it.id
                    )
                }
            }
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, FollowUserViewModel>
    ) {
        // Cancelling first drops any page request still in flight, so its callback never runs and
        // only the newest load delivers results.
        followsJob?.cancel()
        followsJob = coroutineScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val result: List<FollowUserViewModel> = when (tab) {
                        // The same request is built for both tabs; only the endpoint changes.
                        FollowsTab.FOLLOWING ->
                            krikeyAPIClient.apiService.getFollowing(
                                userId = userId,
                                type = "user",
                                count = params.requestedLoadSize,
                                after = params.key,
                                usernameQuery = usernameQuery
                            )
                        FollowsTab.FOLLOWERS ->
                            krikeyAPIClient.apiService.getFollowers(
                                userId = userId,
                                type = "user",
                                count = params.requestedLoadSize,
                                after = params.key,
                                usernameQuery = usernameQuery
                            )
                    }
                    // The mapping runs on Main because it sets isFollowing.value, and
                    // LiveData.setValue requires the main thread.
                    withContext(Dispatchers.Main) {
                        mapResultsInPlace(result)
                    }
                    // The next key is an offset: with key 20 and 20 results, the next request uses
                    // after = 40. An empty page leaves the key unchanged.
                    callback.onResult(result, params.key + result.size)
                } catch (exception: Exception) {
                    // No page is delivered for this load; a failure other than a cancel is
                    // reported through isError.
                    KrikeyLog.e(TAG, "loadAfter Trying to call back result: ${exception.message}")
                    if (exception !is CancellationException) isError.postValue(Event(true))
                }
            }
        }
    }

    /**
     * Sends the same offset request as loadAfter, but only the callback call sits inside try, so
     * an error from the request or the mapping is not caught here.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, FollowUserViewModel>
    ) {
        followsJob?.cancel()
        followsJob = coroutineScope.launch {
            withContext(Dispatchers.IO) {
                val result: List<FollowUserViewModel> = when (tab) {
                    FollowsTab.FOLLOWING ->
                        krikeyAPIClient.apiService.getFollowing(
                            userId = userId,
                            type = "user",
                            count = params.requestedLoadSize,
                            after = params.key,
                            usernameQuery = usernameQuery
                        )
                    FollowsTab.FOLLOWERS ->
                        krikeyAPIClient.apiService.getFollowers(
                            userId = userId,
                            type = "user",
                            count = params.requestedLoadSize,
                            after = params.key,
                            usernameQuery = usernameQuery
                        )
                }
                withContext(Dispatchers.Main) {
                    mapResultsInPlace(result)
                }
                KrikeyLog.d(
                    TAG,
                    "loadBefore result.size: ${result.size} | params.requestedLoadSize=${params.requestedLoadSize} | params.key=${params.key}"
                )
                // Unlike loadAfter, a result is logged before the callback is called.
                try {
                    // Passing the loaded results and next key ( current key + loaded results size ) to the callback
                    callback.onResult(result, params.key + result.size)
                } catch (exception: Exception) {
                    KrikeyLog.e(TAG, "loadBefore Trying to call back result: ${exception.message}")
                }
            }
        }
    }

    /**
     * Always starts at offset 0 and ignores any requested initial key.
     */
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, FollowUserViewModel>
    ) {
        followsJob?.cancel()
        followsJob = coroutineScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // postValue is used because this runs on an IO thread; the finally block
                    // clears the flag whether the load succeeds or fails.
                    isLoading.postValue(true)
                    val result: List<FollowUserViewModel> = when (tab) {
                        FollowsTab.FOLLOWING ->
                            krikeyAPIClient.apiService.getFollowing(
                                userId = userId,
                                type = "user",
                                count = params.requestedLoadSize,
                                after = 0,
                                usernameQuery = usernameQuery
                            )
                        FollowsTab.FOLLOWERS ->
                            krikeyAPIClient.apiService.getFollowers(
                                userId = userId,
                                type = "user",
                                count = params.requestedLoadSize,
                                after = 0,
                                usernameQuery = usernameQuery
                            )
                    }
                    withContext(Dispatchers.Main) {
                        mapResultsInPlace(result)
                    }
                    KrikeyLog.d(TAG, "total result ${result.size}")
                    // Pass the loaded data to the callback
                    callback.onResult(result, null, result.size)
                } catch (exception: Exception) {
                    KrikeyLog.e(
                        TAG,
                        "loadInitial error - Trying to call back result: ${exception.message}"
                    )
                    if (exception !is CancellationException) isError.postValue(Event(true))
                } finally {
                    isLoading.postValue(false)
                }
            }
        }
    }

    companion object {
        /**
         * Log tag shared by every log call in this data source.
         */
        private const val TAG = "FollowsDataSource"
    }
}
