/*
 * Keeps users' profiles and per-game profiles in memory, fetched from the backend on the I/O
 * dispatcher when one isn't kept yet, when the caller forces it, or when the kept one was marked
 * unsynced. A failed fetch hands back the kept value, if any, with the mapped error. The signed-in
 * user's profile (the one loadProfile named) is also published as profileLiveData.
 */
package com.application.krikey.repository

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.application.krikey.analytics.SessionFactory
import com.application.krikey.api.KrikeyAPIClient
import com.application.krikey.api.models.ProfileGame
import com.application.krikey.api.models.UserEntity
import com.application.krikey.api.models.profile.ProfileEntity
import com.application.krikey.core.Resource
import com.application.krikey.persistence.ICacheAssetsManager
import com.application.krikey.persistence.KrikeyDatabase
import com.application.krikey.util.ErrorMapper
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.withContext

/**
 * Callers may come from several threads. The maps and the unsynced set are concurrent, and
 * sessionUserId is volatile, so each thread sees the latest value.
 */
class ProfileRepositoryImpl(
    private val application: Application,
    private val dispatchers: SessionFactory,
    private val apiClient: KrikeyAPIClient,
    private val database: KrikeyDatabase,
    private val cacheAssetsManager: ICacheAssetsManager,
    private val connectivityRepository: IConnectivityRepository
) : IProfileRepository {

    /**
     * Profiles by user id. Only a successful fetch writes an entry, so a failed fetch leaves the
     * last good profile in place.
     */
    private val profiles = ConcurrentHashMap<String, ProfileEntity>()

    // Keyed by "<userId>_<gameId>".
    private val profileGames = ConcurrentHashMap<String, ProfileGame>()

    /**
     * Holds the user ids whose kept profile and per-game profiles are fetched again even without
     * force. setProfileSynced adds and removes ids, and a successful profile fetch also removes
     * its id.
     */
    private val unsyncedUsers: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /**
     * Holds the id that loadProfile named last, or null. fetchProfile reads it to pick the user,
     * and only fetches for this id are published.
     */
    @Volatile
    private var sessionUserId: String? = null

    private val _profileLiveData = MutableLiveData<ProfileEntity?>(null)

    override val profileLiveData: LiveData<ProfileEntity?>
        get() = _profileLiveData

    /**
     * Setting sessionUserId before fetching makes the fetch below publish its result. A null id
     * instead clears the published profile and returns an empty Resource, and the kept profiles
     * are left untouched.
     */
    override suspend fun loadProfile(userId: String?): Resource<ProfileEntity> {
        sessionUserId = userId
        if (userId == null) {
            _profileLiveData.update(null)
            return Resource(null)
        }
        return fetchUserProfile(userId, false)
    }

    override suspend fun getUserProfile(userId: String, forceRefresh: Boolean): Resource<ProfileEntity> =
        fetchUserProfile(userId, forceRefresh)

    override suspend fun fetchProfile(gameId: String, forceRefresh: Boolean): Resource<ProfileEntity> {
        // With no signed-in user there is nothing to fetch, so an empty Resource comes back.
        val userId = sessionUserId ?: return Resource(null)
        // This is read before fetchUserProfile because a successful profile fetch removes the user
        // from unsyncedUsers. For example, with user u1 unsynced and forceRefresh false, the
        // profile fetch clears u1, yet unsynced is still true, so the per-game profile is fetched
        // too.
        val unsynced = userId in unsyncedUsers
        val profile = fetchUserProfile(userId, forceRefresh)
        // The per-game result is dropped here; the call only refreshes profileGames.
        fetchProfileGame(gameId, userId, forceRefresh || unsynced)
        return profile
    }

    override suspend fun fetchProfileGame(
        gameId: String,
        userId: String,
        forceGet: Boolean
    ): Resource<ProfileGame> {
        // For example, user "u1" and game "g7" give the key "u1_g7".
        val key = userId + "_" + gameId
        val kept = profileGames[key]
        if (kept != null && !forceGet && userId !in unsyncedUsers) {
            return Resource(kept)
        }
        return withContext(dispatchers.ioDispatcher()) {
            try {
                val profileGame = apiClient.apiService.getProfileGame(userId, gameId)
                profileGames[key] = profileGame
                Resource(profileGame)
            } catch (t: Throwable) {
                // On failure the kept per-game profile is returned, or null if there is none,
                // together with the mapped error.
                Resource(kept, ErrorMapper.map(t))
            }
        }
    }

    /**
     * forceCache is handed on as forceGet, so true sends the call to the backend.
     */
    override suspend fun getProfile(
        userId: String,
        gameId: String,
        forceCache: Boolean
    ): Resource<ProfileGame> = fetchProfileGame(gameId, userId, forceCache)

    override fun setProfileSynced(userId: String, synced: Boolean) {
        if (synced) unsyncedUsers.remove(userId) else unsyncedUsers.add(userId)
    }

    private suspend fun fetchUserProfile(userId: String, force: Boolean): Resource<ProfileEntity> {
        val kept = profiles[userId]
        val result = if (kept != null && !force && userId !in unsyncedUsers) {
            Resource(kept)
        } else {
            withContext(dispatchers.ioDispatcher()) {
                try {
                    val profile = apiClient.apiService.getUser(userId).toProfileEntity()
                    profiles[userId] = profile
                    // The kept profile is fresh again, so later calls may use it without force.
                    unsyncedUsers.remove(userId)
                    Resource(profile)
                } catch (t: Throwable) {
                    Resource(kept, ErrorMapper.map(t))
                }
            }
        }
        // This is checked after the fetch, against the session user at that moment. Kept, fetched
        // and failed results are all published, so on failure observers see the kept profile, or
        // null.
        if (userId == sessionUserId) {
            _profileLiveData.update(result.data)
        }
        return result
    }

    /**
     * The counters and the refresh time are not constructor arguments, so they are set afterwards.
     * refreshedAt records when the fetch happened.
     */
    private fun UserEntity.toProfileEntity() = ProfileEntity(
        id, username, profileUrl, isTopUser, active, email, bio, referredBy, coins, games
    ).also {
        it.refreshedAt = System.currentTimeMillis()
        it.followersCount = followersCount
        it.followingCount = followingCount
        it.videosCount = videosCount
    }
}
