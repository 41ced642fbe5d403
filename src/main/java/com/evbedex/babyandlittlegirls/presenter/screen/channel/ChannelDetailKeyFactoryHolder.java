/*
 * Holds the one shared key factory instance that the channel key factory's create() hands out on
 * every call.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.channel;

public abstract class ChannelDetailKeyFactoryHolder {
  public static final ChannelDetailViewModel_HiltModules_KeyModule_ProvideFactory factory = new ChannelDetailViewModel_HiltModules_KeyModule_ProvideFactory();
}
