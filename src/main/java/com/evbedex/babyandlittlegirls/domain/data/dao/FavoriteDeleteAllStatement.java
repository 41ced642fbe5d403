/*
 * Gives Room a reusable statement that deletes every row of the favorite table and has no
 * parameters to bind.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class FavoriteDeleteAllStatement extends SharedSQLiteStatement {
    final FavoriteDao_Impl dao;

    @Override
    public String createQuery() {
        return "DELETE FROM favorite";
    }

    public FavoriteDeleteAllStatement(FavoriteDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }
}
