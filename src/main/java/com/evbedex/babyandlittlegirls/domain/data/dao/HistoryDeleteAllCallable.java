/*
 * Runs the history DAO's shared clean statement, with no parameters bound, inside one transaction
 * and returns Unit.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class HistoryDeleteAllCallable implements Callable<Unit> {
    final HistoryDao_Impl dao;

    public HistoryDeleteAllCallable(HistoryDao_Impl dao) {
        this.dao = dao;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        SupportSQLiteStatement _stmt = HistoryDao_Impl.getCleanStatement(this.dao).acquire();
        HistoryDao_Impl.getDatabase(this.dao).beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            HistoryDao_Impl.getDatabase(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Always runs: it ends the transaction, which rolls back if executeUpdateDelete threw,
            // and then releases the acquired statement for reuse.
            HistoryDao_Impl.getDatabase(this.dao).endTransaction();
            HistoryDao_Impl.getCleanStatement(this.dao).release(_stmt);
        }
    }
}
