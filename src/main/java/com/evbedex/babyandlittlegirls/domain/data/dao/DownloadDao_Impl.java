/*
 * Implements DownloadDao by giving each call's work to CoroutinesRoom.execute: writes run in a
 * transaction, and reads run outside one with a cancellation signal. The insertion adapter and the
 * two shared DELETE statements are made once in the constructor. The task classes, each of which
 * takes this DAO, reach them through the static accessors.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.DownloadEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the download table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadDao_Impl implements DownloadDao {
  // Package-visible, unlike the other fields, so classes in this package can read it without
  // getDatabase.
  final RoomDatabase __db;

  private final EntityInsertionAdapter<DownloadEntity> __insertionAdapterOfDownloadEntity;

  private final SharedSQLiteStatement __preparedStmtOfCleanAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public DownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadEntity = new DownloadInsertAdapter(this, __db);
    this.__preparedStmtOfCleanAll = new DownloadDeleteAllStatement(this, __db);
    this.__preparedStmtOfDeleteById = new DownloadDeleteByIdStatement(this, __db);
  }

  @Override
  public Object insert(final DownloadEntity downloadEntity, final Continuation<? super Unit> p1) {
    // With IGNORE, an entity whose key already exists leaves the stored row unchanged and raises
    // no error.
    return CoroutinesRoom.execute(__db, true, new DownloadInsertTask(this, downloadEntity), p1);
  }

  @Override
  public Object cleanAll(final Continuation<? super Unit> p0) {
    // Empties the table in one transaction.
    return CoroutinesRoom.execute(__db, true, new DownloadClearTask(this), p0);
  }

  @Override
  public Object getAllDownloads(final Continuation<? super List<DownloadEntity>> p0) {
    // Newest first by insertAt; rows with equal insertAt come back in no set order.
    final String _sql = "SELECT * FROM download ORDER BY insertAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new DownloadListQuery(this, _statement), p0);
  }

  @Override
  public Object getByContentId(final String ids, final Continuation<? super DownloadEntity> p1) {
    final String _sql = "SELECT * FROM download WHERE ids=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null ids binds NULL, and ids = NULL never matches, so no row is found.
    if (ids == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, ids);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new DownloadFirstQuery(this, _statement), p1);
  }

  @Override
  public Object getById(final int id, final Continuation<? super DownloadEntity> p1) {
    final String _sql = "SELECT * FROM download WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The int id widens to a long for binding; SQLite stores integers as 64-bit values.
    _statement.bindLong(1, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new DownloadByIdQuery(this, _statement), p1);
  }

  @Override
  public Object deleteById(final int id, final Continuation<? super Unit> p1) {
    // Removes one row in a transaction; an unknown id deletes nothing.
    return CoroutinesRoom.execute(__db, true, new DownloadDeleteByIdTask(this, id), p1);
  }

  public static RoomDatabase getDatabase(DownloadDao_Impl dao) {
    return dao.__db;
  }

  public static EntityInsertionAdapter getInsertionAdapter(DownloadDao_Impl dao) {
    return dao.__insertionAdapterOfDownloadEntity;
  }

  // Delete-all statement behind cleanAll.
  public static SharedSQLiteStatement getClearStatement(DownloadDao_Impl dao) {
    return dao.__preparedStmtOfCleanAll;
  }

  // Statement behind deleteById, compiled once and reused.
  public static SharedSQLiteStatement getDeleteByIdStatement(DownloadDao_Impl dao) {
    return dao.__preparedStmtOfDeleteById;
  }

  // Room needs no type converters for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
