/*
 * Empties ten tables, one method per table, plus one method that runs ClearDao's default clearing
 * inside a transaction. The constructor builds one SharedSQLiteStatement per table once, each
 * returning a fixed DELETE with no WHERE clause, so every row goes. Each delete method wraps the
 * same body in a Callable handed to CoroutinesRoom.execute with the flag true and the caller's
 * continuation: acquire a statement, begin a transaction, run it, mark the transaction successful,
 * then in finally end the transaction and release the statement. Adding a table means adding a
 * field, a constructor entry and a method of this shape.
 */
package com.application.krikey.persistence.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ClearDaoImpl implements ClearDao {

    private final RoomDatabase database;

    /**
     * Each statement field is created once in the constructor and reused by every call of its
     * delete method.
     */
    private final SharedSQLiteStatement profileDeleteQuery;

    private final SharedSQLiteStatement notificationDeleteQuery;

    private final SharedSQLiteStatement videoDeleteQuery;

    private final SharedSQLiteStatement discoveryDeleteQuery;

    private final SharedSQLiteStatement avatarStickersDeleteQuery;

    private final SharedSQLiteStatement magicPouchDeleteQuery;

    private final SharedSQLiteStatement coinBundleDeleteQuery;

    private final SharedSQLiteStatement subscriptionDeleteQuery;

    private final SharedSQLiteStatement pendingVideoUploadDeleteQuery;

    private final SharedSQLiteStatement pendingAvatarUploadDeleteQuery;

    /**
     * Only builds the ten query objects; no SQL runs until a delete method is called.
     */
    public ClearDaoImpl(RoomDatabase database) {
        this.database = database;
        // The SQL names must match the real table names exactly; they mix styles, some snake_case
        // such as profile_entity and some class-like such as DiscoveryEntity.
        this.profileDeleteQuery =
                new SharedSQLiteStatement(database) {
                    @Override
                    public String createQuery() {
                        return "DELETE FROM profile_entity";
                    }
                };
        this.notificationDeleteQuery =
                new SharedSQLiteStatement(database) {
                    @Override
                    public String createQuery() {
                        return "DELETE FROM notification_entity";
                    }
                };
        this.videoDeleteQuery =
                new SharedSQLiteStatement(database) {
                    @Override
                    public String createQuery() {
                        return "DELETE FROM video_entity";
                    }
                };
        this.discoveryDeleteQuery =
                new SharedSQLiteStatement(database) {
                    @Override
                    public String createQuery() {
                        return "DELETE FROM DiscoveryEntity";
                    }
                };
        this.avatarStickersDeleteQuery =
                new SharedSQLiteStatement(database) {
                    @Override
                    public String createQuery() {
                        return "DELETE FROM avatar_stickers_entity";
                    }
                };
        this.magicPouchDeleteQuery =
                new SharedSQLiteStatement(database) {
                    @Override
                    public String createQuery() {
                        return "DELETE FROM MagicPouchEntity";
                    }
                };
        this.coinBundleDeleteQuery =
                new SharedSQLiteStatement(database) {
                    @Override
                    public String createQuery() {
                        return "DELETE FROM CoinBundleEntity";
                    }
                };
        this.subscriptionDeleteQuery =
                new SharedSQLiteStatement(database) {
                    @Override
                    public String createQuery() {
                        return "DELETE FROM SubscriptionEntity";
                    }
                };
        this.pendingVideoUploadDeleteQuery =
                new SharedSQLiteStatement(database) {
                    @Override
                    public String createQuery() {
                        return "DELETE FROM PendingVideoUploadEntity";
                    }
                };
        this.pendingAvatarUploadDeleteQuery =
                new SharedSQLiteStatement(database) {
                    @Override
                    public String createQuery() {
                        return "DELETE FROM pending_avatar_upload_entity";
                    }
                };
    }

    /**
     * Returns whatever CoroutinesRoom.execute returns, typed Object, rather than the Callable's
     * Unit directly.
     */
    @Override
    public Object deleteProfiles(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(
                this.database,
                true,
                new Callable<Unit>() {

                    @Override
                    public Unit call()  {
                        // The statement is taken from profileDeleteQuery before beginTransaction,
                        // and it is released in finally after endTransaction, so it is returned
                        // even when the delete throws.
                        final SupportSQLiteStatement _stmt = ClearDaoImpl.this.profileDeleteQuery.acquire();
                        ClearDaoImpl.this.database.beginTransaction();
                        try {
                            // The affected-row count is discarded, so deleting from an already
                            // empty table still returns Unit.
                            _stmt.executeUpdateDelete();
                            // setTransactionSuccessful is reached only if the delete did not throw;
                            // on an exception the finally block still ends the transaction and
                            // releases the statement.
                            ClearDaoImpl.this.database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            ClearDaoImpl.this.database.endTransaction();
                            ClearDaoImpl.this.profileDeleteQuery.release(_stmt);
                        }
                    }
                },
                continuation);
    }

    /**
     * Same steps as deleteProfiles, against notification_entity through notificationDeleteQuery.
     */
    @Override
    public Object deleteNotifications(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(
                this.database,
                true,
                new Callable<Unit>() {

                    @Override
                    public Unit call() {
                        final SupportSQLiteStatement _stmt = ClearDaoImpl.this.notificationDeleteQuery.acquire();
                        ClearDaoImpl.this.database.beginTransaction();
                        try {
                            _stmt.executeUpdateDelete();
                            ClearDaoImpl.this.database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            ClearDaoImpl.this.database.endTransaction();
                            ClearDaoImpl.this.notificationDeleteQuery.release(_stmt);
                        }
                    }
                },
                continuation);
    }

    /**
     * Empties video_entity with the steps of deleteProfiles; each call builds its own Callable, so
     * calls share nothing but videoDeleteQuery and the database.
     */
    @Override
    public Object deleteVideos(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(
                this.database,
                true,
                new Callable<Unit>() {

                    @Override
                    public Unit call() {
                        final SupportSQLiteStatement _stmt = ClearDaoImpl.this.videoDeleteQuery.acquire();
                        ClearDaoImpl.this.database.beginTransaction();
                        try {
                            _stmt.executeUpdateDelete();
                            ClearDaoImpl.this.database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            ClearDaoImpl.this.database.endTransaction();
                            ClearDaoImpl.this.videoDeleteQuery.release(_stmt);
                        }
                    }
                },
                continuation);
    }

    /**
     * Empties CoinBundleEntity; the method order here differs from the field order, so match
     * methods to fields by name, not position.
     */
    @Override
    public Object deleteCoinBundles(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(
                this.database,
                true,
                new Callable<Unit>() {

                    @Override
                    public Unit call() {
                        final SupportSQLiteStatement _stmt = ClearDaoImpl.this.coinBundleDeleteQuery.acquire();
                        ClearDaoImpl.this.database.beginTransaction();
                        try {
                            _stmt.executeUpdateDelete();
                            ClearDaoImpl.this.database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            ClearDaoImpl.this.database.endTransaction();
                            ClearDaoImpl.this.coinBundleDeleteQuery.release(_stmt);
                        }
                    }
                },
                continuation);
    }

    /**
     * Empties MagicPouchEntity; a failure in the delete leaves call() only after endTransaction
     * and the statement release have run.
     */
    @Override
    public Object deleteMagicPouches(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(
                this.database,
                true,
                new Callable<Unit>() {

                    @Override
                    public Unit call() {
                        final SupportSQLiteStatement _stmt = ClearDaoImpl.this.magicPouchDeleteQuery.acquire();
                        ClearDaoImpl.this.database.beginTransaction();
                        try {
                            _stmt.executeUpdateDelete();
                            ClearDaoImpl.this.database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            ClearDaoImpl.this.database.endTransaction();
                            ClearDaoImpl.this.magicPouchDeleteQuery.release(_stmt);
                        }
                    }
                },
                continuation);
    }

    /**
     * Empties SubscriptionEntity; each method runs only its own table's statement, so clearing
     * several tables together is left to clearAllInTransaction or the caller.
     */
    @Override
    public Object deleteSubscriptions(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(
                this.database,
                true,
                new Callable<Unit>() {

                    @Override
                    public Unit call() {
                        final SupportSQLiteStatement _stmt = ClearDaoImpl.this.subscriptionDeleteQuery.acquire();
                        ClearDaoImpl.this.database.beginTransaction();
                        try {
                            _stmt.executeUpdateDelete();
                            ClearDaoImpl.this.database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            ClearDaoImpl.this.database.endTransaction();
                            ClearDaoImpl.this.subscriptionDeleteQuery.release(_stmt);
                        }
                    }
                },
                continuation);
    }

    /**
     * Empties PendingVideoUploadEntity through pendingVideoUploadDeleteQuery, with the same
     * transaction steps as deleteProfiles.
     */
    @Override
    public Object deletePendingVideoUploads(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(
                this.database,
                true,
                new Callable<Unit>() {

                    @Override
                    public Unit call() {
                        final SupportSQLiteStatement _stmt = ClearDaoImpl.this.pendingVideoUploadDeleteQuery.acquire();
                        ClearDaoImpl.this.database.beginTransaction();
                        try {
                            _stmt.executeUpdateDelete();
                            ClearDaoImpl.this.database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            ClearDaoImpl.this.database.endTransaction();
                            ClearDaoImpl.this.pendingVideoUploadDeleteQuery.release(_stmt);
                        }
                    }
                },
                continuation);
    }

    /**
     * Empties DiscoveryEntity; the flag true passed to CoroutinesRoom.execute is the same for every
     * delete method here.
     */
    @Override
    public Object deleteDiscoveries(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(
                this.database,
                true,
                new Callable<Unit>() {

                    @Override
                    public Unit call() {
                        final SupportSQLiteStatement _stmt = ClearDaoImpl.this.discoveryDeleteQuery.acquire();
                        ClearDaoImpl.this.database.beginTransaction();
                        try {
                            _stmt.executeUpdateDelete();
                            ClearDaoImpl.this.database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            ClearDaoImpl.this.database.endTransaction();
                            ClearDaoImpl.this.discoveryDeleteQuery.release(_stmt);
                        }
                    }
                },
                continuation);
    }

    /**
     * Empties avatar_stickers_entity, the table AvatarStickersDaoImpl writes, so later
     * get calls return null until a new save.
     */
    @Override
    public Object deleteAvatarStickers(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(
                this.database,
                true,
                new Callable<Unit>() {

                    @Override
                    public Unit call() {
                        final SupportSQLiteStatement _stmt = ClearDaoImpl.this.avatarStickersDeleteQuery.acquire();
                        ClearDaoImpl.this.database.beginTransaction();
                        try {
                            _stmt.executeUpdateDelete();
                            ClearDaoImpl.this.database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            ClearDaoImpl.this.database.endTransaction();
                            ClearDaoImpl.this.avatarStickersDeleteQuery.release(_stmt);
                        }
                    }
                },
                continuation);
    }

    /**
     * Empties pending_avatar_upload_entity; its statement goes back through
     * pendingAvatarUploadDeleteQuery.release(_stmt), the same object that supplied it.
     */
    @Override
    public Object deletePendingAvatarUploads(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(
                this.database,
                true,
                new Callable<Unit>() {

                    @Override
                    public Unit call() {
                        final SupportSQLiteStatement _stmt = ClearDaoImpl.this.pendingAvatarUploadDeleteQuery.acquire();
                        ClearDaoImpl.this.database.beginTransaction();
                        try {
                            _stmt.executeUpdateDelete();
                            ClearDaoImpl.this.database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            ClearDaoImpl.this.database.endTransaction();
                            ClearDaoImpl.this.pendingAvatarUploadDeleteQuery.release(_stmt);
                        }
                    }
                },
                continuation);
    }

    @Override
    public Object clearAllInTransaction(Continuation<? super Unit> continuation) {
        // Runs the interface's default implementation inside a single transaction.
        return RoomDatabaseKt.withTransaction(
                this.database,
                new Function1<Continuation<? super Unit>, Object>() {
                    // The continuation parameter here shadows the outer one, so what reaches
                    // DefaultImpls is the continuation that withTransaction passes in, not the
                    // method's own argument.
                    @Override
                    public Object invoke(
                            Continuation<? super Unit> continuation) {
                        // Passes this instance as the ClearDao argument along with that inner
                        // continuation.
                        return ClearDao.DefaultImpls.clearAllInTransaction(
                                ClearDaoImpl.this, continuation);
                    }
                },
                continuation);
    }
}
