/*
 * Runs the DAO's shared statement that empties the `user` table inside a transaction, then returns
 * Kotlin's Unit.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDeleteAllCallable implements Callable<Unit> {
  final UserDao_Impl dao;

  public UserDeleteAllCallable(UserDao_Impl dao) {
    this.dao = dao;
  }

  @Override
  public Unit call() throws Exception {
    // The statement is acquired before the transaction starts, and every acquire is paired with
    // the release in the finally block.
    final SupportSQLiteStatement _stmt = this.dao.__preparedStmtOfClean.acquire();
    this.dao.__db.beginTransaction();
    try {
      // The count of deleted rows that this returns is discarded.
      _stmt.executeUpdateDelete();
      this.dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      this.dao.__db.endTransaction();
      // The statement is released after the transaction ends, even if the delete throws.
      this.dao.__preparedStmtOfClean.release(_stmt);
    }
  }
}
