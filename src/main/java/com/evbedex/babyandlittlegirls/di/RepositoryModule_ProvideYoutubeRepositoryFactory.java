/*
 * Exposes YoutubeRepositoryImpl under the YoutubeRepository interface for Dagger. get() takes an
 * implementation from youtubeRepositoryImplProvider and passes it to
 * RepositoryModule.INSTANCE.provideYoutubeRepository. The result must not be null and is returned
 * as the interface, so consumers depend only on YoutubeRepository.
 */
package com.evbedex.babyandlittlegirls.di;

import com.evbedex.babyandlittlegirls.source.youtube.YoutubeRepository;
import com.evbedex.babyandlittlegirls.source.youtube.YoutubeRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideYoutubeRepositoryFactory implements Factory<YoutubeRepository> {
  // Resolved lazily on each get(), never stored as an implementation.
  public final Provider<YoutubeRepositoryImpl> youtubeRepositoryImplProvider;

  public RepositoryModule_ProvideYoutubeRepositoryFactory(
      Provider<YoutubeRepositoryImpl> youtubeRepositoryImplProvider) {
    this.youtubeRepositoryImplProvider = youtubeRepositoryImplProvider;
  }

  // This class caches nothing; how many implementations exist depends on the provider's scoping.
  @Override
  public YoutubeRepository get() {
    return provideYoutubeRepository(youtubeRepositoryImplProvider.get());
  }

  public static RepositoryModule_ProvideYoutubeRepositoryFactory create(
      Provider<YoutubeRepositoryImpl> youtubeRepositoryImplProvider) {
    return new RepositoryModule_ProvideYoutubeRepositoryFactory(youtubeRepositoryImplProvider);
  }

  // Static path for callers already holding an implementation; checkNotNullFromProvides throws
  // NullPointerException if the module returns null.
  public static YoutubeRepository provideYoutubeRepository(
      YoutubeRepositoryImpl youtubeRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideYoutubeRepository(youtubeRepositoryImpl));
  }
}
