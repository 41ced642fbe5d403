/*
 * Produces a PlayerQualityDao by resolving an AppDatabase through the stored provider and passing
 * it to DatabaseModule's providePlayerQualityDao. create() wraps a provider into a new factory.
 * The static provide method lets code skip the factory and run the module step with a database
 * already in hand.
 */
package com.evbedex.babyandlittlegirls.di;

import com.evbedex.babyandlittlegirls.domain.data.dao.PlayerQualityDao;
import com.evbedex.babyandlittlegirls.source.local.AppDatabase;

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
public final class DatabaseModule_ProvidePlayerQualityDaoFactory implements Factory<PlayerQualityDao> {
  public final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvidePlayerQualityDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PlayerQualityDao get() {
    return providePlayerQualityDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvidePlayerQualityDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvidePlayerQualityDaoFactory(databaseProvider);
  }

  public static PlayerQualityDao providePlayerQualityDao(AppDatabase database) {
    // Both routes end here, so the null check applies to get() and to direct static calls alike; a
    // null DAO from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providePlayerQualityDao(database));
  }
}
