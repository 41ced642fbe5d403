/*
 * Supplies a YoutubeJExtractor to Dagger by calling
 * LibraryModule.INSTANCE.provideYoutubeJExtractor() and rejecting a null result.
 */
package com.evbedex.babyandlittlegirls.di;

import com.github.kotvertolet.youtubejextractor.YoutubeJExtractor;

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
    "rawtypes"
})
public final class LibraryModule_ProvideYoutubeJExtractorFactory implements Factory<YoutubeJExtractor> {
  // Every call runs the module method again, so the factory itself caches nothing despite its
  // Singleton metadata.
  @Override
  public YoutubeJExtractor get() {
    return provideYoutubeJExtractor();
  }

  // The factory has no fields, so create() returns the one kept in a static field of
  // LibraryYoutubeJExtractorHolder instead of allocating.
  public static LibraryModule_ProvideYoutubeJExtractorFactory create() {
    return LibraryYoutubeJExtractorHolder.libraryYoutubeJExtractorFactory;
  }

  public static YoutubeJExtractor provideYoutubeJExtractor() {
    return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideYoutubeJExtractor());
  }
}
