/*
 * Maps a history entity onto an INSERT OR REPLACE into the history table for Room's insertion
 * adapter. OR REPLACE deletes any existing row that clashes on a key or unique constraint and then
 * inserts the new one, so writing an entry with an existing id replaces that row.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.HistoryEntity;

public final class HistoryInsertAdapter extends EntityInsertionAdapter<HistoryEntity> {
    final HistoryDao_Impl dao;

    /**
     * Binds eight values in column order. id, lastPosition and totalDuration are boxed Longs bound
     * as NULL when missing, text fields are handled the same way, and insertAt is the only value
     * bound without a null check.
     */
    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement statement, HistoryEntity value) {
        if (value.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, value.getId().longValue());
        }
        if (value.getIds() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getIds());
        }
        if (value.getTitle() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.getTitle());
        }
        if (value.getThumb() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.getThumb());
        }
        if (value.getChannelId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.getChannelId());
        }
        statement.bindLong(6, value.getInsertAt());
        if (value.getLastPosition() == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, value.getLastPosition().longValue());
        }
        if (value.getTotalDuration() == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, value.getTotalDuration().longValue());
        }
    }

    public HistoryInsertAdapter(HistoryDao_Impl dao, RoomDatabase __db) {
        super(__db);
        this.dao = dao;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // The placeholder order must match the bind indexes above, so adding or moving a column
        // means changing both places.
        return "INSERT OR REPLACE INTO `history` (`id`,`ids`,`title`,`thumb`,`channelId`,`insertAt`,`lastPosition`,`totalDuration`) VALUES (?,?,?,?,?,?,?,?)";
    }
}
