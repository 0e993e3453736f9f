/*
 * Users' profiles and their per-game profiles, kept in memory and fetched from the backend when
 * not kept, forced, or marked unsynced. profileLiveData is the signed-in user's profile.
 */
package com.application.krikey.repository

import androidx.lifecycle.LiveData
import com.application.krikey.api.models.ProfileGame
import com.application.krikey.api.models.profile.ProfileEntity
import com.application.krikey.core.Resource

interface IProfileRepository {

    val profileLiveData: LiveData<ProfileEntity?>

    /** Makes userId the signed-in user (null: nobody) and loads their profile. */
    suspend fun loadProfile(userId: String?): Resource<ProfileEntity>

    /** Any user's profile; forceRefresh asks the backend even when one is kept. */
    suspend fun getUserProfile(userId: String, forceRefresh: Boolean): Resource<ProfileEntity>

    /** Refreshes the signed-in user's profile and their profile in gameId. */
    suspend fun fetchProfile(gameId: String, forceRefresh: Boolean): Resource<ProfileEntity>

    suspend fun fetchProfileGame(gameId: String, userId: String, forceGet: Boolean): Resource<ProfileGame>

    suspend fun getProfile(userId: String, gameId: String, forceCache: Boolean): Resource<ProfileGame>

    /** synced false: the kept profile is out of date, so the next fetch goes to the backend. */
    fun setProfileSynced(userId: String, synced: Boolean)
}
