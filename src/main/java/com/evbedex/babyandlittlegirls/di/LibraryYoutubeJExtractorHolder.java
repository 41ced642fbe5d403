/*
 * Keeps one shared LibraryModule_ProvideYoutubeJExtractorFactory instance, created a single time
 * when this class is initialized.
 */
package com.evbedex.babyandlittlegirls.di;

public abstract class LibraryYoutubeJExtractorHolder {
  public static final LibraryModule_ProvideYoutubeJExtractorFactory libraryYoutubeJExtractorFactory = new LibraryModule_ProvideYoutubeJExtractorFactory();
}
