/*
 * Inserts one UserEntity inside a database transaction and returns Kotlin's Unit, so it can serve
 * as a Callable of Unit.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.UserEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserInsertCallable implements Callable<Unit> {
  final UserDao_Impl dao;

  final UserEntity entity;

  public UserInsertCallable(UserDao_Impl dao, UserEntity entity) {
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public Unit call() throws Exception {
    this.dao.__db.beginTransaction();
    try {
      this.dao.__insertionAdapterOfUserEntity.insert(entity);
      // This is reached only if the insert returns normally. Otherwise endTransaction rolls the
      // write back.
      this.dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      this.dao.__db.endTransaction();
    }
  }
}
