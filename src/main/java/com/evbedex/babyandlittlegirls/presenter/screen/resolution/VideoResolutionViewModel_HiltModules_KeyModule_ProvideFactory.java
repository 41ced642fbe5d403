/*
 * Provides the resolution view model's key string as a Dagger factory; get() defers to provide(),
 * which calls KeyModule.provide() and rejects null via checkNotNullFromProvides, and create()
 * reuses the one stateless instance from the holder instead of allocating.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.resolution;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoResolutionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoResolutionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return VideoResolutionViewModelKeyFactoryHolder.factory;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideoResolutionViewModel_HiltModules.KeyModule.provide());
  }
}
