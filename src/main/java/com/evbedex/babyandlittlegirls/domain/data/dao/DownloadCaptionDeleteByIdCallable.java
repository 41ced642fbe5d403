/*
 * Deletes the caption row whose id matches a given value, using the DAO's shared delete-by-id
 * statement inside one transaction and returning Unit when done.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DownloadCaptionDeleteByIdCallable implements Callable<Unit> {
    final long id;
    final DownloadCaptionDao_Impl dao;

    public DownloadCaptionDeleteByIdCallable(DownloadCaptionDao_Impl dao, long id) {
        this.dao = dao;
        this.id = id;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        SupportSQLiteStatement _stmt = DownloadCaptionDao_Impl.getDeleteByIdStatement(this.dao).acquire();
        // Binds the single placeholder to the row id; SQLite parameter indexes start at 1.
        _stmt.bindLong(1, this.id);
        DownloadCaptionDao_Impl.getDatabase(this.dao).beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            DownloadCaptionDao_Impl.getDatabase(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Runs on success and failure alike: if executeUpdateDelete threw,
            // setTransactionSuccessful was skipped, so ending the transaction rolls it back. The
            // statement is released afterwards for reuse.
            DownloadCaptionDao_Impl.getDatabase(this.dao).endTransaction();
            DownloadCaptionDao_Impl.getDeleteByIdStatement(this.dao).release(_stmt);
        }
    }
}
