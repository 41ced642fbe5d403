/*
 * Holds one shared DetailViewModel_HiltModules_KeyModule_ProvideFactory instance, created when the
 * class is initialized.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.detail;

public abstract class DetailKeyFactoryHolder {
  public static final DetailViewModel_HiltModules_KeyModule_ProvideFactory factory = new DetailViewModel_HiltModules_KeyModule_ProvideFactory();
}
