/*
 * Supplies the shared Room statement that deletes the download row whose id matches; the caller
 * binds that id to placeholder 1 before running it.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DownloadDeleteByIdStatement extends SharedSQLiteStatement {
  final DownloadDao_Impl __dao;

  public DownloadDeleteByIdStatement(DownloadDao_Impl __dao, RoomDatabase __db) {
    super(__db);
    this.__dao = __dao;
  }

  @Override
  public String createQuery() {
    String _query = "DELETE FROM download WHERE id=?";
    return _query;
  }
}
