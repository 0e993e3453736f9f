/*
 * Reads the PurchaseEntity table as LiveData: the query runs on Room's query executor while the
 * LiveData is observed, and again whenever the InvalidationTracker sees the table change. Inserts
 * replace the row with the same transaction id, in a transaction of their own.
 */
package com.application.krikey.persistence.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.krikey.persistence.entity.PurchaseEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style implementation of PurchaseEntityDao: insertPurchase blocks the caller, while
 * getAllPurchases returns at once and the query runs later, on Room's executor.
 */
public final class PurchaseEntityDaoImpl implements PurchaseEntityDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<PurchaseEntity> insertionAdapter;

  public PurchaseEntityDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<PurchaseEntity>(__db) {
      @Override
      public String createQuery() {
        // The three placeholders are filled in this column order by bind below: transactionId,
        // productId, isFinalized.
        return "INSERT OR REPLACE INTO `PurchaseEntity` (`transactionId`,`productId`,`isFinalized`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PurchaseEntity value) {
        stmt.bindString(1, value.getTransactionId());
        stmt.bindString(2, value.getProductId());
        stmt.bindLong(3, value.isFinalized() ? 1 : 0);
      }
    };
  }

  @Override
  public void insertPurchase(final PurchaseEntity purchase) {
    // Blocking call, so it must not run inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(purchase);
      // Reached only if the insert did not throw; otherwise endTransaction rolls the insert back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public LiveData<List<PurchaseEntity>> getAllPurchases() {
    final String _sql = "SELECT * FROM PurchaseEntity";
    // Acquired once per returned LiveData rather than per run, because every refresh reuses the
    // same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the callable whenever a write to PurchaseEntity is seen while the LiveData is
    // active; false means each run is not wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"PurchaseEntity"}, false, new Callable<List<PurchaseEntity>>() {
      @Override
      public List<PurchaseEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are found by name on each run, so the order of columns in the table does not
          // matter.
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfIsFinalized = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinalized");
          final List<PurchaseEntity> _result = new ArrayList<PurchaseEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            final String _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            // A stored 1 reads as true and 0 as false.
            final boolean _tmpIsFinalized = _cursor.getInt(_cursorIndexOfIsFinalized) != 0;
            _result.add(new PurchaseEntity(_tmpTransactionId, _tmpProductId, _tmpIsFinalized));
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must stay usable for the next refresh.
          _cursor.close();
        }
      }

      // The query is released only when the LiveData is collected, since every refresh reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
