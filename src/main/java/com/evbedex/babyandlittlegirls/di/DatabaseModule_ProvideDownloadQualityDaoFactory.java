/*
 * Supplies the DownloadQualityDao from the AppDatabase, delegating to
 * DatabaseModule.INSTANCE.provideDownloadQualityDao.
 */
package com.evbedex.babyandlittlegirls.di;

import com.evbedex.babyandlittlegirls.domain.data.dao.DownloadQualityDao;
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
public final class DatabaseModule_ProvideDownloadQualityDaoFactory implements Factory<DownloadQualityDao> {
  /**
   * Read on each get(), because the factory keeps no reference to a built database.
   */
  public final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideDownloadQualityDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DownloadQualityDao get() {
    // The database provider is asked first and its result is passed straight to the module, so an
    // exception from either step propagates to the caller.
    return provideDownloadQualityDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideDownloadQualityDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideDownloadQualityDaoFactory(databaseProvider);
  }

  public static DownloadQualityDao provideDownloadQualityDao(AppDatabase database) {
    // checkNotNullFromProvides throws NullPointerException on a null return, so callers can treat
    // the DAO as non-null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDownloadQualityDao(database));
  }
}
