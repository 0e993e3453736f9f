/*
 * Holds the app config as rows of a config table; getConfig returns one row of Room's choosing, or
 * null when the table is empty, and clearConfig removes all rows.
 */
package com.application.krikey.persistence.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.application.krikey.persistence.entity.ConfigEntity

@Dao
interface ConfigDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConfig(session: ConfigEntity)

    @Query("SELECT * FROM config LIMIT 1")
    fun getConfig(): ConfigEntity?

    @Query("DELETE FROM config")
    suspend fun clearConfig()

}
