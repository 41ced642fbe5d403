/*
 * Defines one abstract base class per Hilt component inside a holder that is never instantiated.
 * Each class's interface list is its contract with the Hilt runtime. The scope interface places
 * the class in Hilt's component tree. The builder entry points name the child components it can
 * create. The injector interfaces name the Android classes it can inject.
 */
package com.evbedex.babyandlittlegirls;

import com.evbedex.babyandlittlegirls.di.ModuleEntryPoint;
import com.evbedex.babyandlittlegirls.domain.download.ServiceDownload_GeneratedInjector;
import com.evbedex.babyandlittlegirls.presenter.MainActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component base classes: each declares, through the entry points it implements, what its
 * *ComponentImpl overrides and what the Hilt runtime reads from it.
 */
public final class App_HiltComponents {
  /**
   * Private, so only the nested classes are ever used.
   */
  private App_HiltComponents() {
  }

  /**
   * Root of the tree: it injects App, builds the activity-retained and service components, and
   * exposes whatever ModuleEntryPoint declares to code that pulls it from the application.
   */
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      ModuleEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Survives configuration changes; it builds the activity component and exposes the retained
   * lifecycle to the Hilt runtime.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
  }

  /**
   * Injects MainActivity, supplies the default view-model factories, and builds the fragment and
   * view components.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Scope of a single view model; the view-model factory reads the view-model providers through
   * this entry point.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
  }

  /**
   * Carries no injector interface, so it injects nothing itself.
   */
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
  }

  /**
   * Supplies fragment view-model factories and builds views bound to a fragment; no fragment
   * injector is listed.
   */
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
  }

  /**
   * Injects ServiceDownload; as a child of the singleton component it is built through
   * SingletonC's service builder entry point.
   */
  public abstract static class ServiceC implements ServiceDownload_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
  }
}
