/*
 * Supplies a DataStore of Preferences from LibraryModule's provideUserPreferences, given the
 * Context that the stored provider returns. get() resolves the Context and calls the module each
 * time, because this factory keeps no instance.
 */
package com.evbedex.babyandlittlegirls.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LibraryModule_ProvideUserPreferencesFactory implements Factory<DataStore<Preferences>> {
  public final Provider<Context> contextProvider;

  public LibraryModule_ProvideUserPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideUserPreferences(contextProvider.get());
  }

  public static LibraryModule_ProvideUserPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new LibraryModule_ProvideUserPreferencesFactory(contextProvider);
  }

  public static DataStore<Preferences> provideUserPreferences(Context context) {
    // Throws NullPointerException if the module returns null instead of a DataStore.
    return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideUserPreferences(context));
  }
}
