/*
 * Runs a prepared Room query against the user DAO's database and maps the first returned row into
 * a UserEntity, or returns null when the result is empty; rows past the first are ignored. Each
 * call opens and closes its own cursor against the same query object.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.UserEntity;

import java.util.concurrent.Callable;

public final class UserLoader implements Callable {
    final RoomSQLiteQuery query;
    final UserDao_Impl dao;

    public UserLoader(UserDao_Impl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.query = roomSQLiteQuery;
    }

    // The query is reused across calls, so it is released only when this loader is collected.
    @Override
    public void finalize() {
        this.query.release();
    }

    @Override // java.util.concurrent.Callable
    public UserEntity call() throws Exception {
        Cursor _cursor = DBUtil.query(UserDao_Impl.getDatabase(this.dao), this.query, false, null);
        try {
            // All six columns are found by name once per call, and a missing one throws before the
            // row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
            int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            int _cursorIndexOfIsSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscription");
            UserEntity _result = null;
            if (_cursor.moveToFirst()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                String _tmpEmail = _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail);
                String _tmpPhoto = _cursor.isNull(_cursorIndexOfPhoto) ? null : _cursor.getString(_cursorIndexOfPhoto);
                String _tmpToken = _cursor.isNull(_cursorIndexOfToken) ? null : _cursor.getString(_cursorIndexOfToken);
                // isSubscription is stored as an integer: 0 maps to false, and any other value,
                // such as 1 or 2, maps to true.
                boolean _tmpIsSubscription = _cursor.getInt(_cursorIndexOfIsSubscription) != 0;
                _result = new UserEntity(_tmpId, _tmpName, _tmpEmail, _tmpPhoto, _tmpToken, _tmpIsSubscription);
            }
            return _result;
        } finally {
            // The finally block closes the cursor even if mapping a column throws.
            _cursor.close();
        }
    }
}
