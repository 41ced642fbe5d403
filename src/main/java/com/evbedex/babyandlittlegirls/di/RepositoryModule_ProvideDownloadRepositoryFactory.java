/*
 * Exposes DownloadRepositoryImpl under the DownloadRepository interface for Dagger. get() resolves
 * an implementation from downloadRepositoryImplProvider and passes it to
 * RepositoryModule.INSTANCE.provideDownloadRepository. The non-null result is returned as the
 * interface type.
 */
package com.evbedex.babyandlittlegirls.di;

import com.evbedex.babyandlittlegirls.source.download.DownloadRepository;
import com.evbedex.babyandlittlegirls.source.download.DownloadRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Despite the Singleton metadata, this class keeps no instance; each get() runs the module method
 * again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideDownloadRepositoryFactory implements Factory<DownloadRepository> {
  // The implementation is requested lazily, so building this factory triggers no repository
  // construction.
  public final Provider<DownloadRepositoryImpl> downloadRepositoryImplProvider;

  public RepositoryModule_ProvideDownloadRepositoryFactory(
      Provider<DownloadRepositoryImpl> downloadRepositoryImplProvider) {
    this.downloadRepositoryImplProvider = downloadRepositoryImplProvider;
  }

  @Override
  public DownloadRepository get() {
    return provideDownloadRepository(downloadRepositoryImplProvider.get());
  }

  public static RepositoryModule_ProvideDownloadRepositoryFactory create(
      Provider<DownloadRepositoryImpl> downloadRepositoryImplProvider) {
    return new RepositoryModule_ProvideDownloadRepositoryFactory(downloadRepositoryImplProvider);
  }

  // Static path for callers that already hold an implementation; checkNotNullFromProvides turns a
  // null module result into a NullPointerException.
  public static DownloadRepository provideDownloadRepository(
      DownloadRepositoryImpl downloadRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDownloadRepository(downloadRepositoryImpl));
  }
}
