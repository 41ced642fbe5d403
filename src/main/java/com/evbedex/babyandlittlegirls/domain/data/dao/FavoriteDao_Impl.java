/*
 * Implements FavoriteDao on Room. Each write runs a helper object through CoroutinesRoom.execute
 * inside a transaction. Reads bind their parameters into a pooled RoomSQLiteQuery, and the two
 * Flow methods use createFlow to watch the favorite table. The helpers receive this instance and
 * reach its database, insert adapter and shared delete statements through the static getters.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.FavoriteEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the favorite table. The count and the list are flows that re-run when the table
 * changes; their queries keep the statement and release it on finalize.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteDao_Impl implements FavoriteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FavoriteEntity> __insertionAdapterOfFavoriteEntity;

  // Shared statements are compiled once and reused by every deleteFavorite and clean call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFavorite;

  private final SharedSQLiteStatement __preparedStmtOfClean;

  public FavoriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // All four helpers are built here with the same database, so the getters below return these
    // fields once construction ends.
    this.__insertionAdapterOfFavoriteEntity = new FavoriteInsertAdapter(this, __db);
    this.__preparedStmtOfDeleteFavorite = new FavoriteDeleteByIdStatement(this, __db);
    this.__preparedStmtOfClean = new FavoriteDeleteAllStatement(this, __db);
  }

  @Override
  public Object insert(final FavoriteEntity favoriteEntity, final Continuation<? super Unit> p1) {
    // True opens a transaction around the insert, and the call suspends until the insert
    // completes.
    return CoroutinesRoom.execute(__db, true, new FavoriteInsertCallable(this, favoriteEntity), p1);
  }

  @Override
  public Object deleteFavorite(final int id, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new FavoriteDeleteByIdCallable(this, id), p1);
  }

  @Override
  public Object clean(final Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(__db, true, new FavoriteDeleteAllCallable(this), p0);
  }

  @Override
  public Flow<Integer> count() {
    final String _sql = "SELECT COUNT(*) FROM favorite";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells Room which table's changes re-run the query; false means no
    // transaction is opened.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"favorite"}, new FavoriteCountQuery(this, _statement));
  }

  @Override
  public Object isFavorite(final int id, final Continuation<? super Integer> p1) {
    final String _sql = "SELECT COUNT(*) FROM favorite WHERE id=?";
    // One argument slot, filled with the id below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Argument indexes start at 1, and the int id is widened to long for binding.
    _statement.bindLong(1, id);
    // Lets Room cancel the query if the caller's coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new FavoriteByIdCountLoader(this, _statement), p1);
  }

  @Override
  public Flow<List<FavoriteEntity>> getAll() {
    final String _sql = "SELECT * FROM favorite ORDER BY insertAt DESC";
    // ORDER BY insertAt DESC puts the latest favourite first, so insertAt 300 comes before 200.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"favorite"}, new FavoriteListQuery(this, _statement));
  }

  // Static accessors give helper classes, which hold only this DAO, access to its private fields.
  public static RoomDatabase getDatabase(FavoriteDao_Impl dao) {
    return dao.__db;
  }

  public static EntityInsertionAdapter getInsertionAdapter(FavoriteDao_Impl dao) {
    return dao.__insertionAdapterOfFavoriteEntity;
  }

  public static SharedSQLiteStatement getCleanStatement(FavoriteDao_Impl dao) {
    return dao.__preparedStmtOfClean;
  }

  public static SharedSQLiteStatement getDeleteByIdStatement(FavoriteDao_Impl dao) {
    return dao.__preparedStmtOfDeleteFavorite;
  }

  // Empty, since no column needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
