/*
 * Gives Room a reusable statement that deletes favorite rows whose id equals its single
 * placeholder, which callers bind as argument 1 before executing.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class FavoriteDeleteByIdStatement extends SharedSQLiteStatement {
    final FavoriteDao_Impl dao;

    @Override
    public String createQuery() {
        return "DELETE FROM favorite where id=?";
    }

    public FavoriteDeleteByIdStatement(FavoriteDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }
}
