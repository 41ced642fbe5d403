/*
 * Gives Room the insert-or-replace SQL for player_quality and binds an entity's id and quality to
 * its two placeholders; PlayerQualityInsertTask calls insert on it inside a transaction.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.PlayerQualityEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayerQualityInsertAdapter extends EntityInsertionAdapter<PlayerQualityEntity> {
  final PlayerQualityDao_Impl dao;

  public PlayerQualityInsertAdapter(PlayerQualityDao_Impl dao, RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // OR REPLACE overwrites a clashing existing row instead of raising an error, so saving a
    // quality again replaces the old row rather than failing.
    return "INSERT OR REPLACE INTO `player_quality` (`id`,`quality`) VALUES (?,?)";
  }

  @Override
  public void bind(final SupportSQLiteStatement stmt, final PlayerQualityEntity entity) {
    stmt.bindLong(1, entity.getId());
    // A null quality is stored as SQL NULL, so bindString only ever receives a non-null value.
    if (entity.getQuality() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, entity.getQuality());
    }
  }
}
