/*
 * Builds DAO access and the open helper for a database with one table, session_entity.
 * getSessionDao creates its DAO lazily, createInvalidationTracker supplies the table list, and
 * createOpenHelper wires an open callback into a helper built from config. The callback's methods
 * create, drop and open the schema and check its shape; those that touch mCallbacks walk that list
 * in order when it is non-null. The CREATE statement in createAllTables and the expected columns
 * in onValidateSchema must describe the same table, or onValidateSchema reports a mismatch.
 */
package com.application.krikey.persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.application.krikey.persistence.dao.ConfigDao;
import com.application.krikey.persistence.dao.SessionDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class KrikeyPersistentDatabase_Impl extends KrikeyPersistentDatabase {

    private volatile ConfigDao sessionDao;

    /**
     * Uses double-checked locking: the unsynchronized read serves the common case, and the second
     * null check inside the lock stops two threads that both saw null from each building a
     * SessionDaoImpl; the field is volatile so the first read sees a fully published reference.
     */
    @Override
    public ConfigDao getSessionDao() {
        if (sessionDao != null) {
            return sessionDao;
        } else {
            synchronized (this) {
                if (sessionDao == null) {
                    sessionDao = new SessionDaoImpl(this);
                }
                return sessionDao;
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no shadow tables or views are declared, and session_entity is
        // the only table name passed.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "session_entity");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(
            DatabaseConfiguration config) {
        final RoomOpenHelper _openCallback =
                new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {

                    @Override
                    public void createAllTables(SupportSQLiteDatabase _db) {
                        // IF NOT EXISTS lets these statements run without error when the tables
                        // already exist.
                        _db.execSQL(
                                "CREATE TABLE IF NOT EXISTS `session_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `token` TEXT NOT NULL, `userId` TEXT)");
                        _db.execSQL(
                                "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,"
                                        + "identity_hash TEXT)");
                        // INSERT OR REPLACE keeps a single row with id 42, and its hash literal is
                        // the same string passed to RoomOpenHelper below, so the two must change
                        // together.
                        _db.execSQL(
                                "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42,"
                                        + " 'b299648653f40d4d42d666234eca7ebf')");
                    }

                    @Override
                    public void dropAllTables(SupportSQLiteDatabase _db) {
                        // Drops the table before notifying each entry of mCallbacks through
                        // onDestructiveMigration, so those entries run after the table is gone.
                        _db.execSQL("DROP TABLE IF EXISTS `session_entity`");
                        if (KrikeyPersistentDatabase_Impl.this.mCallbacks != null) {
                            int _size = KrikeyPersistentDatabase_Impl.this.mCallbacks.size();
                            for (int _i = 0; _i < _size; _i++) {
                                KrikeyPersistentDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                            }
                        }
                    }

                    @Override
                    protected void onCreate(SupportSQLiteDatabase _db) {
                        // Passes the database to onCreate on every entry of mCallbacks; a null
                        // mCallbacks skips the loop.
                        if (KrikeyPersistentDatabase_Impl.this.mCallbacks != null) {
                            int _size = KrikeyPersistentDatabase_Impl.this.mCallbacks.size();
                            for (int _i = 0; _i < _size; _i++) {
                                KrikeyPersistentDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                            }
                        }
                    }

                    @Override
                    public void onOpen(SupportSQLiteDatabase _db) {
                        // mDatabase is assigned first, so it already holds this database when the
                        // invalidation tracker starts and the onOpen calls on mCallbacks run.
                        KrikeyPersistentDatabase_Impl.this.mDatabase = _db;
                        KrikeyPersistentDatabase_Impl.this.internalInitInvalidationTracker(_db);
                        if (KrikeyPersistentDatabase_Impl.this.mCallbacks != null) {
                            int _size = KrikeyPersistentDatabase_Impl.this.mCallbacks.size();
                            for (int _i = 0; _i < _size; _i++) {
                                KrikeyPersistentDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                            }
                        }
                    }

                    @Override
                    public void onPostMigrate(SupportSQLiteDatabase _db) {
                    }

                    @Override
                    public void onPreMigrate(SupportSQLiteDatabase _db) {
                        DBUtil.dropFtsSyncTriggers(_db);
                    }

                    @Override
                    protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                        // Builds the expected columns; the third argument is true for id and token
                        // and false for userId, matching the NOT NULL clauses above, and the
                        // fourth is 1 only for the primary key id.
                        final HashMap<String, TableInfo.Column> _columnsSessionEntity = new HashMap<>(3);
                        _columnsSessionEntity.put(
                                "id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                        _columnsSessionEntity.put(
                                "token", new TableInfo.Column("token", "TEXT", true, 0, null, 1));
                        _columnsSessionEntity.put(
                                "userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysSessionEntity =
                                new HashSet<>(0);
                        final HashSet<TableInfo.Index> _indicesSessionEntity =
                                new HashSet<>(0);
                        final TableInfo _infoSessionEntity =
                                new TableInfo(
                                        "session_entity",
                                        _columnsSessionEntity,
                                        _foreignKeysSessionEntity,
                                        _indicesSessionEntity);
                        // Reads the table's actual shape from the open database for comparison.
                        final TableInfo _existingSessionEntity =
                                TableInfo.read(_db, "session_entity");
                        // If the two differ, returns false with a message showing the expected
                        // shape and the found one; otherwise returns true with no message.
                        if (!_infoSessionEntity.equals(_existingSessionEntity)) {
                            return new RoomOpenHelper.ValidationResult(
                                    false,
                                    "session_entity(com.application.krikey.persistence.entities"
                                            + ".SessionEntity).\n"
                                            + " Expected:\n"
                                            + _infoSessionEntity
                                            + "\n"
                                            + " Found:\n"
                                            + _existingSessionEntity);
                        }
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }, "b299648653f40d4d42d666234eca7ebf",
                        "39da9d597a001aa479166c3e121129dc");
        // Builds the helper config from config.context, then config.name and the open callback, and
        // passes it to config.sqliteOpenHelperFactory to create the returned helper.
        final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder =
                SupportSQLiteOpenHelper.Configuration.builder(config.context);
        _sqliteConfigBuilder.name(config.name);
        _sqliteConfigBuilder.callback(_openCallback);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }
}
