/*
 * Inserts one AppEntity inside a database transaction and returns Kotlin's Unit, so it can serve
 * as a Callable of Unit.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.AppEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppInsertCallable implements Callable<Unit> {
  final AppDao_Impl dao;

  final AppEntity entity;

  public AppInsertCallable(AppDao_Impl dao, AppEntity entity) {
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public Unit call() throws Exception {
    this.dao.__db.beginTransaction();
    try {
      this.dao.__insertionAdapterOfAppEntity.insert(entity);
      // This is reached only if the insert returns normally; if the insert throws, endTransaction
      // rolls the write back.
      this.dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      this.dao.__db.endTransaction();
    }
  }
}
