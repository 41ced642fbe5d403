/*
 * Two Hilt modules register ChannelDetailViewModel for lookup. BindsModule puts the view model
 * into the ViewModel-component map under its fully qualified class name, and KeyModule adds that
 * same name to the activity-retained key set.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.channel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = ChannelDetailViewModel.class
)
public final class ChannelDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.evbedex.babyandlittlegirls.presenter.screen.channel.ChannelDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChannelDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.evbedex.babyandlittlegirls.presenter.screen.channel.ChannelDetailViewModel";
    }
  }
}
