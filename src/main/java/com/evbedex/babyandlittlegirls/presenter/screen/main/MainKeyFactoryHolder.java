/*
 * Holds one shared MainViewModel key-module provide factory, created once at class initialization.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.main;

public abstract class MainKeyFactoryHolder {
  public static final MainViewModel_HiltModules_KeyModule_ProvideFactory provideFactory;

  static {
    provideFactory = new MainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
