/*
 * Wraps a Jetpack DataStore of Preferences into a UserPreferences object through
 * ViewModelModule.INSTANCE.provideUserPreferences. Each get() takes the DataStore from its
 * provider and returns the module's result, so whether one DataStore is shared is decided by the
 * provider, not here.
 */
package com.evbedex.babyandlittlegirls.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.evbedex.babyandlittlegirls.domain.datastore.UserPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class ViewModelModule_ProvideUserPreferencesFactory implements Factory<UserPreferences> {
  /**
   * Typed as DataStore<Preferences>, the key-value kind of DataStore, not a typed proto store.
   */
  public final Provider<DataStore<Preferences>> dataStoreProvider;

  public ViewModelModule_ProvideUserPreferencesFactory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public UserPreferences get() {
    return provideUserPreferences(dataStoreProvider.get());
  }

  public static ViewModelModule_ProvideUserPreferencesFactory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new ViewModelModule_ProvideUserPreferencesFactory(dataStoreProvider);
  }

  public static UserPreferences provideUserPreferences(DataStore<Preferences> dataStore) {
    // A null from the module fails fast with an exception.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideUserPreferences(dataStore));
  }
}
