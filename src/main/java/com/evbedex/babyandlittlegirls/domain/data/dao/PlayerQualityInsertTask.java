/*
 * Inserts one PlayerQualityEntity through the DAO's shared insertion adapter in an explicit
 * transaction, committing only if the insert returns normally.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.PlayerQualityEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayerQualityInsertTask implements Callable<Unit> {
  final PlayerQualityEntity entity;

  final PlayerQualityDao_Impl dao;

  public PlayerQualityInsertTask(PlayerQualityDao_Impl dao,
      PlayerQualityEntity entity) {
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public Unit call() throws Exception {
    PlayerQualityDao_Impl.getDatabase(dao).beginTransaction();
    try {
      // The commit is marked only after insert succeeds; if insert throws, endTransaction in the
      // finally block rolls back and the exception reaches the caller.
      PlayerQualityDao_Impl.getInsertionAdapter(dao).insert(entity);
      PlayerQualityDao_Impl.getDatabase(dao).setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      PlayerQualityDao_Impl.getDatabase(dao).endTransaction();
    }
  }
}
