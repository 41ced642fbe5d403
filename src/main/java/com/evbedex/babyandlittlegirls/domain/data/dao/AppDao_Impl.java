package com.evbedex.babyandlittlegirls.domain.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.AppEntity;
import com.evbedex.babyandlittlegirls.domain.extension.PlayerType;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the app table. The player type is stored by its enum name through the two
 * converters below, which AppInsertionAdapter and AppFirstQuery call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDao_Impl implements AppDao {
  // These fields are package-private, not private, so the helper classes in this package read them
  // directly.
  final RoomDatabase __db;

  final EntityInsertionAdapter<AppEntity> __insertionAdapterOfAppEntity;

  public AppDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppEntity = new AppInsertionAdapter(this, __db);
  }

  @Override
  public Object insert(final AppEntity appEntity, final Continuation<? super Unit> p1) {
    // true wraps the insert in a transaction.
    return CoroutinesRoom.execute(__db, true, new AppInsertCallable(this, appEntity), p1);
  }

  @Override
  public Object get(final Continuation<? super AppEntity> p0) {
    final String _sql = "SELECT * FROM app LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Rows go through AppFirstQuery, which maps the player type column with convertToPlayerType.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new AppFirstQuery(this, _statement), p0);
  }

  // Stores the constant's name, so renaming a PlayerType constant changes what gets written.
  String convertPlayerType(final PlayerType _value) {
    return _value.name();
  }

  // AppFirstQuery passes a NULL column through unchecked, so null maps back to null.
  PlayerType convertToPlayerType(final String _value) {
    // valueOf throws IllegalArgumentException for a stored name that no current PlayerType
    // constant has, for example after a rename.
    return _value == null ? null : PlayerType.valueOf(_value);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
