/*
 * Provides the reusable Room statement that deletes every caption row whose ids column equals one
 * bound string, so a single execution can remove several rows.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DownloadCaptionDeleteByIdsStatement extends SharedSQLiteStatement {
    final DownloadCaptionDao_Impl dao;

    public DownloadCaptionDeleteByIdsStatement(DownloadCaptionDao_Impl dao, RoomDatabase __db) {
        super(__db);
        this.dao = dao;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM caption WHERE ids=?";
    }
}
