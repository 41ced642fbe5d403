/*
 * Hands out PlayNextDao objects: get() reads the database provider passed to the constructor, and
 * the resulting AppDatabase goes through DatabaseModule's providePlayNextDao. Nothing is stored
 * between calls, so each get() call reaches the module again.
 */
package com.evbedex.babyandlittlegirls.di;

import com.evbedex.babyandlittlegirls.domain.data.dao.PlayNextDao;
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
public final class DatabaseModule_ProvidePlayNextDaoFactory implements Factory<PlayNextDao> {
  // Set once in the constructor and read lazily, so no database is requested until get() runs.
  public final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvidePlayNextDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PlayNextDao get() {
    return providePlayNextDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvidePlayNextDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvidePlayNextDaoFactory(databaseProvider);
  }

  public static PlayNextDao providePlayNextDao(AppDatabase database) {
    // Rejects a null result from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providePlayNextDao(database));
  }
}
