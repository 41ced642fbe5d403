/*
 * Ends the YouTube chain by turning a Retrofit into a YoutubeService through
 * YoutubeModule.INSTANCE.provideYoutubeService. Each get() resolves a Retrofit from its provider,
 * then makes one module call, and this class keeps no service between calls.
 */
package com.evbedex.babyandlittlegirls.di;

import com.evbedex.babyandlittlegirls.source.service.YoutubeService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class YoutubeModule_ProvideYoutubeServiceFactory implements Factory<YoutubeService> {
  /**
   * The only input; its type matches what the Retrofit factory returns.
   */
  public final Provider<Retrofit> retrofitProvider;

  public YoutubeModule_ProvideYoutubeServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public YoutubeService get() {
    return provideYoutubeService(retrofitProvider.get());
  }

  public static YoutubeModule_ProvideYoutubeServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new YoutubeModule_ProvideYoutubeServiceFactory(retrofitProvider);
  }

  public static YoutubeService provideYoutubeService(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null service into an exception instead of returning it.
    return Preconditions.checkNotNullFromProvides(YoutubeModule.INSTANCE.provideYoutubeService(retrofit));
  }
}
