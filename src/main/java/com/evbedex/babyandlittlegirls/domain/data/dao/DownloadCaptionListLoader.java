/*
 * Runs a prepared Room query against the download caption DAO's database and maps every returned
 * row into a DownloadCaptionEntity, keeping cursor order. Column positions are resolved once by
 * name before the loop, and each text column is checked for NULL. The cursor and query are freed
 * in a finally block whatever happens. An empty result gives an empty list, never null.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.DownloadCaptionEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DownloadCaptionListLoader implements Callable {
    final RoomSQLiteQuery query;
    final DownloadCaptionDao_Impl dao;

    public DownloadCaptionListLoader(DownloadCaptionDao_Impl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public List<DownloadCaptionEntity> call() throws Exception {
        Cursor _cursor = DBUtil.query(DownloadCaptionDao_Impl.getDatabase(this.dao), this.query, false, null);
        try {
            // getColumnIndexOrThrow fails fast if any of the seven expected columns is missing
            // from the result, before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfIds = CursorUtil.getColumnIndexOrThrow(_cursor, "ids");
            int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
            int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
            // Presizing to the row count avoids regrowth: with 3 rows the list starts with
            // capacity 3.
            List<DownloadCaptionEntity> _result = new ArrayList<>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once and
            // returns false after the last.
            while (_cursor.moveToNext()) {
                // The id is read as a long with no NULL check, unlike the string columns that
                // follow.
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                String _tmpIds = _cursor.isNull(_cursorIndexOfIds) ? null : _cursor.getString(_cursorIndexOfIds);
                String _tmpPath = _cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath);
                String _tmpUri = _cursor.isNull(_cursorIndexOfUri) ? null : _cursor.getString(_cursorIndexOfUri);
                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                String _tmpLanguageCode = _cursor.isNull(_cursorIndexOfLanguageCode) ? null : _cursor.getString(_cursorIndexOfLanguageCode);
                String _tmpKind = _cursor.isNull(_cursorIndexOfKind) ? null : _cursor.getString(_cursorIndexOfKind);
                _result.add(new DownloadCaptionEntity(_tmpId, _tmpIds, _tmpPath, _tmpUri, _tmpName, _tmpLanguageCode, _tmpKind));
            }
            return _result;
        } finally {
            _cursor.close();
            this.query.release();
        }
    }
}
