/*
 * Inserts one favorite entity through the DAO's insertion adapter inside a database transaction
 * and returns Unit.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.FavoriteEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class FavoriteInsertCallable implements Callable<Unit> {
    final FavoriteEntity entity;
    final FavoriteDao_Impl dao;

    public FavoriteInsertCallable(FavoriteDao_Impl dao, FavoriteEntity favoriteEntity) {
        this.dao = dao;
        this.entity = favoriteEntity;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        FavoriteDao_Impl.getDatabase(this.dao).beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is never reached, so endTransaction in
            // finally rolls the transaction back instead of committing, and the exception
            // propagates to the caller.
            FavoriteDao_Impl.getInsertionAdapter(this.dao).insert(this.entity);
            FavoriteDao_Impl.getDatabase(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            FavoriteDao_Impl.getDatabase(this.dao).endTransaction();
        }
    }
}
