/*
 * Runs a prepared Room query against the download quality DAO's database and maps the first row,
 * if any, into a DownloadQualityEntity; with no rows it returns null.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.DownloadQualityEntity;

import java.util.concurrent.Callable;

public final class DownloadQualityLoader implements Callable {
    final RoomSQLiteQuery query;
    final DownloadQualityDao_Impl dao;

    public DownloadQualityLoader(DownloadQualityDao_Impl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public DownloadQualityEntity call() throws Exception {
        Cursor _cursor = DBUtil.query(DownloadQualityDao_Impl.getDatabase(this.dao), this.query, false, null);
        try {
            // Both columns are located by name, and getColumnIndexOrThrow throws if the result has
            // no id or quality column.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
            DownloadQualityEntity _result = null;
            if (_cursor.moveToFirst()) {
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                // The id is read as an int, and a NULL quality becomes a Java null.
                String _tmpQuality = _cursor.isNull(_cursorIndexOfQuality) ? null : _cursor.getString(_cursorIndexOfQuality);
                _result = new DownloadQualityEntity(_tmpId, _tmpQuality);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query sit in finally, so they happen even when
            // reading fails.
            _cursor.close();
            this.query.release();
        }
    }
}
