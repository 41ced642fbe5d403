/*
 * Produces a DefaultTrackSelector from an Application through
 * ViewModelModule.INSTANCE.provideTrackSelector. This is the type the ExoPlayer factory takes as
 * its second input. Only the application provider is kept, and each get() resolves it and calls
 * the module once.
 */
package com.evbedex.babyandlittlegirls.di;

import android.app.Application;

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
public final class ViewModelModule_ProvideTrackSelectorFactory implements Factory<DefaultTrackSelector> {
  /**
   * Not read in the constructor; get() fetches the Application each time.
   */
  public final Provider<Application> applicationProvider;

  public ViewModelModule_ProvideTrackSelectorFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DefaultTrackSelector get() {
    return provideTrackSelector(applicationProvider.get());
  }

  public static ViewModelModule_ProvideTrackSelectorFactory create(
      Provider<Application> applicationProvider) {
    return new ViewModelModule_ProvideTrackSelectorFactory(applicationProvider);
  }

  public static DefaultTrackSelector provideTrackSelector(Application application) {
    // Throws rather than returning null if the module produces no selector.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideTrackSelector(application));
  }
}
