/*
 * Holds one shared FavoriteViewModel key-module provide factory, created once at class
 * initialization.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.favorite;

public abstract class FavoriteKeyFactoryHolder {
  public static final FavoriteViewModel_HiltModules_KeyModule_ProvideFactory provideFactory;

  static {
    provideFactory = new FavoriteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
