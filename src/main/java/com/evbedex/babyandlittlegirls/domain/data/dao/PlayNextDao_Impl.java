/*
 * Implements PlayNextDao on a RoomDatabase with one insert and one read of a single play_next row,
 * both run through CoroutinesRoom so callers suspend instead of blocking. The insertion adapter is
 * built once in the constructor and exposed through getInsertionAdapter. The read builds a fresh
 * query on each call and hands it to PlayNextQuery, which maps the row and releases the query.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.PlayNextEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayNextDao_Impl implements PlayNextDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PlayNextEntity> __insertionAdapterOfPlayNextEntity;

  public PlayNextDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayNextEntity = new PlayNextInsertAdapter(this, __db);
  }

  @Override
  public Object insert(final PlayNextEntity entity,
      final Continuation<? super Unit> p1) {
    // true asks CoroutinesRoom to run the insert in a transaction context.
    return CoroutinesRoom.execute(__db, true, new PlayNextInsertCallable(this, entity), p1);
  }

  @Override
  public Object getPlayNext(final Continuation<? super PlayNextEntity> p0) {
    // LIMIT 1 has no ORDER BY, so if several rows exist the SQL does not fix which one comes back.
    final String _sql = "SELECT * FROM play_next LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs a plain read outside a transaction; the cancellation signal lets the query stop
    // when the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new PlayNextQuery(this, _statement), p0);
  }

  public static RoomDatabase getDatabase(PlayNextDao_Impl dao) {
    return dao.__db;
  }

  public static EntityInsertionAdapter getInsertionAdapter(PlayNextDao_Impl dao) {
    return dao.__insertionAdapterOfPlayNextEntity;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
