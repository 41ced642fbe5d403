/*
 * Maps a PlayNextEntity onto a Room insert for the play_next table, binding its id and enabled
 * flag to the statement's two placeholders.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.PlayNextEntity;

public final class PlayNextInsertAdapter extends EntityInsertionAdapter<PlayNextEntity> {
  final PlayNextDao_Impl __dao;

  public PlayNextInsertAdapter(PlayNextDao_Impl __dao, RoomDatabase __db) {
    super(__db);
    this.__dao = __dao;
  }

  @Override
  public String createQuery() {
    // INSERT OR REPLACE means a row that clashes on a unique or primary key is replaced rather
    // than raising a constraint error.
    return "INSERT OR REPLACE INTO `play_next` (`id`,`enabled`) VALUES (?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, PlayNextEntity value) {
    statement.bindLong(1, value.getId());
    // SQLite has no boolean type, so enabled is stored as 1 for true and 0 for false.
    final int _tmp = value.getEnabled() ? 1 : 0;
    statement.bindLong(2, _tmp);
  }
}
