/*
 * Executes the DAO's shared clean statement inside a transaction, deleting whatever rows that
 * statement targets, and returns Unit once it commits.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DownloadCaptionDeleteAllCallable implements Callable<Unit> {
    final DownloadCaptionDao_Impl dao;

    public DownloadCaptionDeleteAllCallable(DownloadCaptionDao_Impl dao) {
        this.dao = dao;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and released in the finally
        // block after endTransaction, so it goes back to the DAO even if the delete throws.
        SupportSQLiteStatement _stmt = DownloadCaptionDao_Impl.getCleanStatement(this.dao).acquire();
        DownloadCaptionDao_Impl.getDatabase(this.dao).beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            DownloadCaptionDao_Impl.getDatabase(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            DownloadCaptionDao_Impl.getDatabase(this.dao).endTransaction();
            DownloadCaptionDao_Impl.getCleanStatement(this.dao).release(_stmt);
        }
    }
}
