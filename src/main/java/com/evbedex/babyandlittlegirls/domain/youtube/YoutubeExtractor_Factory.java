/*
 * Builds YoutubeExtractor objects for dependency injection around a YoutubeJExtractor, which the
 * stored Provider supplies at each get() call. newInstance() accepts one directly.
 */
package com.evbedex.babyandlittlegirls.domain.youtube;

import com.github.kotvertolet.youtubejextractor.YoutubeJExtractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class YoutubeExtractor_Factory implements Factory<YoutubeExtractor> {
  /**
   * Stored without a check. A null Provider surfaces only when get() dereferences it and throws a
   * NullPointerException.
   */
  public final Provider<YoutubeJExtractor> youtubeJExtractorProvider;

  public YoutubeExtractor_Factory(Provider<YoutubeJExtractor> youtubeJExtractorProvider) {
    this.youtubeJExtractorProvider = youtubeJExtractorProvider;
  }

  @Override
  public YoutubeExtractor get() {
    return newInstance(youtubeJExtractorProvider.get());
  }

  /**
   * Static form of the constructor with identical behavior. It gives callers a factory without
   * querying the YoutubeJExtractor Provider yet.
   */
  public static YoutubeExtractor_Factory create(
      Provider<YoutubeJExtractor> youtubeJExtractorProvider) {
    return new YoutubeExtractor_Factory(youtubeJExtractorProvider);
  }

  public static YoutubeExtractor newInstance(YoutubeJExtractor youtubeJExtractor) {
    return new YoutubeExtractor(youtubeJExtractor);
  }
}
