/*
 * Tells Room how to insert a DownloadCaptionEntity: createQuery supplies the SQL, and bind fills
 * its seven placeholders from the entity's getters in column order.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.DownloadCaptionEntity;

public final class DownloadCaptionInsertionAdapter extends EntityInsertionAdapter<DownloadCaptionEntity> {
    final DownloadCaptionDao_Impl dao;

    @Override
    public String createQuery() {
        // OR IGNORE skips, without error, a row that would break a table constraint; nullif(?, 0)
        // turns an id of 0 into NULL, so an entity with id 0 is inserted with a NULL id while an
        // id of 7 stays 7.
        return "INSERT OR IGNORE INTO `caption` (`id`,`ids`,`path`,`uri`,`name`,`languageCode`,`kind`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    public DownloadCaptionInsertionAdapter(DownloadCaptionDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement statement, DownloadCaptionEntity value) {
        // Placeholder 1 is the id; each of the six string fields after it is bound as SQL NULL
        // when its getter returns null and as text otherwise, and this order must match the column
        // list in createQuery.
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
    }
}
