/*
 * Tracks four readiness flags per userId for a pending avatar upload in the
 * pending_avatar_upload_entity table through Room, storing each flag as the integer 1 or 0.
 * insertPendingAvatarUpload writes or replaces a whole row. Each of the four suspending setters
 * updates exactly one flag column for one userId, and getPendingAvatarUpload reads a row back into
 * a PendingAvatarUploadEntity or null. Every write runs in its own transaction on Room's transaction
 * executor, and every statement is handed back in a finally block, so a failed write still frees
 * it. A row must be inserted first, since the setters only update rows that already exist.
 */
package com.application.krikey.persistence.dao;

import android.database.Cursor;

import com.application.krikey.persistence.entity.PendingAvatarUploadEntity;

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

public final class PendingAvatarUploadDaoImpl implements SessionDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<PendingAvatarUploadEntity> insertionAdapter;

  /** Each shared statement holds one flag UPDATE, used by the setter of the same name. */
  private final SharedSQLiteStatement setProfileImageReadyStatement;

  private final SharedSQLiteStatement setAvatarDataReadyStatement;

  private final SharedSQLiteStatement setAvatarStickersDataReadyStatement;

  private final SharedSQLiteStatement setAvatarStickersReadyStatement;

  public PendingAvatarUploadDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<PendingAvatarUploadEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting for a userId that clashes with an existing row's key replaces
        // that whole row, so all four flags take the new entity's values rather than merging with
        // the old ones.
        return "INSERT OR REPLACE INTO `pending_avatar_upload_entity` (`userId`,`profileImageReady`,`avatarDataReady`,`avatarStickersDataReady`,`avatarStickersReady`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PendingAvatarUploadEntity value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        final int _tmp;
        // Booleans are bound as 1 for true and 0 for false, in the same order as the INSERT's
        // placeholders.
        _tmp = value.getProfileImageReady() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAvatarDataReady() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getAvatarStickersDataReady() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getAvatarStickersReady() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
      }
    };
    // Built but not kept; no method here uses it
    new EntityDeletionOrUpdateAdapter<PendingAvatarUploadEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `pending_avatar_upload_entity` WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PendingAvatarUploadEntity value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
      }
    };
    this.setProfileImageReadyStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new flag value and parameter 2 is the userId; every setter binds them
        // in that order.
        final String _query = "UPDATE pending_avatar_upload_entity SET profileImageReady = ? WHERE userId = ?";
        return _query;
      }
    };
    this.setAvatarDataReadyStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE pending_avatar_upload_entity SET avatarDataReady = ? WHERE userId = ?";
        return _query;
      }
    };
    this.setAvatarStickersDataReadyStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE pending_avatar_upload_entity SET avatarStickersDataReady = ? WHERE userId = ?";
        return _query;
      }
    };
    this.setAvatarStickersReadyStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE pending_avatar_upload_entity SET avatarStickersReady = ? WHERE userId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertPendingAvatarUpload(final PendingAvatarUploadEntity pendingAvatarUploadEntity,
      Continuation<? super Unit> continuation) {
    // Passing true runs the callable on Room's transaction executor; if insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the write back.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(pendingAvatarUploadEntity);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object setProfileImageReady(final String userId, final boolean ready,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquires the shared profileImageReady UPDATE, so this method changes only that column;
        // the value is bound before the transaction starts.
        final SupportSQLiteStatement _stmt = setProfileImageReadyStatement.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = ready ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // A null id binds NULL, and userId = NULL is never true in SQL, so the update then touches
        // no row.
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        database.beginTransaction();
        try {
          // The affected-row count is ignored, so a userId with no row updates nothing and raises
          // no error.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          // Released after endTransaction, so the shared statement goes back whether the update
          // committed or threw.
          setProfileImageReadyStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object setAvatarStickersDataReady(final String userId, final boolean ready,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Uses the avatarStickersDataReady statement, so the ready argument becomes that column's
        // 1 or 0.
        final SupportSQLiteStatement _stmt = setAvatarStickersDataReadyStatement.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = ready ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          setAvatarStickersDataReadyStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object setAvatarDataReady(final String userId, final boolean ready,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Uses the avatarDataReady statement: ready true writes 1 to that column for the given
        // userId.
        final SupportSQLiteStatement _stmt = setAvatarDataReadyStatement.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = ready ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          setAvatarDataReadyStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object setAvatarStickersReady(final String userId, final boolean ready,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Uses the avatarStickersReady statement: ready false writes 0 to that column.
        final SupportSQLiteStatement _stmt = setAvatarStickersReadyStatement.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = ready ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          setAvatarStickersReadyStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getPendingAvatarUpload(String userId,
      Continuation<? super PendingAvatarUploadEntity> continuation) {
    final String _sql = "SELECT * FROM pending_avatar_upload_entity WHERE userId = ?";
    // Takes one placeholder, bound here before dispatch; the query object is released in the
    // callable's finally block after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return CoroutinesRoom.execute(database, false, new Callable<PendingAvatarUploadEntity>() {
      @Override
      public PendingAvatarUploadEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfProfileImageReady = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImageReady");
          final int _cursorIndexOfAvatarDataReady = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarDataReady");
          final int _cursorIndexOfAvatarStickersDataReady = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarStickersDataReady");
          final int _cursorIndexOfAvatarStickersReady = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarStickersReady");
          final PendingAvatarUploadEntity _result;
          // Only the first matching row is read; no match, which includes a null id, gives null.
          if(_cursor.moveToFirst()) {
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final boolean _tmpProfileImageReady;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfProfileImageReady);
            // Any nonzero stored value maps to true, so the 1 and 0 written by bind come back as
            // true and false.
            _tmpProfileImageReady = _tmp != 0;
            final boolean _tmpAvatarDataReady;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAvatarDataReady);
            _tmpAvatarDataReady = _tmp_1 != 0;
            final boolean _tmpAvatarStickersDataReady;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAvatarStickersDataReady);
            _tmpAvatarStickersDataReady = _tmp_2 != 0;
            final boolean _tmpAvatarStickersReady;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAvatarStickersReady);
            _tmpAvatarStickersReady = _tmp_3 != 0;
            _result = new PendingAvatarUploadEntity(_tmpUserId,_tmpProfileImageReady,_tmpAvatarDataReady,_tmpAvatarStickersDataReady,_tmpAvatarStickersReady);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
