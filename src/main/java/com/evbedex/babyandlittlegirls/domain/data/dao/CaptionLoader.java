/*
 * Runs a prepared Room query against the caption DAO's database and maps the first row, if any,
 * into a CaptionEntity; it returns null when the query yields no rows.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.CaptionEntity;

import java.util.concurrent.Callable;

public final class CaptionLoader implements Callable {
    final RoomSQLiteQuery query;
    final CaptionDao_Impl dao;

    public CaptionLoader(CaptionDao_Impl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public CaptionEntity call() throws Exception {
        Cursor _cursor = DBUtil.query(CaptionDao_Impl.getDatabase(this.dao), this.query, false, null);
        try {
            // Column positions are looked up by name once, and getColumnIndexOrThrow throws if the
            // result lacks an id or lang column.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
            CaptionEntity _result = null;
            if (_cursor.moveToFirst()) {
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                // A SQL NULL in lang stays a Java null rather than being read with getString.
                String _tmpLang = _cursor.isNull(_cursorIndexOfLang) ? null : _cursor.getString(_cursorIndexOfLang);
                _result = new CaptionEntity(_tmpId, _tmpLang);
            }
            return _result;
        } finally {
            // Both cleanup steps run even when mapping throws; the query is released here, so it
            // should not be reused after this call.
            _cursor.close();
            this.query.release();
        }
    }
}
