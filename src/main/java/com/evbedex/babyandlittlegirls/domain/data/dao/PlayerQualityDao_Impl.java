/*
 * Implements PlayerQualityDao on a RoomDatabase. insert wraps PlayerQualityInsertTask and
 * getPlayerQuality wraps PlayerQualityQuery, and both run through CoroutinesRoom.execute so
 * callers suspend. The insertion adapter is created once here. The task reaches it through the
 * static getInsertionAdapter and reaches the database through getDatabase.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.PlayerQualityEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayerQualityDao_Impl implements PlayerQualityDao {
  final RoomDatabase __db;

  private final EntityInsertionAdapter<PlayerQualityEntity> __insertionAdapterOfPlayerQualityEntity;

  public PlayerQualityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayerQualityEntity = new PlayerQualityInsertAdapter(this, __db);
  }

  @Override
  public Object insert(final PlayerQualityEntity entity,
      final Continuation<? super Unit> p1) {
    // true asks CoroutinesRoom for a transaction context; PlayerQualityInsertTask also opens its
    // own transaction around the insert.
    return CoroutinesRoom.execute(__db, true, new PlayerQualityInsertTask(this, entity), p1);
  }

  @Override
  public Object getPlayerQuality(final Continuation<? super PlayerQualityEntity> p0) {
    // The SQL returns at most one row; with no ORDER BY, it does not fix which row comes back when
    // several exist.
    final String _sql = "SELECT * FROM player_quality LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read outside a transaction, with a cancellation signal tied to the calling
    // coroutine.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new PlayerQualityQuery(this, _statement), p0);
  }

  public static RoomDatabase getDatabase(PlayerQualityDao_Impl dao) {
    return dao.__db;
  }

  public static EntityInsertionAdapter getInsertionAdapter(PlayerQualityDao_Impl dao) {
    return dao.__insertionAdapterOfPlayerQualityEntity;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
