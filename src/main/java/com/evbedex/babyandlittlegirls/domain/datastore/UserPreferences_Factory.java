/*
 * Dagger factory that builds UserPreferences from a DataStore of Preferences obtained through a
 * Provider.
 */
package com.evbedex.babyandlittlegirls.domain.datastore;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserPreferences_Factory implements Factory<UserPreferences> {
  public final Provider<DataStore<Preferences>> dataStoreProvider;

  public UserPreferences_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public UserPreferences get() {
    // Each get call asks the provider for the DataStore and constructs a new UserPreferences; this
    // factory never caches what it returns.
    return newInstance(dataStoreProvider.get());
  }

  public static UserPreferences_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new UserPreferences_Factory(dataStoreProvider);
  }

  /**
   * Builds the object directly from a DataStore already in hand, without going through a provider.
   */
  public static UserPreferences newInstance(DataStore<Preferences> dataStore) {
    return new UserPreferences(dataStore);
  }
}
