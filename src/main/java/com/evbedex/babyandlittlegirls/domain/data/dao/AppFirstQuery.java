/*
 * Runs a prepared Room query and maps the first row's five `app` columns into an AppEntity, or
 * returns null when no row comes back. The DAO supplies the database and the text-to-PlayerType
 * converter. The query is released at the end of call, so each instance is meant to be called
 * once.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.AppEntity;
import com.evbedex.babyandlittlegirls.domain.extension.PlayerType;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppFirstQuery implements Callable<AppEntity> {
  final AppDao_Impl dao;

  // Owned by this callable: call releases it in its finally block.
  final RoomSQLiteQuery statement;

  public AppFirstQuery(AppDao_Impl dao, RoomSQLiteQuery roomSQLiteQuery) {
    this.dao = dao;
    this.statement = roomSQLiteQuery;
  }

  @Override
  public AppEntity call() throws Exception {
    Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
    try {
      // Columns are looked up by name, so a query that leaves out any of the five throws before
      // any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlayerType = CursorUtil.getColumnIndexOrThrow(_cursor, "playerType");
      final int _cursorIndexOfPlayerKey = CursorUtil.getColumnIndexOrThrow(_cursor, "playerKey");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      final int _cursorIndexOfNewPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "newPackage");
      final AppEntity _result;
      // An empty result gives null rather than an exception, and extra rows are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final PlayerType _tmpPlayerType;
        // The stored text goes straight to the DAO's converter, with no null check here.
        _tmpPlayerType = this.dao.convertToPlayerType(_cursor.getString(_cursorIndexOfPlayerType));
        final String _tmpPlayerKey;
        if (_cursor.isNull(_cursorIndexOfPlayerKey)) {
          _tmpPlayerKey = null;
        } else {
          _tmpPlayerKey = _cursor.getString(_cursorIndexOfPlayerKey);
        }
        final Boolean _tmpIsNew;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsNew)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsNew);
        }
        // The flag is kept as an integer: 0 becomes false, any other value such as 1 becomes true,
        // and NULL stays null.
        _tmpIsNew = _tmp == null ? null : _tmp != 0;
        final String _tmpNewPackage;
        if (_cursor.isNull(_cursorIndexOfNewPackage)) {
          _tmpNewPackage = null;
        } else {
          _tmpNewPackage = _cursor.getString(_cursorIndexOfNewPackage);
        }
        _result = new AppEntity(_tmpId,_tmpPlayerType,_tmpPlayerKey,_tmpIsNew,_tmpNewPackage);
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
