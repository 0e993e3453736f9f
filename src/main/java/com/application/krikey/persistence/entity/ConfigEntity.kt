/*
 * A signed-in session kept in the persistent database: the auth token and the user it belongs to.
 * Rows are only added; the one with the highest id is the current session.
 */
package com.application.krikey.persistence.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "session_entity")
data class ConfigEntity(
    val token: String,
    val userId: String?
) {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
