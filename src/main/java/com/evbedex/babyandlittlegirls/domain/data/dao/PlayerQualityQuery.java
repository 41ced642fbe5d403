/*
 * Runs a prepared Room query and maps its first row's id and quality into a PlayerQualityEntity,
 * or returns null when nothing matches. The callable owns the query and releases it after one
 * call.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.PlayerQualityEntity;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayerQualityQuery implements Callable<PlayerQualityEntity> {
  final PlayerQualityDao_Impl dao;

  // Released in call's finally block, whether call returns or throws.
  final RoomSQLiteQuery statement;

  public PlayerQualityQuery(PlayerQualityDao_Impl dao, RoomSQLiteQuery roomSQLiteQuery) {
    this.dao = dao;
    this.statement = roomSQLiteQuery;
  }

  @Override
  public PlayerQualityEntity call() throws Exception {
    // The cursor is used as returned, with no copy and no cancellation signal. The finally block
    // closes it.
    Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
    try {
      // Both columns must be selected, or getColumnIndexOrThrow throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final PlayerQualityEntity _result;
      // An empty result gives null, and any rows after the first are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // Read as a primitive int with no null check, unlike quality, which keeps NULL as null.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpQuality;
        if (_cursor.isNull(_cursorIndexOfQuality)) {
          _tmpQuality = null;
        } else {
          _tmpQuality = _cursor.getString(_cursorIndexOfQuality);
        }
        _result = new PlayerQualityEntity(_tmpId,_tmpQuality);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      statement.release();
    }
  }
}
