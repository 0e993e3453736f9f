/*
 * Stores and reads RecentUserSearch rows through Room, turning each row's BasicUser into a text
 * column with TypeConverterUtil on the way in and back on the way out. The suspending insert and
 * delete each run one adapter call inside their own transaction. getRecentUserSearches suspends
 * and reads every row newest first, while getOldRecentUserSearches is a blocking read sorted by
 * insertedAt.
 * removeOldEntries wraps the RecentSearchDao default body in one transaction. All methods share
 * the one database and converter held in fields, so what is written is read back with the same
 * string format.
 */
package com.application.krikey.persistence.dao;

import android.database.Cursor;

import com.application.krikey.api.models.BasicUser;
import com.application.krikey.persistence.converters.TypeConverterUtil;
import com.application.krikey.repository.search.RecentUserSearch;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class RecentUserSearchDaoImpl implements RecentSearchDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<RecentUserSearch> insertionAdapter;

  /**
   * One converter serves both directions: bind uses basicUserToString and both read methods use
   * stringToBasicUser, so a change to one side must keep the other able to read it back.
   */
  private final TypeConverterUtil converter = new TypeConverterUtil();

  private final EntityDeletionOrUpdateAdapter<RecentUserSearch> deletionAdapter;

  public RecentUserSearchDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<RecentUserSearch>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing one on a unique or primary key
        // overwrite it instead of failing, so saving the same search again refreshes its
        // insertedAt and user.
        return "INSERT OR REPLACE INTO `RecentUserSearch` (`id`,`insertedAt`,`user`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentUserSearch value) {
        // Placeholders are 1-based and follow the column list above; a null id is bound as SQL
        // NULL instead of being passed to bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getInsertedAt());
        // The user is stored as the converter's string, and a null result is written as NULL.
        final String _tmp = converter.basicUserToString(value.getUser());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<RecentUserSearch>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the row with that id is removed whatever its other fields hold;
        // a null id binds NULL, and id = NULL matches no row in SQL, so nothing is deleted.
        return "DELETE FROM `RecentUserSearch` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentUserSearch value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public Object insert(final RecentUserSearch recentUserSearch,
      Continuation<? super Unit> continuation) {
    // Passing true runs the callable on Room's transaction executor; if insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the write back.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(recentUserSearch);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final RecentUserSearch recentUserSearch,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          deletionAdapter.handle(recentUserSearch);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getRecentUserSearches(Continuation<? super List<RecentUserSearch>> continuation) {
    // Newest first: rows inserted at 100, 300 and 200 are returned as 300, 200, 100.
    final String _sql = "SELECT * FROM RecentUserSearch ORDER BY insertedAt DESC";
    // The pooled query is acquired before dispatch and released by the callable's finally block
    // once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(database, false, new Callable<List<RecentUserSearch>>() {
      @Override
      public List<RecentUserSearch> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indexes are looked up once before the loop; getColumnIndexOrThrow throws if the
          // result lacks one of these columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "insertedAt");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          // Sized to the row count, so an empty table yields an empty list, never null.
          final List<RecentUserSearch> _result = new ArrayList<RecentUserSearch>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final long _tmpInsertedAt;
            _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
            final BasicUser _tmpUser;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfUser);
            _tmpUser = converter.stringToBasicUser(_tmp);
            final RecentUserSearch _item = new RecentUserSearch(_tmpId,_tmpInsertedAt,_tmpUser);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object removeOldEntries(Continuation<? super Unit> continuation) {
    // Runs the interface's default implementation inside a database transaction
    return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // Passing this DAO as the receiver means any DAO calls the default body makes go through
        // these methods and share the surrounding transaction, so they commit or roll back
        // together.
        return RecentSearchDao.DefaultImpls.removeOldEntries(RecentUserSearchDaoImpl.this, __cont);
      }
    }, continuation);
  }

  @Override
  public List<RecentUserSearch> getOldRecentUserSearches() {
    // Ascending by insertedAt, so the oldest search comes first: rows inserted at 100, 300 and 200
    // are returned as 100, 200, 300.
    final String _sql = "SELECT * FROM RecentUserSearch ORDER BY insertedAt";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This read blocks; Room throws IllegalStateException here if it is called from a coroutine
    // context inherited from a suspending transaction but not on that transaction's thread.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "insertedAt");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final List<RecentUserSearch> _result = new ArrayList<RecentUserSearch>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final long _tmpInsertedAt;
        _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
        final BasicUser _tmpUser;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfUser);
        _tmpUser = converter.stringToBasicUser(_tmp);
        final RecentUserSearch _item = new RecentUserSearch(_tmpId,_tmpInsertedAt,_tmpUser);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
