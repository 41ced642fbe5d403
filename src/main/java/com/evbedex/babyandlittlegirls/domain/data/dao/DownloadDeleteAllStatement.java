/*
 * Supplies the shared Room statement that deletes every row of the download table; Room compiles
 * this query once and reuses it across calls.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DownloadDeleteAllStatement extends SharedSQLiteStatement {
  final DownloadDao_Impl __dao;

  public DownloadDeleteAllStatement(DownloadDao_Impl __dao, RoomDatabase __db) {
    super(__db);
    this.__dao = __dao;
  }

  @Override
  public String createQuery() {
    // The query takes no parameters, so nothing needs binding before it runs.
    String _query = "DELETE FROM download";
    return _query;
  }
}
