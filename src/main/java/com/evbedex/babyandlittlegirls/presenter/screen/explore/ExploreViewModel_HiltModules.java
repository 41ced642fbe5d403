/*
 * Registers ExploreViewModel with Hilt's view model lookup. KeyModule adds the view model's
 * qualified name to the key set in the activity-retained component. BindsModule maps the same name
 * to the injected instance in the view model component.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.explore;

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
    topLevelClass = ExploreViewModel.class
)
public final class ExploreViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey in BindsModule exactly, or the keyed map entry for
      // this view model will not be found.
      return "com.evbedex.babyandlittlegirls.presenter.screen.explore.ExploreViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.evbedex.babyandlittlegirls.presenter.screen.explore.ExploreViewModel")
    public abstract ViewModel binds(ExploreViewModel vm);
  }
}
