/*
 * Binds a caption entity to an UPDATE OR REPLACE statement keyed by id, so the adapter can rewrite
 * every column of an existing caption row. The entity's id fills both the first SET slot and the
 * WHERE slot, so the row keeps its key.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.DownloadCaptionEntity;

public final class DownloadCaptionUpdateAdapter extends EntityDeletionOrUpdateAdapter<DownloadCaptionEntity> {
    final DownloadCaptionDao_Impl dao;

    /**
     * Fills the eight placeholders in the order of createQuery: id first, then the six text
     * columns, each bound as NULL when absent so bindString never gets null, then id again for the
     * WHERE clause.
     */
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public void bind(SupportSQLiteStatement statement, DownloadCaptionEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getIds() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getIds());
        }
        if (value.getPath() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.getPath());
        }
        if (value.getUri() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.getUri());
        }
        if (value.getName() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.getName());
        }
        if (value.getLanguageCode() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, value.getLanguageCode());
        }
        if (value.getKind() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, value.getKind());
        }
        // WHERE `id` = ?
        statement.bindLong(8, value.getId());
    }

    public DownloadCaptionUpdateAdapter(DownloadCaptionDao_Impl dao, RoomDatabase __db) {
        super(__db);
        this.dao = dao;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // OR REPLACE settles a constraint clash during the update by deleting the conflicting row.
        // A row whose id is absent is not matched, so nothing is written for it.
        return "UPDATE OR REPLACE `caption` SET `id` = ?,`ids` = ?,`path` = ?,`uri` = ?,`name` = ?,`languageCode` = ?,`kind` = ? WHERE `id` = ?";
    }
}
