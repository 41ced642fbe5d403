/*
 * Writes one AdmobEntity through the DAO's shared insertion adapter inside an explicit
 * transaction, returning Unit so it can back a suspend function with no result.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.AdmobEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdmobInsertTask implements Callable<Unit> {
  final AdmobEntity entity;

  final AdmobDao_Impl dao;

  public AdmobInsertTask(AdmobDao_Impl dao, AdmobEntity entity) {
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public Unit call() throws Exception {
    AdmobDao_Impl.getDatabase(dao).beginTransaction();
    try {
      AdmobDao_Impl.getInsertionAdapter(dao).insert(entity);
      AdmobDao_Impl.getDatabase(dao).setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      // Runs even when insert throws; because setTransactionSuccessful was skipped in that case,
      // ending the transaction rolls the write back.
      AdmobDao_Impl.getDatabase(dao).endTransaction();
    }
  }
}
