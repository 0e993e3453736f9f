/*
 * Keeps store purchases awaiting validation in the purchases table, one row per purchase, the
 * purchase stored as text (TypeConverterUtil) in its data column, which is also the key: inserting
 * the same purchase again replaces its row, and delete removes the row whose text matches.
 */
package com.application.krikey.persistence.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.android.billingclient.api.Purchase;
import com.application.krikey.persistence.converters.TypeConverterUtil;
import com.application.krikey.persistence.entity.CachedPurchase;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style implementation of PurchaseDao in which every method blocks the calling thread; each
 * first calls assertNotSuspendingTransaction, which fails when the thread is inside one of Room's
 * suspending transactions.
 */
public final class PurchaseDaoImpl implements PurchaseDao {
  private final RoomDatabase database;

  /**
   * The delete at the bottom matches rows by text equality, so it removes a row only when
   * purchaseToString gives exactly the text that insert stored for that purchase.
   */
  private final TypeConverterUtil typeConverterUtil = new TypeConverterUtil();

  private final EntityInsertionAdapter<CachedPurchase> insertionAdapter;

  /**
   * One compiled DELETE shared across calls; each acquire must be matched by the release in
   * delete's finally block.
   */
  private final SharedSQLiteStatement deleteStatement;

  public PurchaseDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<CachedPurchase>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `purchases` (`data`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedPurchase value) {
        // The single placeholder takes the purchase as text, which is also the primary key the
        // REPLACE conflicts on.
        stmt.bindString(1, typeConverterUtil.purchaseToString(value.getData()));
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM purchases WHERE data = ?";
      }
    };
  }

  @Override
  public List<CachedPurchase> getPurchases() {
    // Pooled query with no arguments; it goes back to the pool in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM purchases", 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Fails with an exception if the table has no data column, before any row is read.
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      // An empty table gives an empty list, not null.
      final List<CachedPurchase> _result = new ArrayList<CachedPurchase>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new CachedPurchase(typeConverterUtil.stringToPurchase(_cursor.getString(_cursorIndexOfData))));
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final Purchase purchase) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    // A purchase whose text matches no row deletes nothing and raises no error.
    _stmt.bindString(1, typeConverterUtil.purchaseToString(purchase));
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the delete back.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Released only after the transaction ends, so the next delete can reuse the statement.
      deleteStatement.release(_stmt);
    }
  }

  @Override
  public void insert(final CachedPurchase purchase) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Commits only if setTransactionSuccessful is reached; an exception here leaves the table
      // unchanged.
      insertionAdapter.insert(purchase);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insert(final Purchase... purchases) {
    // Runs the body written in the PurchaseDao interface, which Kotlin compiles into the
    // DefaultImpls class.
    PurchaseDao.DefaultImpls.insert(this, purchases);
  }
}
