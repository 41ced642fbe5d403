/*
 * Runs a prepared query on the history DAO's database and builds one HistoryEntity per result row,
 * in cursor order. Column indexes are resolved by name once. Each row's nullable columns are then
 * read through isNull checks, so SQL NULL maps to Java null. The finally block closes the cursor
 * and then releases the prepared query back to Room for reuse, which ends this instance's use of
 * it.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.HistoryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class HistoryListQuery implements Callable<List<HistoryEntity>> {
    final HistoryDao_Impl dao;
    final RoomSQLiteQuery _statement;

    public HistoryListQuery(HistoryDao_Impl dao, RoomSQLiteQuery _statement) {
        this.dao = dao;
        this._statement = _statement;
    }

    @Override // java.util.concurrent.Callable
    public List<HistoryEntity> call() throws Exception {
        // Per-row holders, reassigned for every row before the entity is built.
        Long _tmpId;
        String _tmpIds;
        String _tmpTitle;
        String _tmpThumb;
        String _tmpChannelId;
        Long _tmpLastPosition;
        Long _tmpTotalDuration;
        Cursor _cursor = DBUtil.query(HistoryDao_Impl.getDatabase(this.dao), this._statement, false, null);
        try {
            // Each lookup throws if the result lacks that column, so the query must select all
            // eight names exactly as spelled here.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfIds = CursorUtil.getColumnIndexOrThrow(_cursor, "ids");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
            int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
            int _cursorIndexOfInsertAt = CursorUtil.getColumnIndexOrThrow(_cursor, "insertAt");
            int _cursorIndexOfLastPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPosition");
            int _cursorIndexOfTotalDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDuration");
            // The initial capacity equals the row count; with no rows the method returns an empty
            // list, not null.
            List<HistoryEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // isNull is checked first because getLong returns a primitive that cannot show
                // NULL; the boxed Long keeps the difference.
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
                // insertAt is taken as a primitive long with no null check.
                long _tmpInsertAt = _cursor.getLong(_cursorIndexOfInsertAt);
                // lastPosition and totalDuration stay null when the cell is NULL, so callers can
                // tell a missing value apart from a stored 0.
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
                HistoryEntity _item = new HistoryEntity(_tmpId, _tmpIds, _tmpTitle, _tmpThumb, _tmpChannelId, _tmpInsertAt, _tmpLastPosition, _tmpTotalDuration);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Released after the cursor closes, whether the loop finished or threw.
            this._statement.release();
        }
    }
}
