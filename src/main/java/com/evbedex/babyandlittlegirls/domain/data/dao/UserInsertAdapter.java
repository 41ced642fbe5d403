/*
 * Writes a UserEntity into the user table by binding its six fields, in column order, to an INSERT
 * OR REPLACE statement.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.UserEntity;

/**
 * Room insert adapter for the user table; the fixed id 1 makes each save replace the stored user.
 */
public final class UserInsertAdapter extends EntityInsertionAdapter<UserEntity> {
  final UserDao_Impl dao;

  public UserInsertAdapter(UserDao_Impl dao, RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `user` (`id`,`name`,`email`,`photo`,`token`,`isSubscription`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, UserEntity value) {
    statement.bindLong(1, value.getId());
    // Strings are bound with no null branch, unlike the nullable fields in FavoriteInsertAdapter.
    statement.bindString(2, value.getName());
    statement.bindString(3, value.getEmail());
    statement.bindString(4, value.getPhoto());
    statement.bindString(5, value.getToken());
    // SQLite has no boolean type, so isSubscription is stored as 1 for true and 0 for false.
    final int _tmp = value.isSubscription() ? 1 : 0;
    statement.bindLong(6, _tmp);
  }
}
