/*
 * Stores, changes, deletes and lists rows of the PendingVideoUploadEntity table, matching rows in
 * its WHERE clauses by videoFilePath and mapping each row to and from a NotificationEntity2. The
 * constructor builds four statement holders over one database object: an INSERT OR REPLACE of all
 * sixteen columns, a delete by path, and two UPDATE statements. One UPDATE changes only the upload
 * id and URL, and the other changes only the hasUploadedVideoFile flag. Every write method calls
 * assertNotSuspendingTransaction on the database first and runs its work between beginTransaction
 * and endTransaction, reaching setTransactionSuccessful only when the work did not throw. List,
 * Kollab and camera fields go through one shared TypeConverterUtil as text on write and back on
 * read, and getPendingVideoUploads rebuilds every row from a cursor.
 */
package com.application.krikey.persistence.dao;

import android.database.Cursor;

import com.application.krikey.api.models.VideoUpload;
import com.application.krikey.media.loader.UnityAnalyticProperties;
import com.application.krikey.persistence.converters.TypeConverterUtil;
import com.application.krikey.persistence.entity.NotificationEntity2;
import com.application.krikey.repository.livecamera.CameraSettings;
import com.application.krikey.unity.data.KollabData;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class PendingVideoUploadDaoImpl implements NotificationDao {
    /**
     * Database object shared by all four statement holders; every public method calls
     * assertNotSuspendingTransaction on it before using a statement or cursor.
     */
    private final RoomDatabase __db;

    /**
     * Writes a whole NotificationEntity2 into all sixteen columns; because of OR REPLACE, SQLite
     * replaces a row that breaks a unique or primary key constraint instead of rejecting the new
     * one.
     */
    private final EntityInsertionAdapter<NotificationEntity2> __insertionAdapterOfPendingVideoUploadEntity;

    /**
     * A single converter instance serves both the insert binding and the cursor reads, so writes
     * and reads always go through the same converter.
     */
    private final TypeConverterUtil __typeConverterUtil = new TypeConverterUtil();

    /**
     * Deletes by videoFilePath alone; every other field of the passed entity is ignored.
     */
    private final EntityDeletionOrUpdateAdapter<NotificationEntity2> __deletionAdapterOfNotificationEntity2;

    /**
     * Holds an UPDATE that sets only videoId and videoUploadUrl; it never inserts, so a path with
     * no matching row leaves the table unchanged.
     */
    private final SharedSQLiteStatement __preparedStmtOfSetVideoUpload;

    /**
     * Holds an UPDATE of the hasUploadedVideoFile flag for one path; setVideoFileUploaded is its
     * only user.
     */
    private final SharedSQLiteStatement __preparedStmtOfSetVideoFileUploaded;

    public PendingVideoUploadDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPendingVideoUploadEntity = new EntityInsertionAdapter<NotificationEntity2>(__db) {
            @Override
            public String createQuery() {
                // The placeholder order fixes the bind indexes in bind(), where column n takes index
                // n, so a new column needs a name, a placeholder and a bind at the same position.
                return "INSERT OR REPLACE INTO `PendingVideoUploadEntity` (`videoFilePath`,`gameId`,`hashtagIds`,`filterIds`,`effectIds`,`stickerIds`,`insertedAtTimestamp`,`hasUploadedVideoFile`,`musicId`,`isAR`,`kollab`,`nativeCameraAnalytics`,`isLive`,`unityAnalyticPropertiesJSONString`,`videoId`,`videoUploadUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds one entity into the sixteen placeholders, choosing bindNull wherever the
            // value, or the text a converter made from it, is null.
            @Override
            public void bind(SupportSQLiteStatement stmt, NotificationEntity2 value) {
                if (value.getVideoFilePath() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getVideoFilePath());
                }
                if (value.getGameId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getGameId());
                }
                final String _tmp;
                // Each string list becomes one text value through the converter; whatever
                // stringListToString returns, null included, decides between bindString and bindNull
                // for that column.
                _tmp = __typeConverterUtil.stringListToString(value.getHashtagIds());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
                final String _tmp_1;
                _tmp_1 = __typeConverterUtil.stringListToString(value.getFilterIds());
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_1);
                }
                final String _tmp_2;
                _tmp_2 = __typeConverterUtil.stringListToString(value.getEffectIds());
                if (_tmp_2 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_2);
                }
                final String _tmp_3;
                _tmp_3 = __typeConverterUtil.stringListToString(value.getStickerIds());
                if (_tmp_3 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_3);
                }
                // The timestamp is a primitive long, so column 7 is always bound with a number and
                // is never NULL.
                stmt.bindLong(7, value.getInsertedAtTimestamp());
                final int _tmp_4;
                // Booleans are stored as integers: true becomes 1 and false becomes 0.
                _tmp_4 = value.getHasUploadedVideoFile() ? 1 : 0;
                stmt.bindLong(8, _tmp_4);
                if (value.getMusicId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getMusicId());
                }
                final Integer _tmp_5;
                // isAR has three stored states: TRUE gives 1, FALSE gives 0 and null gives NULL,
                // and the reader turns NULL back into null.
                if (value.isAR() == null) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = value.isAR() ? 1 : 0;
                }
                if (_tmp_5 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp_5);
                }
                final String _tmp_6;
                // Kollab data and camera settings are stored as converter text in columns 11 and
                // 12.
                _tmp_6 = __typeConverterUtil.kollabDataToString(value.getKollab());
                if (_tmp_6 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp_6);
                }
                final String _tmp_7;
                _tmp_7 = __typeConverterUtil.cameraSettingsToString(value.getNativeCameraAnalytics());
                if (_tmp_7 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp_7);
                }
                final int _tmp_8;
                // Unlike isAR, this value has no null branch, so column 13 always gets 0 or 1.
                _tmp_8 = value.isLive() ? 1 : 0;
                stmt.bindLong(13, _tmp_8);
                final UnityAnalyticProperties _tmpAndroidKrikeyMediaLoaderUnityAnalyticProperties;
                _tmpAndroidKrikeyMediaLoaderUnityAnalyticProperties = value.getUnityAnalyticProperties();
                // Only the JSON string of the analytics properties is stored; a null object and an
                // object whose string is null both leave NULL in column 14.
                if (_tmpAndroidKrikeyMediaLoaderUnityAnalyticProperties != null) {
                    if (_tmpAndroidKrikeyMediaLoaderUnityAnalyticProperties.getJsonString() == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, _tmpAndroidKrikeyMediaLoaderUnityAnalyticProperties.getJsonString());
                    }
                } else {
                    stmt.bindNull(14);
                }
                final VideoUpload _tmpAndroidKrikeyApiModelsApiVideoUpload;
                _tmpAndroidKrikeyApiModelsApiVideoUpload = value.getVideoUpload();
                // The upload is flattened into columns 15 and 16, and without an upload both are
                // NULL, which is how getPendingVideoUploads later decides there is none.
                if (_tmpAndroidKrikeyApiModelsApiVideoUpload != null) {
                    if (_tmpAndroidKrikeyApiModelsApiVideoUpload.getVideoId() == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, _tmpAndroidKrikeyApiModelsApiVideoUpload.getVideoId());
                    }
                    if (_tmpAndroidKrikeyApiModelsApiVideoUpload.getVideoUploadUrl() == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindString(16, _tmpAndroidKrikeyApiModelsApiVideoUpload.getVideoUploadUrl());
                    }
                } else {
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                }
            }
        };
        this.__deletionAdapterOfNotificationEntity2 = new EntityDeletionOrUpdateAdapter<NotificationEntity2>(__db) {
            @Override
            public String createQuery() {
                // Only the path is bound; a null path binds NULL, and because = NULL is never true
                // in SQL it deletes nothing.
                return "DELETE FROM `PendingVideoUploadEntity` WHERE `videoFilePath` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NotificationEntity2 value) {
                if (value.getVideoFilePath() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getVideoFilePath());
                }
            }
        };
        this.__preparedStmtOfSetVideoUpload = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholders run videoId, URL, path, which is not the parameter order of
                // setVideoUpload; the binds there follow this query.
                final String _query = "UPDATE PendingVideoUploadEntity SET videoId = ?, videoUploadUrl = ? WHERE videoFilePath = ?";
                return _query;
            }
        };
        this.__preparedStmtOfSetVideoFileUploaded = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE PendingVideoUploadEntity SET hasUploadedVideoFile = ? WHERE videoFilePath = ?";
                return _query;
            }
        };
    }

    /**
     * Writes through the insert holder; setTransactionSuccessful sits after the write inside try
     * and endTransaction sits in finally, so the transaction ends even when the write throws, and
     * is marked successful only when it succeeds.
     */
    @Override
    public void insertPendingVideoUpload(final NotificationEntity2 pendingUpload) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPendingVideoUploadEntity.insert(pendingUpload);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Uses the same call order as insertPendingVideoUpload, with the delete holder matching on
     * videoFilePath.
     */
    @Override
    public void deletePendingVideoUpload(final NotificationEntity2 pendingUpload) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfNotificationEntity2.handle(pendingUpload);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Sets the upload id and URL on the row for videoFilePath, and null arguments clear those
     * columns. Example: ("/a.mp4", "v1", null) binds v1, NULL, /a.mp4 and leaves all other columns
     * untouched.
     */
    @Override
    public void setVideoUpload(final String videoFilePath, final String videoId,
            final String videoUploadUrl) {
        __db.assertNotSuspendingTransaction();
        // The statement is taken from the holder here and given back through release(_stmt) in
        // finally, after endTransaction, on both the success and the failure path.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetVideoUpload.acquire();
        int _argIndex = 1;
        if (videoId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, videoId);
        }
        _argIndex = 2;
        if (videoUploadUrl == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, videoUploadUrl);
        }
        _argIndex = 3;
        if (videoFilePath == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, videoFilePath);
        }
        // Binding is done before beginTransaction, so only the execute step runs inside the
        // transaction.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfSetVideoUpload.release(_stmt);
        }
    }

    /**
     * Writes uploaded into hasUploadedVideoFile for the path: true binds 1 and false binds 0.
     */
    @Override
    public void setVideoFileUploaded(final String videoFilePath, final boolean uploaded) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetVideoFileUploaded.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = uploaded ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (videoFilePath == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, videoFilePath);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfSetVideoFileUploaded.release(_stmt);
        }
    }

    /**
     * Reads every row with no WHERE or ORDER BY clause, so the list follows whatever order SQLite
     * returns, and an empty table gives an empty list rather than null.
     */
    @Override
    public List<NotificationEntity2> getPendingVideoUploads() {
        final String _sql = "SELECT * "
                + " FROM PendingVideoUploadEntity";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each column index is fetched once before the loop from its column name, so the order
            // of columns that SELECT * returns does not matter.
            final int _cursorIndexOfVideoFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFilePath");
            final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
            final int _cursorIndexOfHashtagIds = CursorUtil.getColumnIndexOrThrow(_cursor, "hashtagIds");
            final int _cursorIndexOfFilterIds = CursorUtil.getColumnIndexOrThrow(_cursor, "filterIds");
            final int _cursorIndexOfEffectIds = CursorUtil.getColumnIndexOrThrow(_cursor, "effectIds");
            final int _cursorIndexOfStickerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerIds");
            final int _cursorIndexOfInsertedAtTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "insertedAtTimestamp");
            final int _cursorIndexOfHasUploadedVideoFile = CursorUtil.getColumnIndexOrThrow(_cursor, "hasUploadedVideoFile");
            final int _cursorIndexOfMusicId = CursorUtil.getColumnIndexOrThrow(_cursor, "musicId");
            final int _cursorIndexOfIsAR = CursorUtil.getColumnIndexOrThrow(_cursor, "isAR");
            final int _cursorIndexOfKollab = CursorUtil.getColumnIndexOrThrow(_cursor, "kollab");
            final int _cursorIndexOfNativeCameraAnalytics = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeCameraAnalytics");
            final int _cursorIndexOfIsLive = CursorUtil.getColumnIndexOrThrow(_cursor, "isLive");
            final int _cursorIndexOfUnityAnalyticPropertiesJSONString = CursorUtil.getColumnIndexOrThrow(_cursor, "unityAnalyticPropertiesJSONString");
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
            final int _cursorIndexOfVideoUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUploadUrl");
            final List<NotificationEntity2> _result = new ArrayList<NotificationEntity2>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final NotificationEntity2 _item;
                final String _tmpVideoFilePath;
                _tmpVideoFilePath = _cursor.getString(_cursorIndexOfVideoFilePath);
                final String _tmpGameId;
                _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
                final List<String> _tmpHashtagIds;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfHashtagIds);
                // Each list column is read as text and handed to stringToStringList, which builds the
                // list.
                _tmpHashtagIds = __typeConverterUtil.stringToStringList(_tmp);
                final List<String> _tmpFilterIds;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfFilterIds);
                _tmpFilterIds = __typeConverterUtil.stringToStringList(_tmp_1);
                final List<String> _tmpEffectIds;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfEffectIds);
                _tmpEffectIds = __typeConverterUtil.stringToStringList(_tmp_2);
                final List<String> _tmpStickerIds;
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfStickerIds);
                _tmpStickerIds = __typeConverterUtil.stringToStringList(_tmp_3);
                final long _tmpInsertedAtTimestamp;
                _tmpInsertedAtTimestamp = _cursor.getLong(_cursorIndexOfInsertedAtTimestamp);
                final boolean _tmpHasUploadedVideoFile;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfHasUploadedVideoFile);
                // Any non-zero value counts as true, so 1 or 2 give true and 0 gives false.
                _tmpHasUploadedVideoFile = _tmp_4 != 0;
                final String _tmpMusicId;
                _tmpMusicId = _cursor.getString(_cursorIndexOfMusicId);
                final Boolean _tmpIsAR;
                final Integer _tmp_5;
                // isNull is checked first, so a NULL isAR becomes null instead of being read as a
                // number; a stored 0 gives false and 1 gives true.
                if (_cursor.isNull(_cursorIndexOfIsAR)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfIsAR);
                }
                _tmpIsAR = _tmp_5 == null ? null : _tmp_5 != 0;
                final KollabData _tmpKollab;
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfKollab);
                _tmpKollab = __typeConverterUtil.stringToKollabData(_tmp_6);
                final CameraSettings _tmpNativeCameraAnalytics;
                final String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfNativeCameraAnalytics);
                _tmpNativeCameraAnalytics = __typeConverterUtil.stringToCameraSettings(_tmp_7);
                final boolean _tmpIsLive;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsLive);
                _tmpIsLive = _tmp_8 != 0;
                final UnityAnalyticProperties _tmpAndroidKrikeyMediaLoaderUnityAnalyticProperties;
                // The properties object is built from the raw JSON text only when that column is
                // not NULL; otherwise the field stays null.
                if (!_cursor.isNull(_cursorIndexOfUnityAnalyticPropertiesJSONString)) {
                    final String _tmpResolvedRawData;
                    _tmpResolvedRawData = _cursor.getString(_cursorIndexOfUnityAnalyticPropertiesJSONString);
                    _tmpAndroidKrikeyMediaLoaderUnityAnalyticProperties = new UnityAnalyticProperties(_tmpResolvedRawData);
                } else {
                    _tmpAndroidKrikeyMediaLoaderUnityAnalyticProperties = null;
                }
                final VideoUpload _tmpAndroidKrikeyApiModelsApiVideoUpload;
                // The upload is null only when both columns are NULL; if either has a value a
                // VideoUpload is built, for example videoId v1 with a NULL URL gives
                // VideoUpload(v1, null). An upload saved with both fields null therefore reads
                // back as null.
                if (_cursor.isNull(_cursorIndexOfVideoId) && _cursor.isNull(_cursorIndexOfVideoUploadUrl)) {
                    _tmpAndroidKrikeyApiModelsApiVideoUpload = null;
                } else {
                    final String _tmpVideoId;
                    _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
                    final String _tmpVideoUploadUrl;
                    _tmpVideoUploadUrl = _cursor.getString(_cursorIndexOfVideoUploadUrl);
                    _tmpAndroidKrikeyApiModelsApiVideoUpload = new VideoUpload(_tmpVideoId, _tmpVideoUploadUrl);
                }
                // The constructor order differs from the column order, because the analytics
                // properties and the upload come right after the timestamp; keep this list aligned
                // with NotificationEntity2 rather than with the table.
                _item = new NotificationEntity2(_tmpVideoFilePath, _tmpGameId, _tmpHashtagIds, _tmpFilterIds, _tmpEffectIds, _tmpStickerIds, _tmpInsertedAtTimestamp, _tmpAndroidKrikeyMediaLoaderUnityAnalyticProperties, _tmpAndroidKrikeyApiModelsApiVideoUpload, _tmpHasUploadedVideoFile, _tmpMusicId, _tmpIsAR, _tmpKollab, _tmpNativeCameraAnalytics, _tmpIsLive);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query statement released in finally, so both
            // happen even when reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
