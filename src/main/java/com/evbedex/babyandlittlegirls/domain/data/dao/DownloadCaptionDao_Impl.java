/*
 * Implements DownloadCaptionDao: every method hands a task to CoroutinesRoom.execute. Writes run
 * in a transaction, and reads run outside one with a cancellation signal. Adapters and shared
 * delete statements are built once in the constructor and reused. The task classes receive this
 * DAO and can reach those objects through the static accessors. Queries come from Room's statement
 * pool with their arguments bound before execution, and the two list reads share one loader class.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.DownloadCaptionEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the caption table, which holds the captions saved with downloaded videos.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadCaptionDao_Impl implements DownloadCaptionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DownloadCaptionEntity> __insertionAdapterOfDownloadCaptionEntity;

  // Update adapter that matches rows by primary key; updateCaption uses it.
  private final EntityDeletionOrUpdateAdapter<DownloadCaptionEntity> __updateAdapterOfDownloadCaptionEntity;

  // Each shared statement compiles its DELETE once and is reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfCleanAllCaption;

  private final SharedSQLiteStatement __preparedStmtOfCleanCaptionByContentId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCaptionById;

  public DownloadCaptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadCaptionEntity = new DownloadCaptionInsertionAdapter(this, __db);
    this.__updateAdapterOfDownloadCaptionEntity = new DownloadCaptionUpdateAdapter(this, __db);
    this.__preparedStmtOfCleanAllCaption = new DownloadCaptionDeleteAllStatement(this, __db);
    this.__preparedStmtOfCleanCaptionByContentId = new DownloadCaptionDeleteByIdsStatement(this, __db);
    this.__preparedStmtOfDeleteCaptionById = new DownloadCaptionDeleteByIdStatement(this, __db);
  }

  @Override
  public Object insert(final List<DownloadCaptionEntity> list,
      final Continuation<? super List<Long>> p1) {
    // The whole list goes in one transaction, so an exception during the insert leaves none of it
    // written.
    return CoroutinesRoom.execute(__db, true, new DownloadCaptionInsertListCallable(this, list), p1);
  }

  @Override
  public Object getCaptionByContentId(final String ids,
      final Continuation<? super List<DownloadCaptionEntity>> p1) {
    final String _sql = "SELECT * FROM caption WHERE ids=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // In SQL, ids = NULL is never true, so a null ids returns no rows rather than the rows whose
    // ids is null.
    if (ids == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, ids);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Same loader class as getAllCaption; only the statement differs.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new DownloadCaptionListLoader(this, _statement), p1);
  }

  @Override
  public Object getAllCaption(final Continuation<? super List<DownloadCaptionEntity>> p0) {
    final String _sql = "SELECT * FROM caption";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new DownloadCaptionListLoader(this, _statement), p0);
  }

  @Override
  public Object getCaptionById(final long id,
      final Continuation<? super DownloadCaptionEntity> p1) {
    final String _sql = "SELECT * FROM caption WHERE id=?";
    // One argument; the long id is bound directly, so no null check is needed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Single-row loader, unlike the list loader above.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new DownloadCaptionLoader(this, _statement), p1);
  }

  @Override
  public Object updateCaption(final DownloadCaptionEntity downloadCaptionEntity,
      final Continuation<? super Unit> p1) {
    // @Update matches on the primary key, so an entity with no matching row changes nothing;
    // REPLACE only settles unique conflicts that the update causes.
    return CoroutinesRoom.execute(__db, true, new DownloadCaptionUpsertCallable(this, downloadCaptionEntity), p1);
  }

  @Override
  public Object cleanAllCaption(final Continuation<? super Unit> p0) {
    // Deletes every caption row in one transaction.
    return CoroutinesRoom.execute(__db, true, new DownloadCaptionDeleteAllCallable(this), p0);
  }

  @Override
  public Object cleanCaptionByContentId(final String ids, final Continuation<? super Unit> p1) {
    // Removes a whole ids group in one step.
    return CoroutinesRoom.execute(__db, true, new DownloadCaptionDeleteByIdsCallable(this, ids), p1);
  }

  @Override
  public Object deleteCaptionById(final long id, final Continuation<? super Unit> p1) {
    // Removes one row by its key; an id with no row deletes nothing.
    return CoroutinesRoom.execute(__db, true, new DownloadCaptionDeleteByIdCallable(this, id), p1);
  }

  public static RoomDatabase getDatabase(DownloadCaptionDao_Impl dao) {
    return dao.__db;
  }

  public static EntityInsertionAdapter getInsertionAdapter(DownloadCaptionDao_Impl dao) {
    return dao.__insertionAdapterOfDownloadCaptionEntity;
  }

  public static EntityDeletionOrUpdateAdapter getUpdateAdapter(DownloadCaptionDao_Impl dao) {
    return dao.__updateAdapterOfDownloadCaptionEntity;
  }

  // Returns the delete-all statement; the accessor names differ from the field names, so pair each
  // accessor with the field it returns.
  public static SharedSQLiteStatement getCleanStatement(DownloadCaptionDao_Impl dao) {
    return dao.__preparedStmtOfCleanAllCaption;
  }

  public static SharedSQLiteStatement getDeleteByIdStatement(DownloadCaptionDao_Impl dao) {
    return dao.__preparedStmtOfDeleteCaptionById;
  }

  // Despite the name, this returns the statement behind cleanCaptionByContentId, the delete by
  // ids.
  public static SharedSQLiteStatement getDeleteByIdsStatement(DownloadCaptionDao_Impl dao) {
    return dao.__preparedStmtOfCleanCaptionByContentId;
  }

  // No type converters are used by this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
