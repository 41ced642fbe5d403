/*
 * Gives Room the SQL and parameter binding for writing an AppEntity into `app`, where a
 * conflicting row is replaced instead of failing.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.AppEntity;

public final class AppInsertionAdapter extends EntityInsertionAdapter<AppEntity>{
  final AppDao_Impl dao;

  public AppInsertionAdapter(AppDao_Impl dao, RoomDatabase db) {
    super(db);
    this.dao = dao;
  }
  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `app` (`id`,`playerType`,`playerKey`,`isNew`,`newPackage`) VALUES (?,?,?,?,?)";
  }
  @Override
  public void bind(SupportSQLiteStatement stmt, AppEntity value) {
    // Bind positions are 1-based and must follow the column order in the SQL above.
    stmt.bindLong(1, value.getId());
    if (value.getPlayerType() == null) {
      stmt.bindNull(2);
    } else {
      // The enum is stored as the text returned by the DAO's converter.
      stmt.bindString(2, this.dao.convertPlayerType(value.getPlayerType()));
    }
    if (value.getPlayerKey() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getPlayerKey());
    }
    final Integer _tmp;
    // The nullable Boolean becomes 1, 0 or SQL NULL, which the read side turns back into true,
    // false or null.
    _tmp = value.isNew() == null ? null : (value.isNew() ? 1 : 0);
    if (_tmp == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, _tmp);
    }
    if (value.getNewPackage() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getNewPackage());
    }
  }
}
