/*
 * Provider for the ChannelDetailViewModel key string. get() and the static provide() both return
 * KeyModule.provide() after a not-null check that throws if the module returned null. create()
 * returns the single instance held in ChannelDetailKeyFactoryHolder instead of making a new one.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.channel;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChannelDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChannelDetailViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return ChannelDetailKeyFactoryHolder.factory;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChannelDetailViewModel_HiltModules.KeyModule.provide());
  }
}
