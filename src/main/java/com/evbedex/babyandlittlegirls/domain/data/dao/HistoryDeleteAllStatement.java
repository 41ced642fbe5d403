/*
 * Provides the reusable Room statement that removes every row from the history table; it takes no
 * parameters, so it can run right after acquire.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class HistoryDeleteAllStatement extends SharedSQLiteStatement {
    final HistoryDao_Impl dao;

    public HistoryDeleteAllStatement(HistoryDao_Impl dao, RoomDatabase __db) {
        super(__db);
        this.dao = dao;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM history";
    }
}
