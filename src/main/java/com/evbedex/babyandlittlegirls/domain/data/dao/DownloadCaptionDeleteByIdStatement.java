/*
 * Provides the reusable Room statement that deletes one caption row by its id; the caller binds
 * the single placeholder before each execution.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DownloadCaptionDeleteByIdStatement extends SharedSQLiteStatement {
    final DownloadCaptionDao_Impl dao;

    public DownloadCaptionDeleteByIdStatement(DownloadCaptionDao_Impl dao, RoomDatabase __db) {
        super(__db);
        this.dao = dao;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM caption WHERE id=?";
    }
}
