/*
 * Implements HistoryDao on a RoomDatabase. Writes pass Callables to CoroutinesRoom.execute, and
 * those Callables reach back into this object through the static getters. Reads build a
 * RoomSQLiteQuery, bind its arguments and hand it to a query Callable. The insertion adapter and
 * the clean statement are built once in the constructor and shared by every call.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.HistoryEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDao_Impl implements HistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HistoryEntity> __insertionAdapterOfHistoryEntity;

  private final SharedSQLiteStatement __preparedStmtOfClean;

  public HistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryEntity = new HistoryInsertAdapter(this, __db);
    this.__preparedStmtOfClean = new HistoryDeleteAllStatement(this, __db);
  }

  @Override
  public Object insert(final HistoryEntity entity,
      final Continuation<? super Unit> p1) {
    // The true flag asks CoroutinesRoom to run the callable in a transaction context; the caller
    // suspends until the insert finishes.
    return CoroutinesRoom.execute(__db, true, new HistoryInsertCallable(this, entity),
        p1);
  }

  @Override
  public Object clean(final Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(__db, true, new HistoryDeleteAllCallable(this), p0);
  }

  @Override
  public Object getAll(final Continuation<? super List<HistoryEntity>> p0) {
    // Newest entries come first by insertAt, and the SQL returns at most 20 rows; a table with
    // fewer rows simply yields fewer.
    final String _sql = "SELECT * FROM history ORDER BY insertAt DESC LIMIT 20";
    // acquire takes the SQL and its placeholder count, 0 here because nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read outside a transaction; the cancellation signal lets Room abort the query
    // if the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new HistoryListQuery(this, _statement), p0);
  }

  @Override
  public Object getByIds(final String ids, final Continuation<? super HistoryEntity> p1) {
    final String _sql = "SELECT * FROM history WHERE ids=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null ids is bound as SQL NULL, and since `ids = NULL` is never true in SQL, that call
    // matches no row.
    if (ids == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ids);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new HistorySingleQuery(this, _statement), p1);
  }

  // These static getters let the separate Callable, adapter and statement classes reach this
  // object's private fields.
  public static RoomDatabase getDatabase(HistoryDao_Impl dao) {
    return dao.__db;
  }

  public static EntityInsertionAdapter getInsertionAdapter(HistoryDao_Impl dao) {
    return dao.__insertionAdapterOfHistoryEntity;
  }

  public static SharedSQLiteStatement getCleanStatement(HistoryDao_Impl dao) {
    return dao.__preparedStmtOfClean;
  }

  // Reports that these queries need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
