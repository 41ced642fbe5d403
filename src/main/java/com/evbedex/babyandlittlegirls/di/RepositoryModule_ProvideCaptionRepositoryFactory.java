/*
 * Exposes CaptionRepositoryImpl under the CaptionRepository interface for Dagger. get() asks
 * captionRepositoryImplProvider for an implementation and passes it through
 * RepositoryModule.INSTANCE.provideCaptionRepository. That result must not be null, and it is
 * returned typed as the interface, so injected code depends only on CaptionRepository.
 */
package com.evbedex.babyandlittlegirls.di;

import com.evbedex.babyandlittlegirls.source.caption.CaptionRepository;
import com.evbedex.babyandlittlegirls.source.caption.CaptionRepositoryImpl;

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
public final class RepositoryModule_ProvideCaptionRepositoryFactory implements Factory<CaptionRepository> {
  // The implementation comes from its own provider, so its dependencies are resolved only when
  // get() runs.
  public final Provider<CaptionRepositoryImpl> captionRepositoryImplProvider;

  public RepositoryModule_ProvideCaptionRepositoryFactory(
      Provider<CaptionRepositoryImpl> captionRepositoryImplProvider) {
    this.captionRepositoryImplProvider = captionRepositoryImplProvider;
  }

  // Nothing is cached here; repeat calls yield whatever the implementation provider returns each
  // time.
  @Override
  public CaptionRepository get() {
    return provideCaptionRepository(captionRepositoryImplProvider.get());
  }

  public static RepositoryModule_ProvideCaptionRepositoryFactory create(
      Provider<CaptionRepositoryImpl> captionRepositoryImplProvider) {
    return new RepositoryModule_ProvideCaptionRepositoryFactory(captionRepositoryImplProvider);
  }

  // Static path for callers that already hold an implementation; a null module result throws
  // NullPointerException.
  public static CaptionRepository provideCaptionRepository(
      CaptionRepositoryImpl captionRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCaptionRepository(captionRepositoryImpl));
  }
}
