/*
 * The database that outlives a sign-out: it holds the session rows (token and user id). One
 * instance per process, opened on first use; Room finds KrikeyPersistentDatabase_Impl by name.
 */
package com.application.krikey.persistence

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.application.krikey.persistence.dao.ConfigDao
import com.application.krikey.persistence.entity.ConfigEntity

/**
 * Version 1, with ConfigEntity as the only entity; schema export is off, so no schema file is
 * written at build time.
 */
@Database(entities = [ConfigEntity::class], version = 1, exportSchema = false)
abstract class KrikeyPersistentDatabase : RoomDatabase() {

    abstract val sessionDao: ConfigDao

    /**
     * Empties session_entity in a transaction, then checkpoints the WAL and runs VACUUM. VACUUM is
     * skipped when an outer transaction is still open, since SQLite refuses it there.
     */
    override fun clearAllTables() {
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            db.execSQL("DELETE FROM `session_entity`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) {
                db.execSQL("VACUUM")
            }
        }
    }

    companion object {
        @Volatile
        private var instance: KrikeyPersistentDatabase? = null

        /**
         * Double-checked creation: the unlocked read serves later calls, and the second check
         * under the lock stops two first calls from building two databases. applicationContext
         * keeps the instance from holding on to an Activity.
         */
        @JvmStatic
        fun getInstance(context: Context): KrikeyPersistentDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    KrikeyPersistentDatabase::class.java,
                    "krikey_persistent_database"
                ).build().also { instance = it }
            }
    }
}
