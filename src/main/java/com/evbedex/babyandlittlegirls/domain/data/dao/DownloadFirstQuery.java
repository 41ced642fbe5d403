/*
 * Maps the first row of a prepared Room query to a DownloadEntity in the same way as
 * DownloadByIdQuery, or returns null when no row comes back. Which row counts as first depends
 * entirely on the query's ordering, which is set by the caller. The callable owns the query and
 * releases it after one call.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.DownloadEntity;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadFirstQuery implements Callable<DownloadEntity> {
  final DownloadDao_Impl dao;

  // Released once call completes, whether it returns or throws.
  final RoomSQLiteQuery statement;

  public DownloadFirstQuery(DownloadDao_Impl dao, RoomSQLiteQuery roomSQLiteQuery) {
    this.dao = dao;
    this.statement = roomSQLiteQuery;
  }

  @Override
  public DownloadEntity call() throws Exception {
    // The cursor is used as returned, with no copy and no cancellation signal. The finally block
    // closes it.
    Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
    try {
      // Indexes are resolved once by name. A query that omits any of the nine columns fails here
      // with an exception.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIds = CursorUtil.getColumnIndexOrThrow(_cursor, "ids");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUri");
      final int _cursorIndexOfAudioUri = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUri");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfInsertAt = CursorUtil.getColumnIndexOrThrow(_cursor, "insertAt");
      final DownloadEntity _result;
      // moveToFirst returns false on an empty result, and the method then returns null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        // This value is read without a null check. insertAt below is handled the same way.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpIds;
        // Each text column is checked for NULL first, so a NULL value reaches the entity as null.
        if (_cursor.isNull(_cursorIndexOfIds)) {
          _tmpIds = null;
        } else {
          _tmpIds = _cursor.getString(_cursorIndexOfIds);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpThumb;
        if (_cursor.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null;
        } else {
          _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        }
        final String _tmpChannelId;
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _tmpChannelId = null;
        } else {
          _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        final String _tmpVideoUri;
        if (_cursor.isNull(_cursorIndexOfVideoUri)) {
          _tmpVideoUri = null;
        } else {
          _tmpVideoUri = _cursor.getString(_cursorIndexOfVideoUri);
        }
        final String _tmpAudioUri;
        if (_cursor.isNull(_cursorIndexOfAudioUri)) {
          _tmpAudioUri = null;
        } else {
          _tmpAudioUri = _cursor.getString(_cursorIndexOfAudioUri);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final long _tmpInsertAt;
        _tmpInsertAt = _cursor.getLong(_cursorIndexOfInsertAt);
        // The argument order must match DownloadEntity's constructor, ending with the insertAt
        // timestamp value.
        _result = new DownloadEntity(_tmpId,_tmpIds,_tmpTitle,_tmpThumb,_tmpChannelId,_tmpVideoUri,_tmpAudioUri,_tmpType,_tmpInsertAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object goes back to Room's pool and must not be used afterwards.
      statement.release();
    }
  }
}
