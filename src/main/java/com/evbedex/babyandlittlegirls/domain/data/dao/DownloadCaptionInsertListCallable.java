/*
 * Inserts a list of caption entities in one transaction through the DAO's insertion adapter and
 * returns the new row ids, one per entity.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import java.util.List;
import java.util.concurrent.Callable;

public final class DownloadCaptionInsertListCallable implements Callable<List<Long>> {
    final List entities;
    final DownloadCaptionDao_Impl dao;

    public DownloadCaptionInsertListCallable(DownloadCaptionDao_Impl dao, List list) {
        this.dao = dao;
        this.entities = list;
    }

    @Override // java.util.concurrent.Callable
    public List<Long> call() throws Exception {
        DownloadCaptionDao_Impl.getDatabase(this.dao).beginTransaction();
        try {
            // Entities are inserted one after another; if any insert throws, no success mark is
            // set and endTransaction rolls back the whole batch.
            List<Long> insertedIds = DownloadCaptionDao_Impl.getInsertionAdapter(this.dao).insertAndReturnIdsList(this.entities);
            DownloadCaptionDao_Impl.getDatabase(this.dao).setTransactionSuccessful();
            return insertedIds;
        } finally {
            DownloadCaptionDao_Impl.getDatabase(this.dao).endTransaction();
        }
    }
}
