/*
 * Implements AdmobDao by handing each call to CoroutinesRoom.execute, which runs the work off the
 * caller's thread and resumes the suspended caller with the result. The work itself sits in
 * separate task classes. Those classes receive this DAO, whose private fields the static accessors
 * expose.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.AdmobEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the admob table, which holds the ad unit ids as one row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AdmobDao_Impl implements AdmobDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AdmobEntity> __insertionAdapterOfAdmobEntity;

  public AdmobDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter is built once and reused by every insert.
    this.__insertionAdapterOfAdmobEntity = new AdmobEntityInsertAdapter(this, __db);
  }

  @Override
  public Object insert(final AdmobEntity admobEntity, final Continuation<? super Unit> p1) {
    // true wraps the insert in a transaction.
    return CoroutinesRoom.execute(__db, true, new AdmobInsertTask(this, admobEntity), p1);
  }

  @Override
  public Object get(final Continuation<? super AdmobEntity> p0) {
    final String _sql = "SELECT * FROM admob LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a lone read needs no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new AdmobQuery(this, _statement), p0);
  }

  public static RoomDatabase getDatabase(AdmobDao_Impl dao) {
    return dao.__db;
  }

  public static EntityInsertionAdapter getInsertionAdapter(AdmobDao_Impl dao) {
    return dao.__insertionAdapterOfAdmobEntity;
  }

  // Room needs no type converter for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
