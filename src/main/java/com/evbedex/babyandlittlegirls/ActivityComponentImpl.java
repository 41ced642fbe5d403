/*
 * Activity-level component that hands out builders for fragment, view and ViewModel components,
 * each wired to the same singleton and activity-retained parents. Fragment and view builders also
 * receive this component, while ViewModel builders get only the singleton and retained parents, so
 * built ViewModel components hold no link to this activity component. It also supplies the set of
 * ViewModel keys that, together with a ViewModel component builder, forms the default ViewModel
 * factory. injectMainActivity sets no fields on the activity.
 */
package com.evbedex.babyandlittlegirls;

import com.evbedex.babyandlittlegirls.presenter.MainActivity;
import com.evbedex.babyandlittlegirls.presenter.screen.channel.ChannelDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evbedex.babyandlittlegirls.presenter.screen.detail.DetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evbedex.babyandlittlegirls.presenter.screen.explore.ExploreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evbedex.babyandlittlegirls.presenter.screen.favorite.FavoriteViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evbedex.babyandlittlegirls.presenter.screen.history.HistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evbedex.babyandlittlegirls.presenter.screen.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evbedex.babyandlittlegirls.presenter.screen.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evbedex.babyandlittlegirls.presenter.screen.offline.OfflineVideoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evbedex.babyandlittlegirls.presenter.screen.player.PlayerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.evbedex.babyandlittlegirls.presenter.screen.resolution.VideoResolutionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Set;

public final class ActivityComponentImpl extends App_HiltComponents.ActivityC {
  /**
   * Self reference handed to child builders; as a field initializer it is assigned before the
   * constructor body runs, so it is never null when the builder methods are called.
   */
  public final ActivityComponentImpl activityComponent = this;

  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public ActivityComponentImpl(
      SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;

    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public final void injectMainActivity(MainActivity mainActivity) {
  }

  @Override
  public final FragmentComponentBuilder fragmentComponentBuilder() {
    // Each call returns a new builder, and every fragment component built from it keeps references
    // to all three parents.
    return new FragmentComponentBuilderImpl(singletonComponent, activityRetainedComponent, activityComponent);
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Pairs the key set with a fresh ViewModel component builder, so each call creates a new
    // factory object and a new builder rather than reusing one.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
        getViewModelKeys(), new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent));
  }

  @Override
  public final ViewModelComponentBuilder getViewModelComponentBuilder() {
    // Uses the same two parents as getHiltInternalFactoryFactory and leaves out the activity
    // component.
    return new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent);
  }

  @Override
  public final ViewComponentBuilder viewComponentBuilder() {
    return new ViewComponentBuilderImpl(singletonComponent, activityRetainedComponent, activityComponent);
  }

  @Override
  public final Set<String> getViewModelKeys() {
    // ImmutableSet.of keeps one entry per distinct value, so these ten provide() calls give at
    // most ten keys. A ViewModel's key appears in this set only if its key factory is listed here.
    return ImmutableSet.of(ChannelDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExploreViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FavoriteViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OfflineVideoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PlayerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoResolutionViewModel_HiltModules_KeyModule_ProvideFactory.provide());
  }
}
