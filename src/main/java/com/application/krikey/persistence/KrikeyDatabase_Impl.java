/*
 * Builds DAO access and the open helper for KrikeyDatabase, in the form Room's compiler gives a
 * database: each DAO is created once on first use, createInvalidationTracker names the tables
 * LiveData queries can watch, and createOpenHelper wires an open callback into a helper built from
 * config. The callback creates, drops and opens the schema and checks its shape; the CREATE
 * statements in createAllTables and the columns listed in onValidateSchema must describe the same
 * tables. The columns are the ones the DAO impls' SQL reads and writes; notification_entity and
 * DiscoveryEntity are only emptied (ClearDao), so they hold just their key.
 */
package com.application.krikey.persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.application.krikey.persistence.dao.AvatarStickersDao;
import com.application.krikey.persistence.dao.AvatarStickersDaoImpl;
import com.application.krikey.persistence.dao.ClearDao;
import com.application.krikey.persistence.dao.ClearDaoImpl;
import com.application.krikey.persistence.dao.NotificationDao;
import com.application.krikey.persistence.dao.PendingAvatarUploadDaoImpl;
import com.application.krikey.persistence.dao.PendingVideoUploadDaoImpl;
import com.application.krikey.persistence.dao.ProductsDao;
import com.application.krikey.persistence.dao.ProductsDaoImpl;
import com.application.krikey.persistence.dao.PurchaseDao;
import com.application.krikey.persistence.dao.PurchaseDaoImpl;
import com.application.krikey.persistence.dao.PurchaseEntityDao;
import com.application.krikey.persistence.dao.PurchaseEntityDaoImpl;
import com.application.krikey.persistence.dao.RecentSearchDao;
import com.application.krikey.persistence.dao.RecentUserSearchDaoImpl;
import com.application.krikey.persistence.dao.SessionDao;
import com.application.krikey.persistence.dao.VideoDao;
import com.application.krikey.persistence.dao.VideoDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class KrikeyDatabase_Impl extends KrikeyDatabase {

    /**
     * Written into room_master_table by createAllTables and passed to RoomOpenHelper as both its
     * identity and legacy hash. When the database opens, RoomOpenHelper compares the stored value
     * with these, so this string and the CREATE statements below have to change together.
     */
    private static final String IDENTITY_HASH = "8d1c0e6a3f4b47e2a2d5c9b1f07e6a58";

    /**
     * Each DAO field is written at most once, inside the synchronized block of its getter, and is
     * first read without the lock. Volatile makes a DAO built on one thread fully visible to
     * threads that take the unlocked path.
     */
    private volatile SessionDao pendingAvatarUploadDao;

    private volatile AvatarStickersDao avatarStickersDao;

    private volatile NotificationDao pendingVideoUploadDao;

    private volatile RecentSearchDao recentSearchDao;

    private volatile ClearDao clearDao;

    private volatile PurchaseEntityDao purchaseDao;

    private volatile VideoDao videoDao;

    private volatile ProductsDao productsDao;

    private volatile PurchaseDao cachedPurchaseDao;

    /**
     * Double-checked creation. The unlocked check returns an existing DAO cheaply, and the second
     * check under the lock on this database stops two racing threads from each building a
     * PendingAvatarUploadDaoImpl. All nine getters lock the same object, so first calls to
     * different DAOs wait on each other, but only until each DAO exists.
     */
    @Override
    public SessionDao getPendingAvatarUploadDao() {
        if (pendingAvatarUploadDao != null) {
            return pendingAvatarUploadDao;
        }
        synchronized (this) {
            // Re-checked under the lock because another thread may have built the DAO between the
            // first check and entering the block.
            if (pendingAvatarUploadDao == null) {
                pendingAvatarUploadDao = new PendingAvatarUploadDaoImpl(this);
            }
            return pendingAvatarUploadDao;
        }
    }

    /**
     * Same pattern as the getter above: the first call builds an AvatarStickersDaoImpl bound to
     * this database, and later calls return that same object.
     */
    @Override
    public AvatarStickersDao avatarStickersDao() {
        if (avatarStickersDao != null) {
            return avatarStickersDao;
        }
        synchronized (this) {
            if (avatarStickersDao == null) {
                avatarStickersDao = new AvatarStickersDaoImpl(this);
            }
            return avatarStickersDao;
        }
    }

    /**
     * The first call builds a PendingVideoUploadDaoImpl, which this getter hands out as a
     * NotificationDao; later calls return the same object.
     */
    @Override
    public NotificationDao pendingVideoUploadDao() {
        if (pendingVideoUploadDao != null) {
            return pendingVideoUploadDao;
        }
        synchronized (this) {
            if (pendingVideoUploadDao == null) {
                pendingVideoUploadDao = new PendingVideoUploadDaoImpl(this);
            }
            return pendingVideoUploadDao;
        }
    }

    /**
     * The first call builds a RecentUserSearchDaoImpl, handed out as a RecentSearchDao, under the
     * same lock as the other getters.
     */
    @Override
    public RecentSearchDao recentSearchDao() {
        if (recentSearchDao != null) {
            return recentSearchDao;
        }
        synchronized (this) {
            if (recentSearchDao == null) {
                recentSearchDao = new RecentUserSearchDaoImpl(this);
            }
            return recentSearchDao;
        }
    }

    /**
     * The first call builds the ClearDaoImpl, whose deletes run against this database's tables;
     * later calls reuse it.
     */
    @Override
    public ClearDao clearDao() {
        if (clearDao != null) {
            return clearDao;
        }
        synchronized (this) {
            if (clearDao == null) {
                clearDao = new ClearDaoImpl(this);
            }
            return clearDao;
        }
    }

    /**
     * The first call builds a PurchaseEntityDaoImpl, handed out as a PurchaseEntityDao; later
     * calls reuse it.
     */
    @Override
    public PurchaseEntityDao purchaseDao() {
        if (purchaseDao != null) {
            return purchaseDao;
        }
        synchronized (this) {
            if (purchaseDao == null) {
                purchaseDao = new PurchaseEntityDaoImpl(this);
            }
            return purchaseDao;
        }
    }

    /**
     * The first call builds a VideoDaoImpl bound to this database; later calls reuse it.
     */
    @Override
    public VideoDao videoDao() {
        if (videoDao != null) {
            return videoDao;
        }
        synchronized (this) {
            if (videoDao == null) {
                videoDao = new VideoDaoImpl(this);
            }
            return videoDao;
        }
    }

    /**
     * The first call builds a ProductsDaoImpl, whose LiveData reads rely on the tracker made in
     * createInvalidationTracker.
     */
    @Override
    public ProductsDao productsDao() {
        if (productsDao != null) {
            return productsDao;
        }
        synchronized (this) {
            if (productsDao == null) {
                productsDao = new ProductsDaoImpl(this);
            }
            return productsDao;
        }
    }

    /**
     * The first call builds a PurchaseDaoImpl, handed out as a PurchaseDao; later calls reuse it.
     */
    @Override
    public PurchaseDao cachedPurchaseDao() {
        if (cachedPurchaseDao != null) {
            return cachedPurchaseDao;
        }
        synchronized (this) {
            if (cachedPurchaseDao == null) {
                cachedPurchaseDao = new PurchaseDaoImpl(this);
            }
            return cachedPurchaseDao;
        }
    }

    /**
     * Names the thirteen tables observers may watch. An observer naming a table not listed here is
     * rejected by the tracker. The list matches the tables created in createAllTables and emptied
     * in clearAllTables.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema has no FTS shadow tables and no views, so every
        // observed name is a plain table.
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables,
                "avatar_stickers_entity", "pending_avatar_upload_entity", "PendingVideoUploadEntity",
                "RecentUserSearch", "profile_entity", "SubscriptionEntity", "MagicPouchEntity",
                "CoinBundleEntity", "PurchaseEntity", "notification_entity", "video_entity",
                "DiscoveryEntity", "purchases");
    }

    /**
     * Empties all thirteen tables in one transaction, so a failing DELETE rolls back every earlier
     * one. The schema and room_master_table are left in place.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries,
        // since the deletes below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Goes through the RoomDatabase wrapper rather than _db directly, so the invalidation
            // tracker is synced before the deletes and checks for changed tables when the
            // transaction ends.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `avatar_stickers_entity`");
            _db.execSQL("DELETE FROM `pending_avatar_upload_entity`");
            _db.execSQL("DELETE FROM `PendingVideoUploadEntity`");
            _db.execSQL("DELETE FROM `RecentUserSearch`");
            _db.execSQL("DELETE FROM `profile_entity`");
            _db.execSQL("DELETE FROM `SubscriptionEntity`");
            _db.execSQL("DELETE FROM `MagicPouchEntity`");
            _db.execSQL("DELETE FROM `CoinBundleEntity`");
            _db.execSQL("DELETE FROM `PurchaseEntity`");
            _db.execSQL("DELETE FROM `notification_entity`");
            _db.execSQL("DELETE FROM `video_entity`");
            _db.execSQL("DELETE FROM `DiscoveryEntity`");
            _db.execSQL("DELETE FROM `purchases`");
            super.setTransactionSuccessful();
        } finally {
            // Runs whether or not the deletes succeeded, so the checkpoint and VACUUM below also
            // run after a rollback.
            super.endTransaction();
            // A full checkpoint copies committed pages from the write-ahead log into the main
            // file. The cursor is closed at once because only the side effect is needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. That is the case here when this method
            // was called while an outer transaction was still open, and the file then keeps its
            // size.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * The Room callback below decides what happens on create, open, upgrade and validation. The
     * factory from config turns it into the helper that actually opens the file.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate(1) carries schema version 1. RoomOpenHelper runs createAllTables on a fresh
        // file, and on an upgrade it runs either migrations or dropAllTables followed by
        // createAllTables. On every open it checks the stored identity hash.
        final RoomOpenHelper _openCallback =
                new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {

                    // Every statement uses IF NOT EXISTS, so running this against a file that
                    // already has some tables only adds the missing ones. onValidateSchema must
                    // agree with these definitions column by column.
                    @Override
                    public void createAllTables(SupportSQLiteDatabase _db) {
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `avatar_stickers_entity` (`userId` TEXT NOT NULL, `id` TEXT, `createdAt` TEXT, `trayImageFile` TEXT, `stickers` TEXT NOT NULL, `version` TEXT, PRIMARY KEY(`userId`))");
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `pending_avatar_upload_entity` (`userId` TEXT NOT NULL, `profileImageReady` INTEGER NOT NULL, `avatarDataReady` INTEGER NOT NULL, `avatarStickersDataReady` INTEGER NOT NULL, `avatarStickersReady` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `PendingVideoUploadEntity` (`videoFilePath` TEXT NOT NULL, `gameId` TEXT, `hashtagIds` TEXT NOT NULL, `filterIds` TEXT NOT NULL, `effectIds` TEXT NOT NULL, `stickerIds` TEXT NOT NULL, `insertedAtTimestamp` INTEGER NOT NULL, `hasUploadedVideoFile` INTEGER NOT NULL, `musicId` TEXT, `isAR` INTEGER, `kollab` TEXT, `nativeCameraAnalytics` TEXT, `isLive` INTEGER NOT NULL, `unityAnalyticPropertiesJSONString` TEXT, `videoId` TEXT, `videoUploadUrl` TEXT, PRIMARY KEY(`videoFilePath`))");
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentUserSearch` (`id` TEXT NOT NULL, `insertedAt` INTEGER NOT NULL, `user` TEXT, PRIMARY KEY(`id`))");
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `profile_entity` (`id` TEXT NOT NULL, `username` TEXT NOT NULL, `imageUrl` TEXT, `isTopUser` INTEGER NOT NULL, `active` INTEGER, `email` TEXT, `bio` TEXT, `referredBy` TEXT, `coins` INTEGER, `games` TEXT, `insertedAt` INTEGER NOT NULL, `refreshedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubscriptionEntity` (`skuId` TEXT NOT NULL, `isSubscribed` INTEGER NOT NULL, `name` TEXT, `purchaseTitle` TEXT, PRIMARY KEY(`skuId`))");
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `MagicPouchEntity` (`skuId` TEXT NOT NULL, PRIMARY KEY(`skuId`))");
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `CoinBundleEntity` (`skuId` TEXT NOT NULL, `imageUrl` TEXT, PRIMARY KEY(`skuId`))");
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `PurchaseEntity` (`transactionId` TEXT NOT NULL, `productId` TEXT NOT NULL, `isFinalized` INTEGER NOT NULL, PRIMARY KEY(`transactionId`))");
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification_entity` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `video_entity` (`videoId` TEXT NOT NULL, `userId` TEXT, `gameId` TEXT, `thumbnailUrl` TEXT NOT NULL, `hlsPlaylistUrl` TEXT, `downloadUrl` TEXT, `createdAt` INTEGER NOT NULL, `user` TEXT, `likes` TEXT, `isKollab` INTEGER NOT NULL, `kollabInfo` TEXT, `hashtag` TEXT, `isAr` INTEGER NOT NULL, PRIMARY KEY(`videoId`))");
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `DiscoveryEntity` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `purchases` (`data` TEXT NOT NULL, PRIMARY KEY(`data`))");
                        // Room keeps the schema identity in this table. RoomOpenHelper reads back
                        // the row with id 42 on open and compares it with IDENTITY_HASH.
                        _db.execSQL(
                                "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,"
                                        + "identity_hash TEXT)");
                        // INSERT OR REPLACE keeps exactly one row at id 42, however often the
                        // tables are recreated.
                        _db.execSQL(
                                "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42,"
                                        + " '" + IDENTITY_HASH + "')");
                    }

                    // Used for the destructive fallback when no migration covers a version change.
                    // All thirteen tables lose their data, and the registered callbacks are told
                    // after the drops and before RoomOpenHelper recreates the tables.
                    @Override
                    public void dropAllTables(SupportSQLiteDatabase _db) {
                        _db.execSQL("DROP TABLE IF EXISTS `avatar_stickers_entity`");
                        _db.execSQL("DROP TABLE IF EXISTS `pending_avatar_upload_entity`");
                        _db.execSQL("DROP TABLE IF EXISTS `PendingVideoUploadEntity`");
                        _db.execSQL("DROP TABLE IF EXISTS `RecentUserSearch`");
                        _db.execSQL("DROP TABLE IF EXISTS `profile_entity`");
                        _db.execSQL("DROP TABLE IF EXISTS `SubscriptionEntity`");
                        _db.execSQL("DROP TABLE IF EXISTS `MagicPouchEntity`");
                        _db.execSQL("DROP TABLE IF EXISTS `CoinBundleEntity`");
                        _db.execSQL("DROP TABLE IF EXISTS `PurchaseEntity`");
                        _db.execSQL("DROP TABLE IF EXISTS `notification_entity`");
                        _db.execSQL("DROP TABLE IF EXISTS `video_entity`");
                        _db.execSQL("DROP TABLE IF EXISTS `DiscoveryEntity`");
                        _db.execSQL("DROP TABLE IF EXISTS `purchases`");
                        // mCallbacks can be null when the builder registered no callbacks, hence
                        // the check before the loop.
                        if (KrikeyDatabase_Impl.this.mCallbacks != null) {
                            for (int _i = 0, _size = KrikeyDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                                KrikeyDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                            }
                        }
                    }

                    // RoomOpenHelper calls this after createAllTables on a new database, so
                    // callbacks here already see the full schema.
                    @Override
                    protected void onCreate(SupportSQLiteDatabase _db) {
                        if (KrikeyDatabase_Impl.this.mCallbacks != null) {
                            for (int _i = 0, _size = KrikeyDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                                KrikeyDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                            }
                        }
                    }

                    // mDatabase is set first because RoomDatabase's own calls use it from now on.
                    // The tracker then sets up change tracking on this connection, and user
                    // callbacks run last.
                    @Override
                    public void onOpen(SupportSQLiteDatabase _db) {
                        KrikeyDatabase_Impl.this.mDatabase = _db;
                        KrikeyDatabase_Impl.this.internalInitInvalidationTracker(_db);
                        if (KrikeyDatabase_Impl.this.mCallbacks != null) {
                            for (int _i = 0, _size = KrikeyDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                                KrikeyDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                            }
                        }
                    }

                    // Before migrations run, this drops any triggers Room made to keep FTS tables
                    // in step with their content tables. The empty shadow-table map means this
                    // schema declares no FTS tables of its own.
                    @Override
                    public void onPreMigrate(SupportSQLiteDatabase _db) {
                        DBUtil.dropFtsSyncTriggers(_db);
                    }

                    // Left empty because nothing has to be restored after a migration for this
                    // schema.
                    @Override
                    public void onPostMigrate(SupportSQLiteDatabase _db) {
                    }

                    // Checks the tables one at a time and returns the first mismatch, so the
                    // message names only one table even if several differ. RoomOpenHelper fails
                    // the open with that message.
                    @Override
                    protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                        RoomOpenHelper.ValidationResult _result;
                        // Each string gives the name, the declared type, 1 if NOT NULL, and the
                        // position in the primary key (0 for none). For example, userId TEXT 1 1
                        // is the NOT NULL key column and stickers TEXT 1 0 is a NOT NULL plain
                        // column, matching the CREATE statement above.
                        _result = check(_db, "avatar_stickers_entity", "api.models.stickerpack.AvatarStickersEntity",
                                "userId TEXT 1 1",
                                "id TEXT 0 0",
                                "createdAt TEXT 0 0",
                                "trayImageFile TEXT 0 0",
                                "stickers TEXT 1 0",
                                "version TEXT 0 0");
                        if (!_result.isValid) {
                            return _result;
                        }
                        _result = check(_db, "pending_avatar_upload_entity", "persistence.entity.PendingAvatarUploadEntity",
                                "userId TEXT 1 1",
                                "profileImageReady INTEGER 1 0",
                                "avatarDataReady INTEGER 1 0",
                                "avatarStickersDataReady INTEGER 1 0",
                                "avatarStickersReady INTEGER 1 0");
                        if (!_result.isValid) {
                            return _result;
                        }
                        // In this table isAR is a nullable INTEGER while isLive and
                        // hasUploadedVideoFile are NOT NULL. Changing such a flag on one side
                        // without the other fails validation on the next open.
                        _result = check(_db, "PendingVideoUploadEntity", "persistence.entity.NotificationEntity2",
                                "videoFilePath TEXT 1 1",
                                "gameId TEXT 0 0",
                                "hashtagIds TEXT 1 0",
                                "filterIds TEXT 1 0",
                                "effectIds TEXT 1 0",
                                "stickerIds TEXT 1 0",
                                "insertedAtTimestamp INTEGER 1 0",
                                "hasUploadedVideoFile INTEGER 1 0",
                                "musicId TEXT 0 0",
                                "isAR INTEGER 0 0",
                                "kollab TEXT 0 0",
                                "nativeCameraAnalytics TEXT 0 0",
                                "isLive INTEGER 1 0",
                                "unityAnalyticPropertiesJSONString TEXT 0 0",
                                "videoId TEXT 0 0",
                                "videoUploadUrl TEXT 0 0");
                        if (!_result.isValid) {
                            return _result;
                        }
                        _result = check(_db, "RecentUserSearch", "repository.search.RecentUserSearch",
                                "id TEXT 1 1",
                                "insertedAt INTEGER 1 0",
                                "user TEXT 0 0");
                        if (!_result.isValid) {
                            return _result;
                        }
                        // profile_entity mixes NOT NULL integers (isTopUser, insertedAt,
                        // refreshedAt) with nullable ones such as active and coins. Each flag here
                        // must follow the CREATE statement.
                        _result = check(_db, "profile_entity", "api.models.profile.ProfileEntity",
                                "id TEXT 1 1",
                                "username TEXT 1 0",
                                "imageUrl TEXT 0 0",
                                "isTopUser INTEGER 1 0",
                                "active INTEGER 0 0",
                                "email TEXT 0 0",
                                "bio TEXT 0 0",
                                "referredBy TEXT 0 0",
                                "coins INTEGER 0 0",
                                "games TEXT 0 0",
                                "insertedAt INTEGER 1 0",
                                "refreshedAt INTEGER 1 0");
                        if (!_result.isValid) {
                            return _result;
                        }
                        _result = check(_db, "SubscriptionEntity", "api.models.SubscriptionEntity",
                                "skuId TEXT 1 1",
                                "isSubscribed INTEGER 1 0",
                                "name TEXT 0 0",
                                "purchaseTitle TEXT 0 0");
                        if (!_result.isValid) {
                            return _result;
                        }
                        // Single-column tables are checked the same way: the key column must
                        // match, and any extra column in the live table fails the check.
                        _result = check(_db, "MagicPouchEntity", "api.models.MagicPouchEntity",
                                "skuId TEXT 1 1");
                        if (!_result.isValid) {
                            return _result;
                        }
                        _result = check(_db, "CoinBundleEntity", "api.models.CoinBundleEntity",
                                "skuId TEXT 1 1",
                                "imageUrl TEXT 0 0");
                        if (!_result.isValid) {
                            return _result;
                        }
                        _result = check(_db, "PurchaseEntity", "persistence.entity.PurchaseEntity",
                                "transactionId TEXT 1 1",
                                "productId TEXT 1 0",
                                "isFinalized INTEGER 1 0");
                        if (!_result.isValid) {
                            return _result;
                        }
                        _result = check(_db, "notification_entity", "api.models.NotificationEntity",
                                "id TEXT 1 1");
                        if (!_result.isValid) {
                            return _result;
                        }
                        _result = check(_db, "video_entity", "api.models.VideoEntity",
                                "videoId TEXT 1 1",
                                "userId TEXT 0 0",
                                "gameId TEXT 0 0",
                                "thumbnailUrl TEXT 1 0",
                                "hlsPlaylistUrl TEXT 0 0",
                                "downloadUrl TEXT 0 0",
                                "createdAt INTEGER 1 0",
                                "user TEXT 0 0",
                                "likes TEXT 0 0",
                                "isKollab INTEGER 1 0",
                                "kollabInfo TEXT 0 0",
                                "hashtag TEXT 0 0",
                                "isAr INTEGER 1 0");
                        if (!_result.isValid) {
                            return _result;
                        }
                        // The entity argument has no package part here, so a mismatch message
                        // reads com.application.krikey.DiscoveryEntity.
                        _result = check(_db, "DiscoveryEntity", "DiscoveryEntity",
                                "id TEXT 1 1");
                        if (!_result.isValid) {
                            return _result;
                        }
                        // purchases uses its only column, data, as the key, so two rows with the
                        // same text cannot both be stored.
                        _result = check(_db, "purchases", "persistence.entity.CachedPurchase",
                                "data TEXT 1 1");
                        if (!_result.isValid) {
                            return _result;
                        }
                        // Reached only when every table matched, so _result is the valid result
                        // from the last check.
                        return _result;
                    }
                }, IDENTITY_HASH, IDENTITY_HASH);
        // Only the name and the Room callback are set on the platform configuration. A null
        // config.name yields an in-memory database.
        final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder =
                SupportSQLiteOpenHelper.Configuration.builder(config.context);
        _sqliteConfigBuilder.name(config.name);
        _sqliteConfigBuilder.callback(_openCallback);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
        // The factory comes from the Room builder, so the helper implementation can be swapped
        // there without touching this class.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    /**
     * Compares one table as found in the database with the columns its entity expects, each given
     * as "name TYPE notNull primaryKeyPosition".
     */
    private static RoomOpenHelper.ValidationResult check(SupportSQLiteDatabase _db, String table,
            String entity, String... columns) {
        // Keyed by column name, so a name listed twice would keep only its last definition.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<>(columns.length);
        for (String column : columns) {
            // Splits on single spaces, so names and types must not contain spaces, and each string
            // needs four parts or the indexing below throws.
            final String[] _parts = column.split(" ");
            // Only the text 1 marks NOT NULL. The fourth part is the 1-based primary key position,
            // so a two-column key would use 1 and 2. No default value is expected, and the column
            // is marked as declared by the entity rather than read from disk.
            _columns.put(_parts[0], new TableInfo.Column(_parts[0], _parts[1], "1".equals(_parts[2]),
                    Integer.parseInt(_parts[3]), null, TableInfo.CREATED_FROM_ENTITY));
        }
        // The table is expected to have no foreign keys and no indices.
        final TableInfo _info = new TableInfo(table, _columns,
                new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // Describes the table as it exists in this file. A missing table comes back with no
        // columns and so never matches.
        final TableInfo _existing = TableInfo.read(_db, table);
        if (!_info.equals(_existing)) {
            // For avatar_stickers_entity the message starts with
            // avatar_stickers_entity(com.application.krikey.api.models.stickerpack.AvatarStickersEntity).
            // and then prints the expected and found descriptions one after the other.
            return new RoomOpenHelper.ValidationResult(false, table
                    + "(com.application.krikey." + entity + ").\n"
                    + " Expected:\n" + _info + "\n"
                    + " Found:\n" + _existing);
        }
        // A valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
