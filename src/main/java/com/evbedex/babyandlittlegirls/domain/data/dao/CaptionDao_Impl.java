/*
 * Implements CaptionDao by passing each call to CoroutinesRoom.execute, which runs the work on
 * Room's executors and resumes the suspended caller. CaptionInsertCallable and CaptionLoader do
 * the actual work. Both are handed this DAO, whose private database and adapter the two static
 * accessors expose.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.CaptionEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for user_caption, the single row holding the chosen caption language.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CaptionDao_Impl implements CaptionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CaptionEntity> __insertionAdapterOfCaptionEntity;

  public CaptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCaptionEntity = new CaptionInsertionAdapter(this, __db);
  }

  @Override
  public Object insert(final CaptionEntity captionEntity, final Continuation<? super Unit> p1) {
    // Runs inside a transaction, so a replace's delete and insert land together.
    return CoroutinesRoom.execute(__db, true, new CaptionInsertCallable(this, captionEntity), p1);
  }

  @Override
  public Object getUserCaption(final Continuation<? super CaptionEntity> p0) {
    final String _sql = "SELECT * FROM user_caption LIMIT 1";
    // A query with no bind arguments, taken from Room's statement pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // No transaction for a single read; cancelling the caller fires the signal and stops the
    // query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new CaptionLoader(this, _statement), p0);
  }

  public static RoomDatabase getDatabase(CaptionDao_Impl dao) {
    return dao.__db;
  }

  public static EntityInsertionAdapter getInsertionAdapter(CaptionDao_Impl dao) {
    return dao.__insertionAdapterOfCaptionEntity;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
