/*
 * Runs a prepared Room query on the favorite DAO's database and returns the integer in the first
 * column of the first row.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class FavoriteByIdCountLoader implements Callable {
    final RoomSQLiteQuery query;
    final FavoriteDao_Impl dao;

    public FavoriteByIdCountLoader(FavoriteDao_Impl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public Integer call() throws Exception {
        Cursor _cursor = DBUtil.query(FavoriteDao_Impl.getDatabase(this.dao), this.query, false, null);
        try {
            // The result stays null when the query returns no rows and also when that first value
            // is SQL NULL; otherwise a row holding 4 yields Integer 4.
            Integer _result = null;
            if (_cursor.moveToFirst()) {
                if (!_cursor.isNull(0)) {
                    _result = Integer.valueOf(_cursor.getInt(0));
                }
            }
            return _result;
        } finally {
            _cursor.close();
            this.query.release();
        }
    }
}
