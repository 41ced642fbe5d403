/*
 * Runs a prepared query and returns the integer in the first column of its first row, or null when
 * there is no row or that cell is NULL.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class FavoriteCountQuery implements Callable<Integer> {
    final FavoriteDao_Impl dao;
    final RoomSQLiteQuery _statement;

    public FavoriteCountQuery(FavoriteDao_Impl dao, RoomSQLiteQuery _statement) {
        this.dao = dao;
        this._statement = _statement;
    }

    /**
     * Releases the prepared query only when the object is garbage-collected, so call() can run on
     * the same statement until then.
     */
    @Override
    public void finalize() {
        this._statement.release();
    }

    @Override // java.util.concurrent.Callable
    public Integer call() throws Exception {
        Integer _result = null;
        // The false flag tells DBUtil not to copy the cursor into memory; the cursor stays open
        // until the finally block closes it.
        Cursor _cursor = DBUtil.query(FavoriteDao_Impl.getDatabase(this.dao), this._statement, false, null);
        try {
            if (_cursor.moveToFirst()) {
                if (!_cursor.isNull(0)) {
                    _result = Integer.valueOf(_cursor.getInt(0));
                }
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
