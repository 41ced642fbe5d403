/*
 * Holds one shared HomeViewModel key-module provide factory, created once at class initialization.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.home;

public abstract class HomeKeyFactoryHolder {
  public static final HomeViewModel_HiltModules_KeyModule_ProvideFactory provideFactory;

  static {
    provideFactory = new HomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
