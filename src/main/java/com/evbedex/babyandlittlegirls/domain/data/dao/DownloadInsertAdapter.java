/*
 * Maps a download entity onto an INSERT OR IGNORE into the download table, with one placeholder
 * per column, for Room's insertion adapter to run. Because of OR IGNORE, a row that clashes with
 * an existing key or unique constraint is skipped without an error.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.DownloadEntity;

public final class DownloadInsertAdapter extends EntityInsertionAdapter<DownloadEntity> {
    final DownloadDao_Impl dao;

    /**
     * Binds nine values in column order. id and insertAt are bound with no null check, while each
     * text field is bound as NULL when absent so a null never reaches bindString.
     */
    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement statement, DownloadEntity value) {
        statement.bindLong(1, value.getId());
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
        if (value.getVideoUri() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, value.getVideoUri());
        }
        if (value.getAudioUri() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, value.getAudioUri());
        }
        if (value.getType() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, value.getType());
        }
        statement.bindLong(9, value.getInsertAt());
    }

    public DownloadInsertAdapter(DownloadDao_Impl dao, RoomDatabase __db) {
        super(__db);
        this.dao = dao;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // For a row skipped by OR IGNORE, Android's executeInsert reports -1 as the row id, so
        // callers that read returned ids can detect the skip.
        return "INSERT OR IGNORE INTO `download` (`id`,`ids`,`title`,`thumb`,`channelId`,`videoUri`,`audioUri`,`type`,`insertAt`) VALUES (?,?,?,?,?,?,?,?,?)";
    }
}
