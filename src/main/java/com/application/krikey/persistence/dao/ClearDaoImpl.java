/*
 * Empties ten tables, one method per table, plus one method that runs ClearDao's default clearing
 * inside a transaction. The constructor builds one t per table once, each returning a fixed DELETE
 * with no WHERE clause, so every row goes. Each delete method wraps the same body in a Callable
 * handed to androidx.room.a.a with the flag true and the caller's continuation: take a statement
 * from its t, call c() on the database, run it, call o(), then in finally call e() and give the
 * statement back. Adding a table means adding a field, a constructor entry and a method of this
 * shape.
 */
package com.application.krikey.persistence.dao;

import androidx.room.l_2;
import androidx.room.t;

import d.s.a.f_2;

import java.util.concurrent.Callable;

import n.a0;
import n.f0.d_2;

public final class ClearDaoImpl implements ClearDao {

    private final l_2 database;

    /**
     * Each t field is created once in the constructor and reused by every call of its delete
     * method.
     */
    private final t profileDeleteQuery;

    private final t notificationDeleteQuery;

    private final t videoDeleteQuery;

    private final t discoveryDeleteQuery;

    private final t avatarStickersDeleteQuery;

    private final t magicPouchDeleteQuery;

    private final t coinBundleDeleteQuery;

    private final t subscriptionDeleteQuery;

    private final t pendingVideoUploadDeleteQuery;

    private final t pendingAvatarUploadDeleteQuery;

    /**
     * Only builds the ten query objects; no SQL runs until a delete method is called.
     */
    public ClearDaoImpl(l_2 database) {
        this.database = database;
        // The SQL names must match the real table names exactly; they mix styles, some snake_case
        // such as profile_entity and some class-like such as DiscoveryEntity.
        this.profileDeleteQuery =
                new t(database) {
                    @Override
                    public String c() {
                        return "DELETE FROM profile_entity";
                    }
                };
        this.notificationDeleteQuery =
                new t(database) {
                    @Override
                    public String c() {
                        return "DELETE FROM notification_entity";
                    }
                };
        this.videoDeleteQuery =
                new t(database) {
                    @Override
                    public String c() {
                        return "DELETE FROM video_entity";
                    }
                };
        this.discoveryDeleteQuery =
                new t(database) {
                    @Override
                    public String c() {
                        return "DELETE FROM DiscoveryEntity";
                    }
                };
        this.avatarStickersDeleteQuery =
                new t(database) {
                    @Override
                    public String c() {
                        return "DELETE FROM avatar_stickers_entity";
                    }
                };
        this.magicPouchDeleteQuery =
                new t(database) {
                    @Override
                    public String c() {
                        return "DELETE FROM MagicPouchEntity";
                    }
                };
        this.coinBundleDeleteQuery =
                new t(database) {
                    @Override
                    public String c() {
                        return "DELETE FROM CoinBundleEntity";
                    }
                };
        this.subscriptionDeleteQuery =
                new t(database) {
                    @Override
                    public String c() {
                        return "DELETE FROM SubscriptionEntity";
                    }
                };
        this.pendingVideoUploadDeleteQuery =
                new t(database) {
                    @Override
                    public String c() {
                        return "DELETE FROM PendingVideoUploadEntity";
                    }
                };
        this.pendingAvatarUploadDeleteQuery =
                new t(database) {
                    @Override
                    public String c() {
                        return "DELETE FROM pending_avatar_upload_entity";
                    }
                };
    }

    /**
     * Returns whatever androidx.room.a.a returns, typed Object, rather than the Callable's a0.a
     * directly.
     */
    @Override
    public Object deleteProfiles(d_2<? super a0> continuation) {
        return androidx.room.a.a(
                this.database,
                true,
                new Callable<a0>() {

                    @Override
                    public a0 call()  {
                        // The statement is taken from profileDeleteQuery before c(), and it is
                        // handed back with a(_stmt) in finally after e(), so it is returned even
                        // when the delete throws.
                        final f_2 _stmt = ClearDaoImpl.this.profileDeleteQuery.a();
                        ClearDaoImpl.this.database.c();
                        try {
                            // The affected-row count is discarded, so deleting from an already
                            // empty table still returns a0.a.
                            _stmt.executeUpdateDelete();
                            // o() is reached only if the delete did not throw; on an exception the
                            // finally block still runs e() and the release.
                            ClearDaoImpl.this.database.o();
                            return a0.a;
                        } finally {
                            ClearDaoImpl.this.database.e();
                            ClearDaoImpl.this.profileDeleteQuery.a(_stmt);
                        }
                    }
                },
                continuation);
    }

    /**
     * Same steps as deleteProfiles, against notification_entity through notificationDeleteQuery.
     */
    @Override
    public Object deleteNotifications(d_2<? super a0> continuation) {
        return androidx.room.a.a(
                this.database,
                true,
                new Callable<a0>() {

                    @Override
                    public a0 call() {
                        final f_2 _stmt = ClearDaoImpl.this.notificationDeleteQuery.a();
                        ClearDaoImpl.this.database.c();
                        try {
                            _stmt.executeUpdateDelete();
                            ClearDaoImpl.this.database.o();
                            return a0.a;
                        } finally {
                            ClearDaoImpl.this.database.e();
                            ClearDaoImpl.this.notificationDeleteQuery.a(_stmt);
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
    public Object deleteVideos(d_2<? super a0> continuation) {
        return androidx.room.a.a(
                this.database,
                true,
                new Callable<a0>() {

                    @Override
                    public a0 call() {
                        final f_2 _stmt = ClearDaoImpl.this.videoDeleteQuery.a();
                        ClearDaoImpl.this.database.c();
                        try {
                            _stmt.executeUpdateDelete();
                            ClearDaoImpl.this.database.o();
                            return a0.a;
                        } finally {
                            ClearDaoImpl.this.database.e();
                            ClearDaoImpl.this.videoDeleteQuery.a(_stmt);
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
    public Object deleteCoinBundles(d_2<? super a0> continuation) {
        return androidx.room.a.a(
                this.database,
                true,
                new Callable<a0>() {

                    @Override
                    public a0 call() {
                        final f_2 _stmt = ClearDaoImpl.this.coinBundleDeleteQuery.a();
                        ClearDaoImpl.this.database.c();
                        try {
                            _stmt.executeUpdateDelete();
                            ClearDaoImpl.this.database.o();
                            return a0.a;
                        } finally {
                            ClearDaoImpl.this.database.e();
                            ClearDaoImpl.this.coinBundleDeleteQuery.a(_stmt);
                        }
                    }
                },
                continuation);
    }

    /**
     * Empties MagicPouchEntity; a failure in the delete leaves call() only after e() and the
     * statement release have run.
     */
    @Override
    public Object deleteMagicPouches(d_2<? super a0> continuation) {
        return androidx.room.a.a(
                this.database,
                true,
                new Callable<a0>() {

                    @Override
                    public a0 call() {
                        final f_2 _stmt = ClearDaoImpl.this.magicPouchDeleteQuery.a();
                        ClearDaoImpl.this.database.c();
                        try {
                            _stmt.executeUpdateDelete();
                            ClearDaoImpl.this.database.o();
                            return a0.a;
                        } finally {
                            ClearDaoImpl.this.database.e();
                            ClearDaoImpl.this.magicPouchDeleteQuery.a(_stmt);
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
    public Object deleteSubscriptions(d_2<? super a0> continuation) {
        return androidx.room.a.a(
                this.database,
                true,
                new Callable<a0>() {

                    @Override
                    public a0 call() {
                        final f_2 _stmt = ClearDaoImpl.this.subscriptionDeleteQuery.a();
                        ClearDaoImpl.this.database.c();
                        try {
                            _stmt.executeUpdateDelete();
                            ClearDaoImpl.this.database.o();
                            return a0.a;
                        } finally {
                            ClearDaoImpl.this.database.e();
                            ClearDaoImpl.this.subscriptionDeleteQuery.a(_stmt);
                        }
                    }
                },
                continuation);
    }

    /**
     * Empties PendingVideoUploadEntity through pendingVideoUploadDeleteQuery, with the same c(),
     * o(), e() order as deleteProfiles.
     */
    @Override
    public Object deletePendingVideoUploads(d_2<? super a0> continuation) {
        return androidx.room.a.a(
                this.database,
                true,
                new Callable<a0>() {

                    @Override
                    public a0 call() {
                        final f_2 _stmt = ClearDaoImpl.this.pendingVideoUploadDeleteQuery.a();
                        ClearDaoImpl.this.database.c();
                        try {
                            _stmt.executeUpdateDelete();
                            ClearDaoImpl.this.database.o();
                            return a0.a;
                        } finally {
                            ClearDaoImpl.this.database.e();
                            ClearDaoImpl.this.pendingVideoUploadDeleteQuery.a(_stmt);
                        }
                    }
                },
                continuation);
    }

    /**
     * Empties DiscoveryEntity; the flag true passed to androidx.room.a.a is the same for every
     * delete method here.
     */
    @Override
    public Object deleteDiscoveries(d_2<? super a0> continuation) {
        return androidx.room.a.a(
                this.database,
                true,
                new Callable<a0>() {

                    @Override
                    public a0 call() {
                        final f_2 _stmt = ClearDaoImpl.this.discoveryDeleteQuery.a();
                        ClearDaoImpl.this.database.c();
                        try {
                            _stmt.executeUpdateDelete();
                            ClearDaoImpl.this.database.o();
                            return a0.a;
                        } finally {
                            ClearDaoImpl.this.database.e();
                            ClearDaoImpl.this.discoveryDeleteQuery.a(_stmt);
                        }
                    }
                },
                continuation);
    }

    /**
     * Empties avatar_stickers_entity, the table AvatarStickersDaoImpl writes, so later
     * findByUserId calls return null until a new insert.
     */
    @Override
    public Object deleteAvatarStickers(d_2<? super a0> continuation) {
        return androidx.room.a.a(
                this.database,
                true,
                new Callable<a0>() {

                    @Override
                    public a0 call() {
                        final f_2 _stmt = ClearDaoImpl.this.avatarStickersDeleteQuery.a();
                        ClearDaoImpl.this.database.c();
                        try {
                            _stmt.executeUpdateDelete();
                            ClearDaoImpl.this.database.o();
                            return a0.a;
                        } finally {
                            ClearDaoImpl.this.database.e();
                            ClearDaoImpl.this.avatarStickersDeleteQuery.a(_stmt);
                        }
                    }
                },
                continuation);
    }

    /**
     * Empties pending_avatar_upload_entity; its statement goes back through
     * pendingAvatarUploadDeleteQuery.a(_stmt), the same object that supplied it.
     */
    @Override
    public Object deletePendingAvatarUploads(d_2<? super a0> continuation) {
        return androidx.room.a.a(
                this.database,
                true,
                new Callable<a0>() {

                    @Override
                    public a0 call() {
                        final f_2 _stmt = ClearDaoImpl.this.pendingAvatarUploadDeleteQuery.a();
                        ClearDaoImpl.this.database.c();
                        try {
                            _stmt.executeUpdateDelete();
                            ClearDaoImpl.this.database.o();
                            return a0.a;
                        } finally {
                            ClearDaoImpl.this.database.e();
                            ClearDaoImpl.this.pendingAvatarUploadDeleteQuery.a(_stmt);
                        }
                    }
                },
                continuation);
    }

    @Override
    public Object clearAllInTransaction(d_2<? super a0> continuation) {
        // Runs the interface's default implementation inside a single transaction.
        return androidx.room.m_2.a(
                this.database,
                new n.i0.c.l_2<d_2<? super a0>, Object>() {
                    // The continuation parameter here shadows the outer one, so what reaches
                    // DefaultImpls is the continuation that m_2.a passes in, not the method's own
                    // argument.
                    @Override
                    public Object a(
                            d_2<? super a0> continuation) {
                        // Passes this instance as the ClearDao argument along with that inner
                        // continuation.
                        return ClearDao.DefaultImpls.clearAllInTransaction(
                                ClearDaoImpl.this, continuation);
                    }
                },
                continuation);
    }
}
