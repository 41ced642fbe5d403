/*
 * Builds an ExoPlayer from two inputs, an Application and a DefaultTrackSelector, by handing both
 * to ViewModelModule.INSTANCE.provideExoPlayer. Each get() resolves the application first and the
 * track selector second, then makes one module call. Nothing is stored between calls, so any reuse
 * of one player within a ViewModel depends on the scope named in the metadata.
 */
package com.evbedex.babyandlittlegirls.di;

import android.app.Application;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class ViewModelModule_ProvideExoPlayerFactory implements Factory<ExoPlayer> {
  public final Provider<Application> applicationProvider;

  /**
   * The DefaultTrackSelector type here is the one ViewModelModule_ProvideTrackSelectorFactory
   * returns.
   */
  public final Provider<DefaultTrackSelector> trackSelectorProvider;

  public ViewModelModule_ProvideExoPlayerFactory(Provider<Application> applicationProvider,
      Provider<DefaultTrackSelector> trackSelectorProvider) {
    this.applicationProvider = applicationProvider;
    this.trackSelectorProvider = trackSelectorProvider;
  }

  @Override
  public ExoPlayer get() {
    return provideExoPlayer(applicationProvider.get(), trackSelectorProvider.get());
  }

  public static ViewModelModule_ProvideExoPlayerFactory create(
      Provider<Application> applicationProvider,
      Provider<DefaultTrackSelector> trackSelectorProvider) {
    return new ViewModelModule_ProvideExoPlayerFactory(applicationProvider, trackSelectorProvider);
  }

  public static ExoPlayer provideExoPlayer(Application application,
      DefaultTrackSelector trackSelector) {
    // Argument order must match the module method: application first, then track selector.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideExoPlayer(application, trackSelector));
  }
}
