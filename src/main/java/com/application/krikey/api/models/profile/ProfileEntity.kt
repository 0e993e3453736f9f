/*
 * A user's profile as cached in profile_entity. insertedAt and refreshedAt are stamped by
 * ProfileDao and decide when the cached row ages out.
 */
package com.application.krikey.api.models.profile

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.application.krikey.api.models.BasicUser
import com.application.krikey.api.models.ProfileGame

@Entity(tableName = "profile_entity")
data class ProfileEntity(
    @PrimaryKey val id: String,
    val username: String,
    @ColumnInfo(name = "imageUrl") val profileUrl: String?,
    val isTopUser: Boolean,
    val active: Boolean? = null,
    val email: String? = null,
    val bio: String? = null,
    val referredBy: String? = null,
    val coins: Int? = null,
    val games: List<ProfileGame>? = null
) {
    var insertedAt: Long = 0

    var refreshedAt: Long = 0

    /** The counts shown on the profile, as the backend last sent them; not stored. */
    @Ignore
    var followersCount: Int = 0

    @Ignore
    var followingCount: Int = 0

    @Ignore
    var videosCount: Int = 0

    val userHandle: String
        get() = "@$username"

    fun toBasicUser(): BasicUser = BasicUser(id, username, profileUrl, isTopUser)
}
