/*
 * Builds an ApiChannelUseCase for Dagger from a MainRepository. get() takes the repository from
 * mainRepositoryProvider and hands it to ViewModelModule.INSTANCE.provideApiChannelUseCase. The
 * result must be non-null, and the binding is marked ViewModelScoped. It shares its input type
 * with the channel-detail and home use case factories.
 */
package com.evbedex.babyandlittlegirls.di;

import com.evbedex.babyandlittlegirls.domain.usecase.ApiChannelUseCase;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelModule_ProvideApiChannelUseCaseFactory implements Factory<ApiChannelUseCase> {
  // Resolved at each get() call rather than stored as a repository.
  public final Provider<MainRepository> mainRepositoryProvider;

  public ViewModelModule_ProvideApiChannelUseCaseFactory(
      Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  // The factory itself caches nothing, so every call yields a new use case from the module method.
  @Override
  public ApiChannelUseCase get() {
    return provideApiChannelUseCase(mainRepositoryProvider.get());
  }

  public static ViewModelModule_ProvideApiChannelUseCaseFactory create(
      Provider<MainRepository> mainRepositoryProvider) {
    return new ViewModelModule_ProvideApiChannelUseCaseFactory(mainRepositoryProvider);
  }

  // Static path for callers already holding a repository; a null module result becomes a
  // NullPointerException.
  public static ApiChannelUseCase provideApiChannelUseCase(MainRepository mainRepository) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideApiChannelUseCase(mainRepository));
  }
}
