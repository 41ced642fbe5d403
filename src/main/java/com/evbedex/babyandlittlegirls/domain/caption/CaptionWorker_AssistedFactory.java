package com.evbedex.babyandlittlegirls.domain.caption;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Creates CaptionWorker with the context and parameters WorkManager passes; CaptionWorkerFactory
 * implements it with the singleton dependencies.
 */
@AssistedFactory
public interface CaptionWorker_AssistedFactory extends WorkerAssistedFactory<CaptionWorker> {
}
