/*
 * Supplies Room with the insert-or-replace SQL for the `admob` table and copies one AdmobEntity's
 * id and five ad strings into its placeholders; AdmobInsertTask runs it through the DAO inside a
 * transaction.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.AdmobEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdmobEntityInsertAdapter extends EntityInsertionAdapter<AdmobEntity> {
  final AdmobDao_Impl dao;

  public AdmobEntityInsertAdapter(AdmobDao_Impl dao, RoomDatabase __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // With OR REPLACE, a row that clashes with an existing one is overwritten instead of raising
    // an error, so saving the same entity twice does not fail.
    return "INSERT OR REPLACE INTO `admob` (`id`,`banner`,`interstitial`,`nativeAd`,`reward`,`open`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public void bind(final SupportSQLiteStatement stmt, final AdmobEntity entity) {
    // Placeholder indexes start at 1 and follow the column order in createQuery; each nullable
    // string below is bound as SQL NULL when its getter returns null, so null never reaches
    // bindString.
    stmt.bindLong(1, entity.getId());
    if (entity.getBanner() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, entity.getBanner());
    }
    if (entity.getInterstitial() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, entity.getInterstitial());
    }
    if (entity.getNativeAd() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, entity.getNativeAd());
    }
    if (entity.getReward() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, entity.getReward());
    }
    if (entity.getOpen() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, entity.getOpen());
    }
  }
}
