package com.evbedex.babyandlittlegirls.presenter.screen.player;

/**
 * Holds the shared key factory instance.
 */
public abstract class PlayerViewModelKeyFactoryHolder {
  public static final PlayerViewModel_HiltModules_KeyModule_ProvideFactory factory = new PlayerViewModel_HiltModules_KeyModule_ProvideFactory();
}
