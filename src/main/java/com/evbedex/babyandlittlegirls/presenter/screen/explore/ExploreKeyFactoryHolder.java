/*
 * Holds one shared ExploreViewModel key-module provide factory, created once at class
 * initialization.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.explore;

public abstract class ExploreKeyFactoryHolder {
  public static final ExploreViewModel_HiltModules_KeyModule_ProvideFactory provideFactory;

  static {
    provideFactory = new ExploreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
