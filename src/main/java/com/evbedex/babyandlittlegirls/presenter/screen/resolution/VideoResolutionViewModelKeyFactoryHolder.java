/*
 * Keeps one shared key factory for the resolution screen, created once during this class's static
 * initialization.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.resolution;

/**
 * Holds the shared key factory instance.
 */
public abstract class VideoResolutionViewModelKeyFactoryHolder {
  public static final VideoResolutionViewModel_HiltModules_KeyModule_ProvideFactory factory = new VideoResolutionViewModel_HiltModules_KeyModule_ProvideFactory();
}
