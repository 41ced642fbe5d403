/*
 * Inserts one caption entity through the DAO's insertion adapter inside a database transaction,
 * and returns Unit so it can serve as a Callable result.
 */
package com.evbedex.babyandlittlegirls.domain.data.dao;

import com.evbedex.babyandlittlegirls.domain.data.entity.database.CaptionEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CaptionInsertCallable implements Callable<Unit> {
    final CaptionEntity entity;
    final CaptionDao_Impl dao;

    public CaptionInsertCallable(CaptionDao_Impl dao, CaptionEntity captionEntity) {
        this.dao = dao;
        this.entity = captionEntity;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() throws Exception {
        // The transaction opens before the insert; if the insert throws, setTransactionSuccessful
        // is skipped, so endTransaction in the finally block rolls the insert back.
        CaptionDao_Impl.getDatabase(this.dao).beginTransaction();
        try {
            CaptionDao_Impl.getInsertionAdapter(this.dao).insert(this.entity);
            CaptionDao_Impl.getDatabase(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            CaptionDao_Impl.getDatabase(this.dao).endTransaction();
        }
    }
}
