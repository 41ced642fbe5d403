/*
 * Inserts one DownloadQualityEntity inside a database transaction and returns Kotlin's Unit, so it
 * can be passed where a Callable of Unit is expected.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.DownloadQualityEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadQualityInsertCallable implements Callable<Unit> {
  final DownloadQualityDao_Impl dao;

  final DownloadQualityEntity entity;

  public DownloadQualityInsertCallable(DownloadQualityDao_Impl dao, DownloadQualityEntity entity) {
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public Unit call() throws Exception {
    this.dao.__db.beginTransaction();
    try {
      this.dao.__insertionAdapterOfDownloadQualityEntity.insert(entity);
      // This is reached only after the insert succeeds. If the insert throws, this is skipped and
      // endTransaction rolls the write back.
      this.dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      this.dao.__db.endTransaction();
    }
  }
}
