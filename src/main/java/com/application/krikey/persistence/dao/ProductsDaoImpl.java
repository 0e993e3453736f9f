/*
 * The store product tables (SubscriptionEntity, MagicPouchEntity, CoinBundleEntity) through Room,
 * in the form Room's compiler gives a DAO: one-shot reads run a cursor on the calling thread,
 * LiveData reads run on Room's query executor and again whenever the InvalidationTracker sees
 * their table change, inserts replace rows with the same SKU in one transaction each, and the
 * suspending writes run on Room's transaction executor. A lookup by SKU that finds nothing gives
 * null. updateSubscriptions runs the interface's own (delete all, then insert) in one transaction.
 */
package com.application.krikey.persistence.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.krikey.api.models.CoinBundleEntity;
import com.application.krikey.api.models.MagicPouchEntity;
import com.application.krikey.api.models.SubscriptionEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ProductsDaoImpl implements ProductsDao {
  /**
   * These are the base queries; the by-SKU lookups append a WHERE clause to them at call time.
   */
  private static final String SELECT_SUBSCRIPTIONS = "SELECT * FROM SubscriptionEntity";

  /**
   * Depends on the insert adapter storing true as 1, so a row holding any other value is not
   * returned.
   */
  private static final String SELECT_SUBSCRIBED = "SELECT * FROM SubscriptionEntity WHERE isSubscribed = 1";

  private static final String SELECT_MAGIC_POUCHES = "SELECT * FROM MagicPouchEntity";

  private static final String SELECT_COIN_BUNDLES = "SELECT * FROM CoinBundleEntity";

  /**
   * Every statement, transaction and LiveData of this DAO runs against this database.
   */
  private final RoomDatabase database;

  /**
   * Each adapter compiles its INSERT once and reuses it, binding one entity at a time.
   */
  private final EntityInsertionAdapter<SubscriptionEntity> subscriptionInsertion;

  private final EntityInsertionAdapter<MagicPouchEntity> magicPouchInsertion;

  private final EntityInsertionAdapter<CoinBundleEntity> coinBundleInsertion;

  /**
   * A SharedSQLiteStatement hands out one compiled DELETE, which must be returned through release
   * after each use.
   */
  private final SharedSQLiteStatement deleteSubscriptionsStatement;

  public ProductsDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.subscriptionInsertion = new EntityInsertionAdapter<SubscriptionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SubscriptionEntity` (`skuId`,`isSubscribed`,`name`,`purchaseTitle`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubscriptionEntity value) {
        // skuId is the NOT NULL key and is bound without a null check; the platform's bindString
        // rejects null.
        stmt.bindString(1, value.getSkuId());
        // Booleans are stored as 1 or 0. SELECT_SUBSCRIBED and the reader's != 0 test both depend
        // on this.
        stmt.bindLong(2, value.isSubscribed() ? 1 : 0);
        bindNullable(stmt, 3, value.getName());
        bindNullable(stmt, 4, value.getPurchaseTitle());
      }
    };
    this.magicPouchInsertion = new EntityInsertionAdapter<MagicPouchEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MagicPouchEntity` (`skuId`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MagicPouchEntity value) {
        stmt.bindString(1, value.getSkuId());
      }
    };
    this.coinBundleInsertion = new EntityInsertionAdapter<CoinBundleEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CoinBundleEntity` (`skuId`,`imageUrl`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoinBundleEntity value) {
        stmt.bindString(1, value.getSkuId());
        bindNullable(stmt, 2, value.getImageUrl());
      }
    };
    this.deleteSubscriptionsStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM SubscriptionEntity";
      }
    };
  }

  /**
   * Nullable text columns go through here because bindString does not accept null. A null value
   * becomes SQL NULL, which getString in the readers turns back into null.
   */
  private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public LiveData<List<SubscriptionEntity>> getSubscriptionsLiveData() {
    return liveSubscriptions(SELECT_SUBSCRIPTIONS);
  }

  @Override
  public List<MagicPouchEntity> getMagicPouchEntities() {
    // A null sku means no argument is bound, so this returns every pouch.
    return query(SELECT_MAGIC_POUCHES, null, MAGIC_POUCHES);
  }

  @Override
  public MagicPouchEntity getMagicPouchBySku(String sku) {
    // skuId is the primary key, so at most one row comes back, and an empty list gives null. A
    // null sku binds nothing, SQLite treats the unbound ? as NULL, and NULL never equals a value,
    // so that case also gives null.
    final List<MagicPouchEntity> _found = query(SELECT_MAGIC_POUCHES + " WHERE skuId = ?", sku, MAGIC_POUCHES);
    return _found.isEmpty() ? null : _found.get(0);
  }

  @Override
  public SubscriptionEntity getSubscriptionBySku(String sku) {
    final List<SubscriptionEntity> _found = query(SELECT_SUBSCRIPTIONS + " WHERE skuId = ?", sku, SUBSCRIPTIONS);
    return _found.isEmpty() ? null : _found.get(0);
  }

  @Override
  public List<SubscriptionEntity> getSubscriptions() {
    return query(SELECT_SUBSCRIPTIONS, null, SUBSCRIPTIONS);
  }

  @Override
  public List<SubscriptionEntity> getSubscribedSubscriptions() {
    return query(SELECT_SUBSCRIBED, null, SUBSCRIPTIONS);
  }

  @Override
  public List<CoinBundleEntity> getCoinBundles() {
    return query(SELECT_COIN_BUNDLES, null, COIN_BUNDLES);
  }

  @Override
  public LiveData<List<CoinBundleEntity>> getCoinBundlesLiveData() {
    // This query object stays with the LiveData for its whole life. It is released only when the
    // callable is garbage-collected, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SELECT_COIN_BUNDLES, 0);
    // false means the recompute is not wrapped in a transaction. A change to CoinBundleEntity
    // while nobody observes is picked up when the LiveData becomes active again.
    return database.getInvalidationTracker().createLiveData(new String[]{"CoinBundleEntity"}, false,
        new Callable<List<CoinBundleEntity>>() {
          @Override
          public List<CoinBundleEntity> call() {
            // Each rerun opens a new cursor on the same statement, and read closes it.
            return read(DBUtil.query(database, _statement, false, null), COIN_BUNDLES);
          }

          @Override
          protected void finalize() {
            _statement.release();
          }
        });
  }

  @Override
  public void insertMagicPouches(final List<MagicPouchEntity> magicPouchesEntities) {
    // Fails fast when called from within a suspending transaction, which this blocking call cannot
    // join.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Each element becomes one INSERT OR REPLACE, so a row with the same skuId is deleted and
      // rewritten. An empty list commits an empty transaction.
      magicPouchInsertion.insert(magicPouchesEntities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Object insertSubscriptions(final List<SubscriptionEntity> subscriptionEntities,
      Continuation<? super Unit> continuation) {
    // true selects the transaction executor. When the caller is already inside a Room transaction,
    // as under updateSubscriptions, the callable runs directly instead of being dispatched.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          subscriptionInsertion.insert(subscriptionEntities);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteSubscriptionEntities(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The statement is taken before the transaction and returned in finally after it ends, so
        // it is released even if the delete throws.
        final SupportSQLiteStatement _stmt = deleteSubscriptionsStatement.acquire();
        database.beginTransaction();
        try {
          // The count of deleted rows is ignored, so an already empty table is not an error.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteSubscriptionsStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSubscriptions(final List<SubscriptionEntity> subscriptionEntities,
      Continuation<? super Unit> continuation) {
    // withTransaction opens one suspending transaction around the interface's own body. The delete
    // and insert it calls find that transaction open and run inline, so other readers never see
    // the table empty between the two steps.
    return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // Passes this DAO, so the body's calls come back to the methods above.
        return ProductsDao.DefaultImpls.updateSubscriptions(ProductsDaoImpl.this, subscriptionEntities, __cont);
      }
    }, continuation);
  }

  @Override
  public void insertCoinBundles(final List<CoinBundleEntity> coinBundleEntities) {
    // Uses the same blocking pattern as insertMagicPouches: guard, transaction, then one INSERT OR
    // REPLACE per element.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      coinBundleInsertion.insert(coinBundleEntities);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public LiveData<List<SubscriptionEntity>> getSubscribedSubscriptionsLiveData() {
    return liveSubscriptions(SELECT_SUBSCRIBED);
  }

  /**
   * Shared by both subscription LiveData getters, which differ only in their SQL. Both watch
   * SubscriptionEntity, so any write to that table reruns both.
   */
  private LiveData<List<SubscriptionEntity>> liveSubscriptions(String sql) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"SubscriptionEntity"}, false,
        new Callable<List<SubscriptionEntity>>() {
          @Override
          public List<SubscriptionEntity> call() {
            return read(DBUtil.query(database, _statement, false, null), SUBSCRIPTIONS);
          }

          @Override
          protected void finalize() {
            _statement.release();
          }
        });
  }

  /** Reads the rows of a cursor into entities. */
  private interface CursorReader<T> {
    T read(Cursor cursor);
  }

  /** Runs a one-shot query, with sku as its one argument when not null. */
  private <T> List<T> query(String sql, String sku, CursorReader<T> reader) {
    // The argument count must match the number of ? in sql: 0 for the plain lists and 1 for the
    // WHERE skuId = ? forms.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, sku == null ? 0 : 1);
    if (sku != null) {
      _statement.bindString(1, sku);
    }
    // Same guard as the blocking inserts, checked before the query runs.
    database.assertNotSuspendingTransaction();
    try {
      // A one-shot read on the calling thread. read closes the cursor, and finally returns the
      // statement to Room's pool.
      return read(DBUtil.query(database, _statement, false, null), reader);
    } finally {
      _statement.release();
    }
  }

  private static <T> List<T> read(Cursor _cursor, CursorReader<T> reader) {
    try {
      // The list is sized from the cursor's row count. The loop ends on moveToNext, so an empty
      // result gives an empty list, never null.
      final List<T> _result = new ArrayList<T>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(reader.read(_cursor));
      }
      return _result;
    } finally {
      // Closed even when a reader throws, for example on a missing column.
      _cursor.close();
    }
  }

  /**
   * Column indexes are looked up by name for every row. getColumnIndexOrThrow throws if a column
   * is missing, so these names must match the CREATE statements.
   */
  private static final CursorReader<SubscriptionEntity> SUBSCRIPTIONS = new CursorReader<SubscriptionEntity>() {
    @Override
    public SubscriptionEntity read(Cursor _cursor) {
      // isSubscribed is read as an int and turned back into a boolean, where any non-zero value is
      // true.
      return new SubscriptionEntity(
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "skuId")),
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscribed")) != 0,
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseTitle")));
    }
  };

  private static final CursorReader<MagicPouchEntity> MAGIC_POUCHES = new CursorReader<MagicPouchEntity>() {
    @Override
    public MagicPouchEntity read(Cursor _cursor) {
      return new MagicPouchEntity(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "skuId")));
    }
  };

  private static final CursorReader<CoinBundleEntity> COIN_BUNDLES = new CursorReader<CoinBundleEntity>() {
    @Override
    public CoinBundleEntity read(Cursor _cursor) {
      // imageUrl is nullable in the table and comes back as null when no URL was stored.
      return new CoinBundleEntity(
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "skuId")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl")));
    }
  };
}
