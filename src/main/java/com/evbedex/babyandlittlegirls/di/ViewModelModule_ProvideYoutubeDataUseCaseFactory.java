/*
 * Supplies YoutubeDataUseCase objects from a MainRepository, the same input the other use-case
 * factories in this package take. get() resolves the repository from the stored provider and
 * passes it to ViewModelModule.INSTANCE.provideYoutubeDataUseCase, and this class caches nothing.
 */
package com.evbedex.babyandlittlegirls.di;

import com.evbedex.babyandlittlegirls.domain.usecase.YoutubeDataUseCase;
import com.evbedex.babyandlittlegirls.repository.MainRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class ViewModelModule_ProvideYoutubeDataUseCaseFactory implements Factory<YoutubeDataUseCase> {
  /**
   * Kept as a provider so the repository is resolved lazily, once per get() call.
   */
  public final Provider<MainRepository> repositoryProvider;

  public ViewModelModule_ProvideYoutubeDataUseCaseFactory(
      Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YoutubeDataUseCase get() {
    return provideYoutubeDataUseCase(repositoryProvider.get());
  }

  public static ViewModelModule_ProvideYoutubeDataUseCaseFactory create(
      Provider<MainRepository> repositoryProvider) {
    return new ViewModelModule_ProvideYoutubeDataUseCaseFactory(repositoryProvider);
  }

  public static YoutubeDataUseCase provideYoutubeDataUseCase(MainRepository repository) {
    // A non-null result is enforced; a null return throws.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideYoutubeDataUseCase(repository));
  }
}
