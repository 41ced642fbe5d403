/*
 * Holds one shared HistoryViewModel key-module provide factory, created once at class
 * initialization.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.history;

public abstract class HistoryKeyFactoryHolder {
  public static final HistoryViewModel_HiltModules_KeyModule_ProvideFactory provideFactory;

  static {
    provideFactory = new HistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
