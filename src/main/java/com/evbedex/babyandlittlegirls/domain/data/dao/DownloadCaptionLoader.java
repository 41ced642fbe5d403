/*
 * Runs a prepared Room query against the download caption DAO's database and turns the first
 * returned row into a DownloadCaptionEntity. When the query yields no rows the result is null, and
 * any rows after the first are ignored. The cursor is closed and the query released in a finally
 * block, so both are freed even if reading a column throws.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.DownloadCaptionEntity;

import java.util.concurrent.Callable;

public final class DownloadCaptionLoader implements Callable {
    final RoomSQLiteQuery query;
    final DownloadCaptionDao_Impl dao;

    public DownloadCaptionLoader(DownloadCaptionDao_Impl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public DownloadCaptionEntity call() throws Exception {
        Cursor _cursor = DBUtil.query(DownloadCaptionDao_Impl.getDatabase(this.dao), this.query, false, null);
        try {
            // Columns are resolved by name once; a missing id, ids, path, uri, name, languageCode
            // or kind column raises an exception before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfIds = CursorUtil.getColumnIndexOrThrow(_cursor, "ids");
            int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
            int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
            DownloadCaptionEntity _result = null;
            // moveToFirst returns false for an empty result, which leaves _result null.
            if (_cursor.moveToFirst()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                // Each text column maps a SQL NULL to a Java null instead of calling getString on
                // it; the long id gets no such check.
                String _tmpIds = _cursor.isNull(_cursorIndexOfIds) ? null : _cursor.getString(_cursorIndexOfIds);
                String _tmpPath = _cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath);
                String _tmpUri = _cursor.isNull(_cursorIndexOfUri) ? null : _cursor.getString(_cursorIndexOfUri);
                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                String _tmpLanguageCode = _cursor.isNull(_cursorIndexOfLanguageCode) ? null : _cursor.getString(_cursorIndexOfLanguageCode);
                String _tmpKind = _cursor.isNull(_cursorIndexOfKind) ? null : _cursor.getString(_cursorIndexOfKind);
                _result = new DownloadCaptionEntity(_tmpId, _tmpIds, _tmpPath, _tmpUri, _tmpName, _tmpLanguageCode, _tmpKind);
            }
            return _result;
        } finally {
            _cursor.close();
            this.query.release();
        }
    }
}
