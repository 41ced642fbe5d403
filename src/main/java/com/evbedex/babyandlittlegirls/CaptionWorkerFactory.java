/*
 * Builds a CaptionWorker each time WorkManager asks the HiltWorkerFactory for one. The caption
 * repository, caption DAO and internal file system it needs come from the singleton component,
 * which is reached through the stored SwitchingProvider.
 */
package com.evbedex.babyandlittlegirls;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.evbedex.babyandlittlegirls.domain.caption.CaptionWorker;
import com.evbedex.babyandlittlegirls.domain.caption.CaptionWorker_AssistedFactory;
import com.evbedex.babyandlittlegirls.domain.data.dao.DownloadCaptionDao;
import com.evbedex.babyandlittlegirls.domain.internalFile.InternalFileSystem;
import com.evbedex.babyandlittlegirls.source.caption.CaptionRepository;

/**
 * Assisted factory that creates {@link CaptionWorker} instances with their singleton dependencies.
 */
public final class CaptionWorkerFactory implements CaptionWorker_AssistedFactory {
  /**
   * Used only to reach the singleton component. The provider's own id and get() play no part in
   * create().
   */
  public final SwitchingProvider switchingProvider;

  public CaptionWorkerFactory(SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final CaptionWorker create(Context context, WorkerParameters parameters) {
    SingletonComponentImpl singletonComponent = switchingProvider.singletonComponentImpl;
    // Each call makes a new worker, but all three dependencies come from DoubleCheck providers, so
    // every worker shares the same repository, DAO and file system instances.
    return new CaptionWorker(context,
        parameters,
        (CaptionRepository) singletonComponent.captionRepositoryImplProvider.get()
        ,
        (DownloadCaptionDao) singletonComponent.provideDownloadCaptionDaoProvider.get()
        ,
        (InternalFileSystem) singletonComponent.provideInternalFileSystemProvider.get()
        );
  }
}
