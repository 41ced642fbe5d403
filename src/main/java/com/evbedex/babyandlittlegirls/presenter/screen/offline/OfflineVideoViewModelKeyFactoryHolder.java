/*
 * Holds one shared instance of the offline screen's key factory, built once when this class
 * initializes.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.offline;

/**
 * Holds the shared key factory instance.
 */
public abstract class OfflineVideoViewModelKeyFactoryHolder {
  public static final OfflineVideoViewModel_HiltModules_KeyModule_ProvideFactory factory = new OfflineVideoViewModel_HiltModules_KeyModule_ProvideFactory();
}
