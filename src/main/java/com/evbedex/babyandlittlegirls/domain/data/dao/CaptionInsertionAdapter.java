/*
 * Gives Room the insert-or-replace SQL for `user_caption` and binds a CaptionEntity's id and
 * language to its two parameters.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.CaptionEntity;

public final class CaptionInsertionAdapter extends EntityInsertionAdapter<CaptionEntity>{
  final CaptionDao_Impl dao;

  public CaptionInsertionAdapter(CaptionDao_Impl dao, RoomDatabase db) {
    super(db);
    this.dao = dao;
  }
  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `user_caption` (`id`,`lang`) VALUES (?,?)";
  }
  @Override
  public void bind(SupportSQLiteStatement stmt, CaptionEntity value) {
    stmt.bindLong(1, value.getId());
    // A null language is bound explicitly as SQL NULL rather than passed to bindString.
    if (value.getLang() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getLang());
    }
  }
}
