/*
 * Writes one history entity through the DAO's insertion adapter inside a single transaction and
 * returns Unit.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.HistoryEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class HistoryInsertCallable implements Callable<Unit> {
    final HistoryEntity entity;
    final HistoryDao_Impl dao;

    public HistoryInsertCallable(HistoryDao_Impl dao, HistoryEntity historyEntity) {
        this.dao = dao;
        this.entity = historyEntity;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        HistoryDao_Impl.getDatabase(this.dao).beginTransaction();
        try {
            // insert binds and executes the adapter's statement; if it throws,
            // setTransactionSuccessful is skipped and endTransaction in the finally block rolls
            // the write back.
            HistoryDao_Impl.getInsertionAdapter(this.dao).insert(this.entity);
            HistoryDao_Impl.getDatabase(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            HistoryDao_Impl.getDatabase(this.dao).endTransaction();
        }
    }
}
