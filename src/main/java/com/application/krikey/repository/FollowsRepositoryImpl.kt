/*
 * Knows whom the signed-in user follows: whenever the session's user changes, it reads that user's
 * whole following list from the backend (a page at a time) on the I/O dispatcher, and answers
 * isFollowing from it; until the list is read, and while nobody is signed in, the answer is false.
 * follow and unfollow send the change to the backend and keep the list in step.
 */
package com.application.krikey.repository

import android.os.Handler
import android.os.Looper
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.logging.KrikeyLog
import com.application.krikey.persistence.KrikeyDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FollowsRepositoryImpl(
    private val sessionRepository: ISessionRepository,
    private val profileRepository: IProfileRepository,
    private val apiClient: KrikeyAPIClient,
    private val database: KrikeyDatabase
) : IFollowsRepository {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private var loadJob: Job? = null

    @Volatile
    private var followedIds: Set<String> = emptySet()

    init {
        // LiveData is observed from the main thread only.
        val observe = Runnable { sessionRepository.userId.observeForever { loadFollowing(it) } }
        if (Looper.myLooper() == Looper.getMainLooper()) observe.run()
        else Handler(Looper.getMainLooper()).post(observe)
    }

    override fun isFollowing(userId: String): Boolean = userId in followedIds

    override suspend fun follow(userId: String): Boolean = send(userId, true)

    override suspend fun unfollow(userId: String): Boolean = send(userId, false)

    private suspend fun send(userId: String, follow: Boolean): Boolean = withContext(Dispatchers.IO) {
        try {
            val response =
                if (follow) apiClient.apiService.followUser(userId) else apiClient.apiService.unfollowUser(userId)
            if (response.isSuccessful) {
                // A load of the followed list already running would otherwise overwrite this change.
                loadJob?.join()
                synchronized(this@FollowsRepositoryImpl) {
                    followedIds = if (follow) followedIds + userId else followedIds - userId
                }
            }
            response.isSuccessful
        } catch (e: Exception) {
            KrikeyLog.e(TAG, "Changing the follow of $userId failed: ${e.message}")
            false
        }
    }

    private fun loadFollowing(sessionUserId: String?) {
        loadJob?.cancel()
        followedIds = emptySet()
        if (sessionUserId == null) {
            return
        }
        loadJob = scope.launch {
            try {
                val ids = HashSet<String>()
                var offset = 0
                while (true) {
                    val page = apiClient.apiService.getFollowing(
                        sessionUserId, "user", PAGE_SIZE, offset, null
                    )
                    page.mapNotNullTo(ids) { it.followedUser?.id }
                    offset += page.size
                    if (page.size < PAGE_SIZE) break
                }
                followedIds = ids
            } catch (e: Exception) {
                KrikeyLog.e(TAG, "Reading the following list failed: ${e.message}")
            }
        }
    }

    companion object {
        private const val TAG = "FollowsRepository"
        private const val PAGE_SIZE = 100
    }
}
