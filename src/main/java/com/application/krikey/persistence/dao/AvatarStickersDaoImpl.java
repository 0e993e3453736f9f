/*
 * Stores and reads avatar sticker records in avatar_stickers_entity. saveAvatarStickers binds an
 * entity's six fields to an INSERT OR REPLACE statement, turning the sticker list into one string
 * with TypeConverterUtil, and get reads the first matching row back, turning that string into a
 * list again. Both directions use the one stickerConverter, so a change to either conversion
 * needs the matching change in the other.
 */
package com.application.krikey.persistence.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.application.krikey.api.models.stickerpack.AvatarStickersEntity;
import com.application.krikey.api.models.stickerpack.Sticker;
import com.application.krikey.persistence.converters.TypeConverterUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class AvatarStickersDaoImpl implements AvatarStickersDao {

    private final RoomDatabase database;

    private final EntityInsertionAdapter<AvatarStickersEntity> insertionAdapter;

    private final TypeConverterUtil stickerConverter =
            new TypeConverterUtil();

    public AvatarStickersDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter =
                new EntityInsertionAdapter<AvatarStickersEntity>(database) {
                    @Override
                    public String createQuery() {
                        // OR REPLACE makes a row that conflicts with an existing unique key
                        // overwrite it instead of failing; the column order here fixes the bind
                        // indexes 1 to 6 used below.
                        return "INSERT OR REPLACE INTO `avatar_stickers_entity`"
                                + " (`userId`,`id`,`createdAt`,`trayImageFile`,`stickers`,`version`)"
                                + " VALUES (?,?,?,?,?,?)";
                    }

    @Override
    public void bind(SupportSQLiteStatement stmt,
            AvatarStickersEntity value) {
                        // Each nullable field binds SQL NULL rather than a string; for example, a
                        // missing userId binds NULL at index 1.
                        if (value.getUserId() == null) {
                            stmt.bindNull(1);
                        } else {
                            stmt.bindString(1, value.getUserId());
                        }
                        if (value.getId() == null) {
                            stmt.bindNull(2);
                        } else {
                            stmt.bindString(2, value.getId());
                        }
                        if (value.getCreatedAt() == null) {
                            stmt.bindNull(3);
                        } else {
                            stmt.bindString(3, value.getCreatedAt());
                        }
                        if (value.getTrayImageFile() == null) {
                            stmt.bindNull(4);
                        } else {
                            stmt.bindString(4, value.getTrayImageFile());
                        }
                        final String _tmp;
                        // The sticker list is stored as a single TEXT value; a null result from
                        // the converter binds NULL at index 5.
                        _tmp =
                                AvatarStickersDaoImpl.this.stickerConverter.stickerListToString(
                                        value.getStickers());
                        if (_tmp == null) {
                            stmt.bindNull(5);
                        } else {
                            stmt.bindString(5, _tmp);
                        }
                        if (value.getVersion() == null) {
                            stmt.bindNull(6);
                        } else {
                            stmt.bindString(6, value.getVersion());
                        }
                    }
                };
    }

    @Override
    public void saveAvatarStickers(AvatarStickersEntity avatarStickersEntity) {
        // beginTransaction comes before the adapter call and endTransaction sits in finally, so
        // the transaction ends even when the insert throws, while setTransactionSuccessful is
        // reached only after a successful insert.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(avatarStickersEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public AvatarStickersEntity get(String userId) {
    final RoomSQLiteQuery _statement =
                RoomSQLiteQuery.acquire(
                        "SELECT * FROM avatar_stickers_entity WHERE userId = ?", 1);
        // A null userId binds NULL, and since userId = NULL is never true in SQL, that lookup
        // matches no row and returns null.
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        this.database.assertNotSuspendingTransaction();
        // Column indexes are looked up by name below, so the order of columns in the table does
        // not affect this read.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfTrayImageFile = CursorUtil.getColumnIndexOrThrow(_cursor, "trayImageFile");
            final int _cursorIndexOfStickers = CursorUtil.getColumnIndexOrThrow(_cursor, "stickers");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final AvatarStickersEntity _result;
            // Only the first row is read; if several rows share the userId the rest are ignored,
            // and an empty result gives null.
            if (_cursor.moveToFirst()) {
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                final String _tmpTrayImageFile;
                _tmpTrayImageFile = _cursor.getString(_cursorIndexOfTrayImageFile);
                final List<Sticker> _tmpStickers;
                final String _tmp;
                // Reads the stored string and converts it back to a list with the same converter
                // saveAvatarStickers used.
                _tmp = _cursor.getString(_cursorIndexOfStickers);
                _tmpStickers = stickerConverter.stringToStickers(_tmp);
                final String _tmpVersion;
                _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                _result =
                        new AvatarStickersEntity(
                                _tmpUserId,
                                _tmpId,
                                _tmpCreatedAt,
                                _tmpTrayImageFile,
                                _tmpStickers,
                                _tmpVersion);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Both the cursor and the statement are released in finally, so they are freed on a
            // normal return and on an exception.
            _cursor.close();
            _statement.release();
        }
    }
}
