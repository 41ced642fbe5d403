/*
 * Binds the stored id to the DAO's shared delete-by-id statement and executes it inside a
 * transaction, returning Unit.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class FavoriteDeleteByIdCallable implements Callable<Unit> {
    final int id;
    final FavoriteDao_Impl dao;

    public FavoriteDeleteByIdCallable(FavoriteDao_Impl dao, int i) {
        this.dao = dao;
        this.id = i;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        SupportSQLiteStatement _stmt = FavoriteDao_Impl.getDeleteByIdStatement(this.dao).acquire();
        // With id 12 and a statement such as DELETE FROM favorite where id=?, the row with id 12
        // is removed, or nothing if none matches; release in finally returns the statement even
        // when the delete throws.
        _stmt.bindLong(1, this.id);
        FavoriteDao_Impl.getDatabase(this.dao).beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            FavoriteDao_Impl.getDatabase(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            FavoriteDao_Impl.getDatabase(this.dao).endTransaction();
            FavoriteDao_Impl.getDeleteByIdStatement(this.dao).release(_stmt);
        }
    }
}
