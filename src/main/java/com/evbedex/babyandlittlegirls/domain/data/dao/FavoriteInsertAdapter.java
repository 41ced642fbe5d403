/*
 * Writes a FavoriteEntity into the favorite table. createQuery supplies an INSERT OR REPLACE
 * statement, and bind fills its six placeholders from the entity's getters.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.FavoriteEntity;

/**
 * Room insert adapter for the favorite table; a row with an existing id replaces the old one.
 */
public final class FavoriteInsertAdapter extends EntityInsertionAdapter<FavoriteEntity> {
    final FavoriteDao_Impl dao;

    public FavoriteInsertAdapter(FavoriteDao_Impl dao, RoomDatabase __db) {
        super(__db);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // The column order here fixes the placeholder indexes used in bind: id is 1, ids 2, title
        // 3, thumb 4, channelId 5 and insertAt 6.
        return "INSERT OR REPLACE INTO `favorite` (`id`,`ids`,`title`,`thumb`,`channelId`,`insertAt`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, FavoriteEntity value) {
        // Nullable fields are checked first and bound as SQL NULL when absent; for example, a null
        // id binds NULL at index 1 instead of a number.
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
        // insertAt is bound directly, with no null branch.
        statement.bindLong(6, value.getInsertAt());
    }
}
