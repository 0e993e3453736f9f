/*
 * A user the signed-in user searched for, keyed by that user's id and stamped with when it was
 * saved; recent searches are listed newest first and dropped after seven days.
 */
package com.application.krikey.repository.search

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.application.krikey.api.models.BasicUser

@Entity
data class RecentUserSearch(
    @PrimaryKey val id: String,
    val insertedAt: Long,
    val user: BasicUser?
)
