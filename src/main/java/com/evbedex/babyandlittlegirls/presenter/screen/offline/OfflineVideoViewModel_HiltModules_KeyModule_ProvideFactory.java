/*
 * Supplies the offline view model's key string as a Dagger factory; get() and provide() both route
 * to KeyModule.provide() and reject a null result, and create() hands out the one stateless
 * instance kept in the holder instead of allocating a new one.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.offline;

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
public final class OfflineVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OfflineVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return OfflineVideoViewModelKeyFactoryHolder.factory;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OfflineVideoViewModel_HiltModules.KeyModule.provide());
  }
}
