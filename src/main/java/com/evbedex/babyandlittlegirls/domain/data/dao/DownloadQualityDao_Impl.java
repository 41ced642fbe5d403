/*
 * Implements DownloadQualityDao by handing each call to Room's coroutine executor. The insert and
 * read work sits in helper objects that receive this instance and reach the database through
 * getDatabase.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.DownloadQualityEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for download_quality, which is treated as one settings row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadQualityDao_Impl implements DownloadQualityDao {
  final RoomDatabase __db;

  final EntityInsertionAdapter<DownloadQualityEntity> __insertionAdapterOfDownloadQualityEntity;

  public DownloadQualityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadQualityEntity = new DownloadQualityInsertionAdapter(this, __db);
  }

  @Override
  public Object insert(final DownloadQualityEntity downloadQualityEntity,
      final Continuation<? super Unit> p1) {
    // The true flag runs the insert inside a transaction, and the call suspends until the callable
    // finishes.
    return CoroutinesRoom.execute(__db, true, new DownloadQualityInsertCallable(this, downloadQualityEntity), p1);
  }

  @Override
  public Object getDownloadQuality(final Continuation<? super DownloadQualityEntity> p0) {
    final String _sql = "SELECT * FROM download_quality LIMIT 1";
    // Zero bind arguments, because the LIMIT 1 query takes no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // False means no transaction is opened for this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new DownloadQualityLoader(this, _statement), p0);
  }

  // Static accessor, so helper classes that hold only this DAO can reach its database.
  public static RoomDatabase getDatabase(DownloadQualityDao_Impl dao) {
    return dao.__db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
