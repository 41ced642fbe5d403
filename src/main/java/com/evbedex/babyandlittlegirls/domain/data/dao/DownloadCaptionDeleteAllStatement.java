/*
 * Supplies the shared Room statement that removes every row of the caption table; callers acquire
 * it, execute it, then release it so it can be reused.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DownloadCaptionDeleteAllStatement extends SharedSQLiteStatement {
    final DownloadCaptionDao_Impl dao;

    public DownloadCaptionDeleteAllStatement(DownloadCaptionDao_Impl dao, RoomDatabase __db) {
        super(__db);
        this.dao = dao;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM caption";
    }
}
