/*
 * Implements UserDao on a RoomDatabase in three styles. The suspend writes run through
 * CoroutinesRoom.execute. getUser returns a Flow that reruns its query whenever the user table
 * changes. getUserOnce reads on the calling thread. The insertion adapter and the clean statement
 * are built once in the constructor and shared by every call, and the Callables and the loader
 * reach them through the static getters.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.UserEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  final RoomDatabase __db;

  final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  final SharedSQLiteStatement __preparedStmtOfClean;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new UserInsertAdapter(this, __db);
    this.__preparedStmtOfClean = new UserDeleteAllStatement(this, __db);
  }

  @Override
  public Object insert(final UserEntity entity, final Continuation<? super Unit> p1) {
    // true runs the insert in a transaction context; the caller suspends until it completes.
    return CoroutinesRoom.execute(__db, true, new UserInsertCallable(this, entity), p1);
  }

  @Override
  public Object clean(final Continuation<? super Unit> p0) {
    // Like insert, clean runs in a transaction context through CoroutinesRoom, using the shared
    // clean statement built in the constructor.
    return CoroutinesRoom.execute(__db, true, new UserDeleteAllCallable(this), p0);
  }

  @Override
  public Flow<UserEntity> getUser() {
    // LIMIT 1 with no ORDER BY returns a single row, and the SQL does not fix which one when
    // several exist.
    final String _sql = "SELECT * FROM user LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array names the table whose changes make Room rerun UserLoader and emit a fresh
    // value; false means each run happens outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"user"}, new UserLoader(this, _statement));
  }

  @Override
  public UserEntity getUserOnce() {
    // Same SQL as getUser, but the result is read once on the calling thread instead of being
    // observed.
    final String _sql = "SELECT * FROM user LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws when called inside a suspending Room transaction, where a blocking query is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in the table does not matter; a missing column
      // throws here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfIsSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscription");
      final UserEntity _result;
      // Only the first row is read; an empty user table makes the method return null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        // id is read as a long here, while the Admob and PlayNext queries read their ids as ints.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        // Each text column is checked with isNull first, so a NULL column becomes a null String.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpPhoto;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        }
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final boolean _tmpIsSubscription;
        final int _tmp;
        // isSubscription is stored as an integer: 0 becomes false and any non-zero value becomes
        // true.
        _tmp = _cursor.getInt(_cursorIndexOfIsSubscription);
        _tmpIsSubscription = _tmp != 0;
        _result = new UserEntity(_tmpId,_tmpName,_tmpEmail,_tmpPhoto,_tmpToken,_tmpIsSubscription);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even if mapping throws: the cursor is closed and the query is returned to Room's
      // pool, so it must not be reused.
      _cursor.close();
      _statement.release();
    }
  }

  // These static getters give UserInsertCallable, UserDeleteAllCallable and UserLoader access to
  // the shared database, adapter and statement.
  public static RoomDatabase getDatabase(UserDao_Impl dao) {
    return dao.__db;
  }

  public static EntityInsertionAdapter getInsertionAdapter(UserDao_Impl dao) {
    return dao.__insertionAdapterOfUserEntity;
  }

  public static SharedSQLiteStatement getCleanStatement(UserDao_Impl dao) {
    return dao.__preparedStmtOfClean;
  }

  // Reports that these queries need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
