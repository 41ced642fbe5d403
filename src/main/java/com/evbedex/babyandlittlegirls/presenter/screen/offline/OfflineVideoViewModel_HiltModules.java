/*
 * Registers OfflineVideoViewModel with Hilt's view model lookup through two modules that must
 * agree on one key string. BindsModule, installed in the view model component, puts the view model
 * into a map keyed by its fully qualified class name; KeyModule, installed in the
 * activity-retained component, adds that same name to the key set.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.offline;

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
    topLevelClass = OfflineVideoViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "cast",
    "deprecation"
})
public final class OfflineVideoViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.evbedex.babyandlittlegirls.presenter.screen.offline.OfflineVideoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OfflineVideoViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds exactly, or the key set entry and the map entry will not
      // line up.
      return "com.evbedex.babyandlittlegirls.presenter.screen.offline.OfflineVideoViewModel";
    }
  }
}
