/*
 * Keeps VideoEntity rows in video_entity through Room, in the form Room's compiler gives a DAO:
 * the user, likes, kollab details and hashtag are stored as JSON text through TypeConverterUtil
 * (a NULL column reads back as null). insertVideos writes a whole page in one transaction,
 * replacing rows with the same video id; getUserVideos reads one user's rows newest first. Both
 * suspend and run on Room's executors.
 */
package com.application.krikey.persistence.dao;

import android.database.Cursor;

import com.application.krikey.api.models.BasicUser;
import com.application.krikey.api.models.KollabInfo;
import com.application.krikey.api.models.Like;
import com.application.krikey.api.models.VideoEntity;
import com.application.krikey.persistence.converters.TypeConverterUtil;
import com.application.krikey.ui.discovery.CarouselHashtag;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-style implementation of VideoDao; both methods return a result through the Continuation
 * instead of blocking.
 */
public final class VideoDaoImpl implements VideoDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<VideoEntity> insertionAdapter;

  /**
   * Turns the nested objects into JSON text for the columns and back again when rows are read.
   */
  private final TypeConverterUtil converter = new TypeConverterUtil();

  public VideoDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<VideoEntity>(__db) {
      @Override
      public String createQuery() {
        // The thirteen placeholders match the bind indexes 1 to 13 below, in this column order;
        // adding a column means changing both places.
        return "INSERT OR REPLACE INTO `video_entity` (`videoId`,`userId`,`gameId`,`thumbnailUrl`,`hlsPlaylistUrl`,`downloadUrl`,`createdAt`,`user`,`likes`,`isKollab`,`kollabInfo`,`hashtag`,`isAr`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoEntity value) {
        // videoId and thumbnailUrl go straight to bindString, while the other text columns go
        // through bindNullable.
        stmt.bindString(1, value.getVideoId());
        bindNullable(stmt, 2, value.getUserId());
        bindNullable(stmt, 3, value.getGameId());
        stmt.bindString(4, value.getThumbnailUrl());
        bindNullable(stmt, 5, value.getHlsPlaylistUrl());
        bindNullable(stmt, 6, value.getDownloadUrl());
        // createdAt is stored as a number, so getUserVideos' ORDER BY createdAt DESC sorts
        // numerically; a row at 200 comes before one at 100.
        stmt.bindLong(7, value.getCreatedAt());
        // A null object becomes a NULL column rather than converted text, and getUserVideos maps
        // NULL back to null, so it round-trips as null.
        bindNullable(stmt, 8, value.getUser() == null ? null : converter.basicUserToString(value.getUser()));
        bindNullable(stmt, 9, value.getLikes() == null ? null : converter.likesToString(value.getLikes()));
        // Booleans are stored as 1 or 0 and read back as true when nonzero.
        stmt.bindLong(10, value.isKollab() ? 1 : 0);
        bindNullable(stmt, 11, value.getKollabInfo() == null ? null : converter.kollabInfoToString(value.getKollabInfo()));
        bindNullable(stmt, 12, value.getHashtag() == null ? null : converter.carouselHashtagToString(value.getHashtag()));
        stmt.bindLong(13, value.isAr() ? 1 : 0);
      }
    };
  }

  /**
   * Binds SQL NULL for a null value rather than passing null to bindString.
   */
  private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public Object insertVideos(final List<VideoEntity> videos, Continuation<? super Unit> continuation) {
    // true makes Room run the callable on its transaction executor; the explicit transaction
    // inside means every row of the page commits together or none do.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Each entity in the list is written with INSERT OR REPLACE, so a video already kept
          // under the same id is overwritten; an empty list writes nothing.
          insertionAdapter.insert(videos);
          database.setTransactionSuccessful();
          // Unit stands for the empty result of the suspending insertVideos.
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getUserVideos(final String userId, Continuation<? super List<VideoEntity>> continuation) {
    final String _sql = "SELECT * FROM video_entity WHERE userId = ? ORDER BY createdAt DESC";
    // A pooled query with one argument; it is run once and released in the finally block, unlike a
    // LiveData query that is kept for refreshes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Rows match only by equality with this value, so rows whose userId is NULL are never
    // returned.
    _statement.bindString(1, userId);
    // false runs the read on Room's query executor without a transaction.
    return CoroutinesRoom.execute(database, false, new Callable<List<VideoEntity>>() {
      @Override
      public List<VideoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Every column index is looked up by name; a missing column throws before any row is
          // read.
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
          final int _cursorIndexOfHlsPlaylistUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hlsPlaylistUrl");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfIsKollab = CursorUtil.getColumnIndexOrThrow(_cursor, "isKollab");
          final int _cursorIndexOfKollabInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "kollabInfo");
          final int _cursorIndexOfHashtag = CursorUtil.getColumnIndexOrThrow(_cursor, "hashtag");
          final int _cursorIndexOfIsAr = CursorUtil.getColumnIndexOrThrow(_cursor, "isAr");
          // Sized from the row count; a user with no kept videos gives an empty list.
          final List<VideoEntity> _result = new ArrayList<VideoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Each JSON column is checked for NULL before conversion, so the converter only ever
            // receives stored text.
            final BasicUser _tmpUser = _cursor.isNull(_cursorIndexOfUser) ? null
                : converter.stringToBasicUser(_cursor.getString(_cursorIndexOfUser));
            final List<Like> _tmpLikes = _cursor.isNull(_cursorIndexOfLikes) ? null
                : converter.stringToLikes(_cursor.getString(_cursorIndexOfLikes));
            final KollabInfo _tmpKollabInfo = _cursor.isNull(_cursorIndexOfKollabInfo) ? null
                : converter.stringToKollabInfo(_cursor.getString(_cursorIndexOfKollabInfo));
            final CarouselHashtag _tmpHashtag = _cursor.isNull(_cursorIndexOfHashtag) ? null
                : converter.stringToCarouselHashtag(_cursor.getString(_cursorIndexOfHashtag));
            // Arguments follow the order of VideoEntity's constructor parameters, which differs
            // from reading the columns by name; a reordered constructor needs this call changed
            // too.
            final VideoEntity _item = new VideoEntity(
                _cursor.getString(_cursorIndexOfVideoId),
                _cursor.getString(_cursorIndexOfUserId),
                _cursor.getString(_cursorIndexOfGameId),
                _cursor.getString(_cursorIndexOfThumbnailUrl),
                _cursor.getString(_cursorIndexOfHlsPlaylistUrl),
                _cursor.getString(_cursorIndexOfDownloadUrl),
                _cursor.getLong(_cursorIndexOfCreatedAt),
                _tmpUser,
                _tmpLikes,
                _cursor.getInt(_cursorIndexOfIsKollab) != 0,
                _tmpKollabInfo,
                _tmpHashtag,
                _cursor.getInt(_cursorIndexOfIsAr) != 0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the query to Room's pool after its single run, once the cursor is closed.
          _statement.release();
        }
      }
    }, continuation);
  }
}
