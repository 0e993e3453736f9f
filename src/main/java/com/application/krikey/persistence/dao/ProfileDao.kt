/*
 * Caches user profiles in Room and ages them out. Callers pass in either a full ProfileEntity, a
 * BasicUser or a UserEntity. The two user paths look the row up by id, then either update some of
 * its columns or build and insert a new entity. insertedAt is stamped when a row is first created
 * and refreshedAt on full re-saves, and removeOldEntries uses those times to drop profiles that
 * have not been touched for ten days.
 */
package com.application.krikey.persistence.dao

import android.text.format.DateUtils
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.application.krikey.api.models.BasicUser
import com.application.krikey.api.models.ProfileGame
import com.application.krikey.api.models.UserEntity
import com.application.krikey.api.models.profile.ProfileEntity
import com.application.krikey.logging.KrikeyLog

@Dao
interface ProfileDao {

    @Query("SELECT * FROM profiles WHERE id = :userId")
    fun getProfile(userId: String): ProfileEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProfile(profile: ProfileEntity)

    /**
     * Overwrites only the image, name and top-user columns, so other stored fields such as email
     * or coins keep their values.
     */
    @Query("UPDATE profiles SET imageUrl = :profileUrl, username = :username, isTopUser = :isTopUser WHERE id = :userId")
    fun updateBasicUser(
        userId: String,
        profileUrl: String?,
        username: String,
        isTopUser: Boolean
    )

    @Update
    fun updateProfile(profile: ProfileEntity): Int

    /**
     * Writes more columns than updateBasicUser, but active is not in the list, so it keeps its
     * stored value.
     */
    @Query("UPDATE profiles SET imageUrl = :profileUrl, username = :username, isTopUser = :isTopUser, email = :email, bio = :bio, referredBy = :referredBy, coins = :coins, games = :games WHERE id = :userId")
    fun updateUser(
        userId: String, profileUrl: String?, username: String,
        isTopUser: Boolean, email: String?, bio: String?, referredBy: String?, coins: Int?,
        games: List<ProfileGame>?
    )

    @Delete
    fun deleteProfile(profile: ProfileEntity)

    @Query("SELECT * FROM profiles WHERE id = :userId")
    fun findUser(userId: String): ProfileEntity?

    @Query("SELECT id, username, imageUrl AS profileUrl, isTopUser  FROM profiles")
    fun getAllBasicUsers(): List<BasicUser>

    @Query("SELECT * FROM profiles")
    fun getOldProfiles(): List<ProfileEntity>

    /**
     * Stamps refreshedAt on every save and insertedAt only while it is still 0, so a re-saved
     * profile keeps its first insert time; the REPLACE insert then overwrites any row with the
     * same key.
     */
    fun insertOrUpdate(profile: ProfileEntity) {
        profile.refreshedAt = System.currentTimeMillis()
        if (profile.insertedAt == 0L) {
            profile.insertedAt = System.currentTimeMillis()
        }
        insertProfile(profile)
    }

    fun insertOrUpdateBasicUser(user: BasicUser) {
        val localEntity = getProfile(user.id)
        if (localEntity != null) {
            // Existing rows are updated in place without touching refreshedAt or insertedAt, so
            // this path does not delay their removal by removeOldEntries.
            updateBasicUser(
                user.id,
                user.profileUrl,
                user.username,
                user.isTopUser
            )
        } else {
            val profile = ProfileEntity(
                user.id,
                user.username,
                user.profileUrl,
                user.isTopUser
            )
            profile.insertedAt = System.currentTimeMillis()
            insertProfile(profile)
        }
    }

    fun insertOrUpdateUserEntity(user: UserEntity) {
        val localEntity = getProfile(user.id)
        if (localEntity != null) {
            updateUser(
                user.id,
                user.profileUrl,
                user.username,
                user.isTopUser,
                user.email,
                user.bio,
                user.referredBy,
                user.coins,
                user.games
            )
        } else {
            val profile = ProfileEntity(
                user.id,
                user.username,
                user.profileUrl,
                user.isTopUser,
                user.active,
                user.email,
                user.bio,
                user.referredBy,
                user.coins,
                user.games
            )
            profile.insertedAt = System.currentTimeMillis()
            insertProfile(profile)
        }
    }

    /**
     * Loads every profile and checks each one in memory, measuring age from refreshedAt when it is
     * above 0 and from insertedAt otherwise. For example, a row refreshed 11 days ago is deleted,
     * while one inserted 11 days ago but refreshed yesterday stays. A row with both times at 0
     * always falls before the cutoff and is deleted.
     */
    fun removeOldEntries() {
        val now = System.currentTimeMillis()
        val longAgo = now - (DateUtils.DAY_IN_MILLIS * 10) // 10 days ago.
        val entities = getOldProfiles()
        var count = 0
        for (entity in entities) {
            val insertTime: Long =
                if (entity.refreshedAt > 0) entity.refreshedAt else entity.insertedAt
            if (longAgo > insertTime) {
                deleteProfile(entity)
                count++
            }
        }
        KrikeyLog.d("ProfileDao", "old profile deleted: #$count")
    }

}
