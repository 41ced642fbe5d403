/*
 * Wraps one PlayNextEntity insert in a Room transaction and exposes it as a Callable that returns
 * Kotlin Unit.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.PlayNextEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PlayNextInsertCallable implements Callable<Unit> {
  final PlayNextDao_Impl __dao;
  final PlayNextEntity entity;

  public PlayNextInsertCallable(PlayNextDao_Impl __dao, PlayNextEntity entity) {
    this.__dao = __dao;
    this.entity = entity;
  }

  public Unit call() throws Exception {
    PlayNextDao_Impl.getDatabase(__dao).beginTransaction();
    try {
      PlayNextDao_Impl.getInsertionAdapter(__dao).insert(entity);
      // Marking success before endTransaction makes it commit; if insert throws, this line is
      // skipped and the finally block rolls the transaction back.
      PlayNextDao_Impl.getDatabase(__dao).setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      PlayNextDao_Impl.getDatabase(__dao).endTransaction();
    }
  }
}
