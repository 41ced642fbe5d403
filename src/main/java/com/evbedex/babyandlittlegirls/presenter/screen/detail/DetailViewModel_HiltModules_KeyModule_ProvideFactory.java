/*
 * Provides, through Dagger's Factory interface, the String key from
 * DetailViewModel_HiltModules.KeyModule; get() simply delegates to the static provide(), and a
 * null from the module fails at once in checkNotNullFromProvides.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.detail;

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
public final class DetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the instance held in DetailKeyFactoryHolder's field instead of building a new
    // factory.
    return DetailKeyFactoryHolder.factory;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DetailViewModel_HiltModules.KeyModule.provide());
  }
}
