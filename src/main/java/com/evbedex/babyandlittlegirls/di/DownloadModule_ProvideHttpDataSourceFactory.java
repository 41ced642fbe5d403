/*
 * Gives out a DefaultHttpDataSource.Factory from DownloadModule's provideHttpDataSource, which
 * takes no inputs. With no providers to store, the factory is stateless, so create() hands back
 * one shared instance instead of building a new one.
 */
package com.evbedex.babyandlittlegirls.di;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DownloadModule_ProvideHttpDataSourceFactory implements Factory<DefaultHttpDataSource.Factory> {
  @Override
  public DefaultHttpDataSource.Factory get() {
    return provideHttpDataSource();
  }

  public static DownloadModule_ProvideHttpDataSourceFactory create() {
    // The JVM initializes the holder class only on first access, so the shared instance is built
    // lazily and exactly once.
    return DownloadModule_ProvideHttpDataSourceFactory.InstanceHolder.INSTANCE;
  }

  public static DefaultHttpDataSource.Factory provideHttpDataSource() {
    return Preconditions.checkNotNullFromProvides(DownloadModule.INSTANCE.provideHttpDataSource());
  }

  private static final class InstanceHolder {
    /**
     * Each get() on this single shared factory still calls the module method afresh.
     */
    @SuppressWarnings("KotlinInternal")
    private static final DownloadModule_ProvideHttpDataSourceFactory INSTANCE = new DownloadModule_ProvideHttpDataSourceFactory();
  }
}
