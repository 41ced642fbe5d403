/*
 * Runs a prepared query on the favorites DAO's database and turns every result row into a
 * FavoriteEntity, returning them in cursor order. Column positions are looked up by name once
 * before the loop. Nullable columns are checked with isNull so SQL NULL becomes Java null rather
 * than a zero or empty value. The prepared query is released only in finalize, so call() can run
 * several times on the same statement.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.FavoriteEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FavoriteListQuery implements Callable<List<FavoriteEntity>> {
    final FavoriteDao_Impl dao;
    final RoomSQLiteQuery _statement;

    public FavoriteListQuery(FavoriteDao_Impl dao, RoomSQLiteQuery _statement) {
        this.dao = dao;
        this._statement = _statement;
    }

    @Override
    public void finalize() {
        this._statement.release();
    }

    @Override // java.util.concurrent.Callable
    public List<FavoriteEntity> call() throws Exception {
        // Per-row holders that are reassigned on every pass before the entity is built.
        Long _tmpId;
        String _tmpIds;
        String _tmpTitle;
        String _tmpThumb;
        String _tmpChannelId;
        Cursor _cursor = DBUtil.query(FavoriteDao_Impl.getDatabase(this.dao), this._statement, false, null);
        try {
            // getColumnIndexOrThrow throws if the result lacks any of these six columns, so the
            // query must return all of them under exactly these names.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfIds = CursorUtil.getColumnIndexOrThrow(_cursor, "ids");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
            int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
            int _cursorIndexOfInsertAt = CursorUtil.getColumnIndexOrThrow(_cursor, "insertAt");
            // Sized from the row count to avoid regrowth; an empty result yields an empty list,
            // never null.
            List<FavoriteEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // isNull must come first because getLong returns a primitive and cannot express
                // NULL; the boxed Long keeps that distinction.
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
                // insertAt is read straight into a primitive long with no null check.
                long _tmpInsertAt = _cursor.getLong(_cursorIndexOfInsertAt);
                FavoriteEntity _item = new FavoriteEntity(_tmpId, _tmpIds, _tmpTitle, _tmpThumb, _tmpChannelId, _tmpInsertAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
