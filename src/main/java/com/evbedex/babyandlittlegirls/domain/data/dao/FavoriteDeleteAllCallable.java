/*
 * Runs the favorite DAO's shared clean statement inside a transaction and returns Unit once the
 * transaction commits.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class FavoriteDeleteAllCallable implements Callable<Unit> {
    final FavoriteDao_Impl dao;

    public FavoriteDeleteAllCallable(FavoriteDao_Impl dao) {
        this.dao = dao;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        // The statement is acquired before the transaction opens and released after endTransaction
        // in finally, so it is returned even when the delete throws and the transaction rolls
        // back.
        SupportSQLiteStatement _stmt = FavoriteDao_Impl.getCleanStatement(this.dao).acquire();
        FavoriteDao_Impl.getDatabase(this.dao).beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            FavoriteDao_Impl.getDatabase(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            FavoriteDao_Impl.getDatabase(this.dao).endTransaction();
            FavoriteDao_Impl.getCleanStatement(this.dao).release(_stmt);
        }
    }
}
