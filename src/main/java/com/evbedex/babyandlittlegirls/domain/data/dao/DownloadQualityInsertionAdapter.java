/*
 * Gives Room the SQL and binding for writing a DownloadQualityEntity into `download_quality`,
 * where a row that conflicts on a key is replaced instead of failing.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.DownloadQualityEntity;

public final class DownloadQualityInsertionAdapter extends EntityInsertionAdapter<DownloadQualityEntity>{
  final DownloadQualityDao_Impl dao;

  public DownloadQualityInsertionAdapter(DownloadQualityDao_Impl dao, RoomDatabase db) {
    super(db);
    this.dao = dao;
  }
  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `download_quality` (`id`,`quality`) VALUES (?,?)";
  }
  @Override
  public void bind(SupportSQLiteStatement stmt, DownloadQualityEntity value) {
    // Positions are 1-based and follow the column list: 1 is id, 2 is quality.
    stmt.bindLong(1, value.getId());
    // A null quality is bound explicitly as SQL NULL rather than through bindString.
    if (value.getQuality() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getQuality());
    }
  }
}
