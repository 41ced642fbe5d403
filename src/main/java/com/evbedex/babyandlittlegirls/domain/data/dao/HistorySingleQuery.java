/*
 * Runs a prepared query on the history DAO's database and returns the first result row as a
 * HistoryEntity, or null when the query yields no rows. Rows after the first are ignored. Column
 * indexes are resolved by name before the cursor moves, and nullable columns go through isNull
 * checks so SQL NULL becomes Java null. The cursor is closed and the prepared query released in
 * the finally block, on success and on failure.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.HistoryEntity;

import java.util.concurrent.Callable;

public final class HistorySingleQuery implements Callable<HistoryEntity> {
    final HistoryDao_Impl dao;
    final RoomSQLiteQuery _statement;

    public HistorySingleQuery(HistoryDao_Impl dao, RoomSQLiteQuery _statement) {
        this.dao = dao;
        this._statement = _statement;
    }

    @Override // java.util.concurrent.Callable
    public HistoryEntity call() throws Exception {
        HistoryEntity _result;
        Long _tmpId;
        String _tmpIds;
        String _tmpTitle;
        String _tmpThumb;
        String _tmpChannelId;
        Long _tmpLastPosition;
        Long _tmpTotalDuration;
        Cursor _cursor = DBUtil.query(HistoryDao_Impl.getDatabase(this.dao), this._statement, false, null);
        try {
            // These lookups run before moveToFirst, so a missing column throws even when the
            // result is empty.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfIds = CursorUtil.getColumnIndexOrThrow(_cursor, "ids");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
            int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
            int _cursorIndexOfInsertAt = CursorUtil.getColumnIndexOrThrow(_cursor, "insertAt");
            int _cursorIndexOfLastPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPosition");
            int _cursorIndexOfTotalDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDuration");
            // moveToFirst returns false for an empty result, and in that case the method returns
            // null instead of throwing.
            if (_cursor.moveToFirst()) {
                // A boxed Long keeps a NULL id as null, which the primitive from getLong could not
                // show.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = Long.valueOf(_cursor.getLong(_cursorIndexOfId));
                }
                if (_cursor.isNull(_cursorIndexOfIds)) {
                    _tmpIds = null;
                } else {
                    _tmpIds = _cursor.getString(_cursorIndexOfIds);
                }
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                if (_cursor.isNull(_cursorIndexOfThumb)) {
                    _tmpThumb = null;
                } else {
                    _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
                }
                if (_cursor.isNull(_cursorIndexOfChannelId)) {
                    _tmpChannelId = null;
                } else {
                    _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
                }
                // insertAt is read as a primitive long with no null check.
                long _tmpInsertAt = _cursor.getLong(_cursorIndexOfInsertAt);
                // lastPosition and totalDuration remain null when unset, so a missing value is not
                // mistaken for 0.
                if (_cursor.isNull(_cursorIndexOfLastPosition)) {
                    _tmpLastPosition = null;
                } else {
                    _tmpLastPosition = Long.valueOf(_cursor.getLong(_cursorIndexOfLastPosition));
                }
                if (_cursor.isNull(_cursorIndexOfTotalDuration)) {
                    _tmpTotalDuration = null;
                } else {
                    _tmpTotalDuration = Long.valueOf(_cursor.getLong(_cursorIndexOfTotalDuration));
                }
                _result = new HistoryEntity(_tmpId, _tmpIds, _tmpTitle, _tmpThumb, _tmpChannelId, _tmpInsertAt, _tmpLastPosition, _tmpTotalDuration);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Release follows close on every path, including an exception from a column lookup.
            this._statement.release();
        }
    }
}
