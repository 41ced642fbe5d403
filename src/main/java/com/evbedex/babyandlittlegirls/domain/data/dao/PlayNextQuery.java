/*
 * Maps the first row of a play_next query to a PlayNextEntity, or returns null when the result is
 * empty. It closes the cursor and releases the query whether mapping succeeds or throws.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.PlayNextEntity;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayNextQuery implements Callable<PlayNextEntity> {
  final RoomSQLiteQuery query;

  final PlayNextDao_Impl dao;

  public PlayNextQuery(PlayNextDao_Impl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public PlayNextEntity call() throws Exception {
    final Cursor _cursor = DBUtil.query(PlayNextDao_Impl.getDatabase(dao), query, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final PlayNextEntity _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final boolean _tmpEnabled;
        final int _tmp;
        // SQLite has no boolean type, so enabled is stored as an integer: 0 maps to false, and any
        // other value, such as 1 or -1, maps to true.
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        _tmpEnabled = _tmp != 0;
        _result = new PlayNextEntity(_tmpId,_tmpEnabled);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // release hands the query back to Room's pool, so it is not used again after call returns.
      _cursor.close();
      query.release();
    }
  }
}
