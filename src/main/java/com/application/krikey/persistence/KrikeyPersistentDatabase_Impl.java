/*
 * Builds DAO access and the open helper for a database with one table, session_entity.
 * getSessionDao creates its DAO lazily, d() supplies the table list, and a(config) wires an open
 * callback into a helper built from config. The callback's methods create, drop and open the
 * schema and check its shape; those that touch h walk that list in order when it is non-null. The
 * CREATE statement in the first callback and the expected columns in g must describe the same
 * table, or g reports a mismatch.
 */
package com.application.krikey.persistence;

import androidx.room.i_2;
import androidx.room.o_2;
import androidx.room.x.f_2;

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
    protected i_2 d() {
        // Both maps are empty, so no shadow tables or views are declared, and session_entity is
        // the only table name passed.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new i_2(this, _shadowTablesMap, _viewTables, "session_entity");
    }

    @Override
    protected d.s.a.c_2 a(
            androidx.room.c_2 config) {
        final o_2 _openCallback =
                new o_2(config, new o_2.a(1) {

                    @Override
                    public void a(d.s.a.b_2 _db) {
                        // IF NOT EXISTS lets these statements run without error when the tables
                        // already exist.
                        _db.execSQL(
                                "CREATE TABLE IF NOT EXISTS `session_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `token` TEXT NOT NULL, `userId` TEXT)");
                        _db.execSQL(
                                "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,"
                                        + "identity_hash TEXT)");
                        // INSERT OR REPLACE keeps a single row with id 42, and its hash literal is
                        // the same string passed to o_2 below, so the two must change together.
                        _db.execSQL(
                                "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42,"
                                        + " 'b299648653f40d4d42d666234eca7ebf')");
                    }

                    @Override
                    public void b(d.s.a.b_2 _db) {
                        // Drops the table before notifying each entry of h through b(), so those
                        // entries run after the table is gone.
                        _db.execSQL("DROP TABLE IF EXISTS `session_entity`");
                        if (KrikeyPersistentDatabase_Impl.this.h != null) {
                            int _size = KrikeyPersistentDatabase_Impl.this.h.size();
                            for (int _i = 0; _i < _size; _i++) {
                                KrikeyPersistentDatabase_Impl.this.h.get(_i).b(_db);
                            }
                        }
                    }

                    @Override
                    protected void c(d.s.a.b_2 _db) {
                        // Passes the database to a() on every entry of h; a null h skips the loop.
                        if (KrikeyPersistentDatabase_Impl.this.h != null) {
                            int _size = KrikeyPersistentDatabase_Impl.this.h.size();
                            for (int _i = 0; _i < _size; _i++) {
                                KrikeyPersistentDatabase_Impl.this.h.get(_i).a(_db);
                            }
                        }
                    }

                    @Override
                    public void d(d.s.a.b_2 _db) {
                        // a_4 is assigned first, so it already holds this database when a(_db) and
                        // the c() calls on h run.
                        KrikeyPersistentDatabase_Impl.this.a_4 = _db;
                        KrikeyPersistentDatabase_Impl.this.a(_db);
                        if (KrikeyPersistentDatabase_Impl.this.h != null) {
                            int _size = KrikeyPersistentDatabase_Impl.this.h.size();
                            for (int _i = 0; _i < _size; _i++) {
                                KrikeyPersistentDatabase_Impl.this.h.get(_i).c(_db);
                            }
                        }
                    }

                    @Override
                    public void e(d.s.a.b_2 _db) {
                    }

                    @Override
                    public void f(d.s.a.b_2 _db) {
                        androidx.room.x.c_2.a(_db);
                    }

                    @Override
                    protected o_2.b_2 g(d.s.a.b_2 _db) {
                        // Builds the expected columns; the third argument is true for id and token
                        // and false for userId, matching the NOT NULL clauses above, and the
                        // fourth is 1 only for the primary key id.
                        final HashMap<String, f_2.a> _columnsSessionEntity = new HashMap<>(3);
                        _columnsSessionEntity.put(
                                "id", new f_2.a("id", "INTEGER", true, 1, null, 1));
                        _columnsSessionEntity.put(
                                "token", new f_2.a("token", "TEXT", true, 0, null, 1));
                        _columnsSessionEntity.put(
                                "userId", new f_2.a("userId", "TEXT", false, 0, null, 1));
                        final HashSet<f_2.b_2> _foreignKeysSessionEntity =
                                new HashSet<>(0);
                        final HashSet<f_2.d_2> _indicesSessionEntity =
                                new HashSet<>(0);
                        final f_2 _infoSessionEntity =
                                new f_2(
                                        "session_entity",
                                        _columnsSessionEntity,
                                        _foreignKeysSessionEntity,
                                        _indicesSessionEntity);
                        // Reads the table's actual shape from the open database for comparison.
                        final f_2 _existingSessionEntity =
                                f_2.a(_db, "session_entity");
                        // If the two differ, returns false with a message showing the expected
                        // shape and the found one; otherwise returns true with no message.
                        if (!_infoSessionEntity.equals(_existingSessionEntity)) {
                            return new o_2.b_2(
                                    false,
                                    "session_entity(com.application.krikey.persistence.entities"
                                            + ".SessionEntity).\n"
                                            + " Expected:\n"
                                            + _infoSessionEntity
                                            + "\n"
                                            + " Found:\n"
                                            + _existingSessionEntity);
                        }
                        return new o_2.b_2(true, null);
                    }
                }, "b299648653f40d4d42d666234eca7ebf",
                        "39da9d597a001aa479166c3e121129dc");
        // Builds the helper config from config.b, then config.c and the open callback, and passes
        // it to config.a to create the returned helper.
        final d.s.a.c_2.b_2.a _sqliteConfigBuilder =
                d.s.a.c_2.b_2.a(config.b);
        _sqliteConfigBuilder.a(config.c);
        _sqliteConfigBuilder.a(_openCallback);
        final d.s.a.c_2.b_2 _sqliteConfig = _sqliteConfigBuilder.a();
        final d.s.a.c_2 _helper = config.a.a(_sqliteConfig);
        return _helper;
    }
}
