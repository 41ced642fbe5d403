/*
 * Adapts a YoutubeJExtractor into the YoutubeExtractor type: get() takes the extractor from the
 * held provider and passes it to LibraryModule's provideYoutubeExtractor. The result is not kept,
 * so each get() asks the provider for an extractor again and reruns the module method.
 */
package com.evbedex.babyandlittlegirls.di;

import com.evbedex.babyandlittlegirls.domain.youtube.YoutubeExtractor;
import com.github.kotvertolet.youtubejextractor.YoutubeJExtractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LibraryModule_ProvideYoutubeExtractorFactory implements Factory<YoutubeExtractor> {
  // Holds a provider, not an extractor, so the extractor is obtained only when get() runs.
  public final Provider<YoutubeJExtractor> youtubeJExtractorProvider;

  public LibraryModule_ProvideYoutubeExtractorFactory(
      Provider<YoutubeJExtractor> youtubeJExtractorProvider) {
    this.youtubeJExtractorProvider = youtubeJExtractorProvider;
  }

  @Override
  public YoutubeExtractor get() {
    return provideYoutubeExtractor(youtubeJExtractorProvider.get());
  }

  public static LibraryModule_ProvideYoutubeExtractorFactory create(
      Provider<YoutubeJExtractor> youtubeJExtractorProvider) {
    return new LibraryModule_ProvideYoutubeExtractorFactory(youtubeJExtractorProvider);
  }

  public static YoutubeExtractor provideYoutubeExtractor(YoutubeJExtractor youtubeJExtractor) {
    // Throws NullPointerException if the module returns null, rather than handing a null extractor
    // to callers.
    return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideYoutubeExtractor(youtubeJExtractor));
  }
}
