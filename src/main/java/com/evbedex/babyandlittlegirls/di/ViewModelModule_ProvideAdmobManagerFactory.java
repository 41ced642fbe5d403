/*
 * Supplies an AdmobManager for Dagger by passing an application Context from contextProvider to
 * ViewModelModule.INSTANCE.provideAdmobManager, and rejects a null result. Its scope metadata is
 * ViewModelScoped rather than Singleton, unlike the repository and network factories.
 */
package com.evbedex.babyandlittlegirls.di;

import android.content.Context;

import com.evbedex.babyandlittlegirls.domain.admob.AdmobManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is recorded as metadata only; this class holds no instance, so each get() builds a new
 * manager.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelModule_ProvideAdmobManagerFactory implements Factory<AdmobManager> {
  // The Context is resolved on every get(), not captured in the constructor.
  public final Provider<Context> contextProvider;

  public ViewModelModule_ProvideAdmobManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdmobManager get() {
    return provideAdmobManager(contextProvider.get());
  }

  public static ViewModelModule_ProvideAdmobManagerFactory create(
      Provider<Context> contextProvider) {
    return new ViewModelModule_ProvideAdmobManagerFactory(contextProvider);
  }

  // Static path for callers that already hold a Context; a null module result throws
  // NullPointerException.
  public static AdmobManager provideAdmobManager(Context context) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideAdmobManager(context));
  }
}
