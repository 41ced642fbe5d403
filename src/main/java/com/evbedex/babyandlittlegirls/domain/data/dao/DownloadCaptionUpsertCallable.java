/*
 * Writes one caption entity through the DAO's update adapter inside a single transaction and
 * returns Unit.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.DownloadCaptionEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DownloadCaptionUpsertCallable implements Callable<Unit> {
    final DownloadCaptionEntity entity;
    final DownloadCaptionDao_Impl dao;

    public DownloadCaptionUpsertCallable(DownloadCaptionDao_Impl dao, DownloadCaptionEntity downloadCaptionEntity) {
        this.dao = dao;
        this.entity = downloadCaptionEntity;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        DownloadCaptionDao_Impl.getDatabase(this.dao).beginTransaction();
        try {
            // handle binds the entity and executes the adapter's statement; if it throws,
            // setTransactionSuccessful is skipped and endTransaction in the finally block rolls
            // the write back.
            DownloadCaptionDao_Impl.getUpdateAdapter(this.dao).handle(this.entity);
            DownloadCaptionDao_Impl.getDatabase(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            DownloadCaptionDao_Impl.getDatabase(this.dao).endTransaction();
        }
    }
}
