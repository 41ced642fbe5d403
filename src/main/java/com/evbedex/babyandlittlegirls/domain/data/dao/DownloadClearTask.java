/*
 * Runs the DAO's shared clear statement inside a transaction, borrowing the compiled statement for
 * this call and handing it back once the transaction has ended.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadClearTask implements Callable<Unit> {
  final DownloadDao_Impl dao;

  public DownloadClearTask(DownloadDao_Impl dao) {
    this.dao = dao;
  }

  @Override
  public Unit call() throws Exception {
    // acquire lends the shared compiled statement; the finally block returns it with release after
    // endTransaction, so the next clear can reuse it even if this one failed.
    final SupportSQLiteStatement _stmt = DownloadDao_Impl.getClearStatement(dao).acquire();
    DownloadDao_Impl.getDatabase(dao).beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      DownloadDao_Impl.getDatabase(dao).setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      DownloadDao_Impl.getDatabase(dao).endTransaction();
      DownloadDao_Impl.getClearStatement(dao).release(_stmt);
    }
  }
}
