/*
 * Keeps session rows holding a token and userId, keyed by a numeric id, in the session_entity
 * table through Room and exposes them as ConfigEntity. insertConfig writes a row synchronously in
 * its own transaction. getConfig synchronously returns the row with the highest id, or null.
 * clearConfig suspends and deletes every row. The two blocking methods must not be called from a
 * coroutine context inherited from a suspending Room transaction.
 */
package com.application.krikey.persistence.dao;

import android.database.Cursor;

import com.application.krikey.persistence.entity.ConfigEntity;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SessionDaoImpl implements ConfigDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<ConfigEntity> insertionAdapter;

  private final SharedSQLiteStatement clearStatement;

  public SessionDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<ConfigEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, letting SQLite choose the key for a new row when
        // id is an integer primary key; a nonzero id such as 5 overwrites the row with id 5
        // through OR REPLACE.
        return "INSERT OR REPLACE INTO `session_entity` (`id`,`token`,`userId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigEntity value) {
        // The id is always bound as a long, even when it is 0, because the SQL itself maps 0 to
        // NULL.
        stmt.bindLong(1, value.getId());
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
      }
    };
    // Built but not kept; no method here uses it
    new EntityDeletionOrUpdateAdapter<ConfigEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `session_entity` SET `id` = ?,`token` = ?,`userId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        stmt.bindLong(4, value.getId());
      }
    };
    this.clearStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM session_entity";
        return _query;
      }
    };
  }

  @Override
  public void insertConfig(final ConfigEntity configEntity) {
    // This write blocks the caller; Room throws IllegalStateException if it runs from a coroutine
    // context inherited from a suspending transaction off its thread.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(configEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Object clearConfig(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared DELETE statement is taken before the transaction and handed back in finally
        // after endTransaction, so it is returned whether the delete commits or throws.
        final SupportSQLiteStatement _stmt = clearStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          clearStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public ConfigEntity getConfig() {
    // Highest id first, one row only: with rows of id 3 and 7 this returns id 7, and an empty
    // table gives null.
    final String _sql = "SELECT * FROM session_entity ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final ConfigEntity _result;
      if(_cursor.moveToFirst()) {
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        // The constructor takes only token and userId, so the stored id is applied afterwards with
        // setId and is read with getInt.
        _result = new ConfigEntity(_tmpToken,_tmpUserId);
        _result.setId(_cursor.getInt(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
