/*
 * Deletes caption rows whose ids column equals a given string, using the DAO's shared statement
 * inside one transaction and returning Unit.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DownloadCaptionDeleteByIdsCallable implements Callable<Unit> {
    final String ids;
    final DownloadCaptionDao_Impl dao;

    public DownloadCaptionDeleteByIdsCallable(DownloadCaptionDao_Impl dao, String ids) {
        this.dao = dao;
        this.ids = ids;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        SupportSQLiteStatement _stmt = DownloadCaptionDao_Impl.getDeleteByIdsStatement(this.dao).acquire();
        String ids = this.ids;
        // A null string is bound as SQL NULL, and because NULL never satisfies '=', such a call
        // deletes no rows.
        if (ids == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, ids);
        }
        DownloadCaptionDao_Impl.getDatabase(this.dao).beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            DownloadCaptionDao_Impl.getDatabase(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Always runs: without setTransactionSuccessful, endTransaction rolls back, and the
            // acquired statement is handed back so the shared statement can be reused.
            DownloadCaptionDao_Impl.getDatabase(this.dao).endTransaction();
            DownloadCaptionDao_Impl.getDeleteByIdsStatement(this.dao).release(_stmt);
        }
    }
}
