/*
 * Inserts one DownloadEntity through the DAO's insertion adapter within an explicit transaction,
 * returning Unit once the write is committed.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.DownloadEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadInsertTask implements Callable<Unit> {
  final DownloadEntity entity;

  final DownloadDao_Impl dao;

  public DownloadInsertTask(DownloadDao_Impl dao, DownloadEntity entity) {
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public Unit call() throws Exception {
    DownloadDao_Impl.getDatabase(dao).beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // block rolls the insert back.
      DownloadDao_Impl.getInsertionAdapter(dao).insert(entity);
      DownloadDao_Impl.getDatabase(dao).setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      DownloadDao_Impl.getDatabase(dao).endTransaction();
    }
  }
}
