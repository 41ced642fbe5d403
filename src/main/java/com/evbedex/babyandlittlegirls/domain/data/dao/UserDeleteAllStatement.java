/*
 * Holds the SQL for a reusable Room statement that removes every row from the `user` table.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UserDeleteAllStatement extends SharedSQLiteStatement {
  final UserDao_Impl dao;

  public UserDeleteAllStatement(UserDao_Impl dao, RoomDatabase roomDatabase) {
    super(roomDatabase);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // The statement has no WHERE clause or parameters, so nothing needs binding before it runs.
    final String query = "DELETE FROM user";
    return query;
  }
}
