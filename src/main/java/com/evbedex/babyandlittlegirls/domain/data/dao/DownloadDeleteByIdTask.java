/*
 * Deletes by id through the DAO's shared delete statement: it binds the id to the first
 * placeholder, executes the statement inside a transaction, and then returns the statement to the
 * DAO.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadDeleteByIdTask implements Callable<Unit> {
  final int id;

  final DownloadDao_Impl dao;

  public DownloadDeleteByIdTask(DownloadDao_Impl dao, int id) {
    this.dao = dao;
    this.id = id;
  }

  @Override
  public Unit call() throws Exception {
    final SupportSQLiteStatement _stmt = DownloadDao_Impl.getDeleteByIdStatement(dao).acquire();
    int _argIndex = 1;
    // The id is bound before the transaction opens; bindLong widens the int, so every int id fits.
    _stmt.bindLong(_argIndex, id);
    DownloadDao_Impl.getDatabase(dao).beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      DownloadDao_Impl.getDatabase(dao).setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      DownloadDao_Impl.getDatabase(dao).endTransaction();
      // Released only after the transaction ends, so the statement goes back to the DAO on both
      // success and failure.
      DownloadDao_Impl.getDeleteByIdStatement(dao).release(_stmt);
    }
  }
}
