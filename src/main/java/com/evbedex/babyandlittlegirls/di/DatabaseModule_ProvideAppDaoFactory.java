/*
 * Supplies the AppDao from the AppDatabase, delegating to DatabaseModule.INSTANCE.provideAppDao.
 */
package com.evbedex.babyandlittlegirls.di;

import com.evbedex.babyandlittlegirls.domain.data.dao.AppDao;
import com.evbedex.babyandlittlegirls.source.local.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DatabaseModule_ProvideAppDaoFactory implements Factory<AppDao> {
  /**
   * Source of the AppDatabase, and each DAO factory in this package takes a provider of this same
   * type.
   */
  public final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideAppDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AppDao get() {
    // Resolves the database and calls the module method again each time, because the factory keeps
    // nothing.
    return provideAppDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideAppDaoFactory create(Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideAppDaoFactory(databaseProvider);
  }

  public static AppDao provideAppDao(AppDatabase database) {
    // A null DAO is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAppDao(database));
  }
}
