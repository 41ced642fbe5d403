/*
 * Provides the DownloadDao by handing the AppDatabase from its provider to
 * DatabaseModule.INSTANCE.provideDownloadDao.
 */
package com.evbedex.babyandlittlegirls.di;

import com.evbedex.babyandlittlegirls.domain.data.dao.DownloadDao;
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
public final class DatabaseModule_ProvideDownloadDaoFactory implements Factory<DownloadDao> {
  /**
   * The constructor stores this provider without calling it, so no database work happens until
   * get().
   */
  public final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideDownloadDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DownloadDao get() {
    // Every call repeats the lookup, so reuse of a single DAO relies on scoping outside this
    // class.
    return provideDownloadDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideDownloadDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideDownloadDaoFactory(databaseProvider);
  }

  public static DownloadDao provideDownloadDao(AppDatabase database) {
    // Turns a null DAO from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDownloadDao(database));
  }
}
