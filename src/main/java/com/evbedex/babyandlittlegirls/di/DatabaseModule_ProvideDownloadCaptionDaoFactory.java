/*
 * Supplies the DownloadCaptionDao from the AppDatabase through
 * DatabaseModule.INSTANCE.provideDownloadCaptionDao, following the same one-input pattern as the
 * other DAO factories here.
 */
package com.evbedex.babyandlittlegirls.di;

import com.evbedex.babyandlittlegirls.domain.data.dao.DownloadCaptionDao;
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
public final class DatabaseModule_ProvideDownloadCaptionDaoFactory implements Factory<DownloadCaptionDao> {
  /**
   * Source of the database, read on every get().
   */
  public final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideDownloadCaptionDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DownloadCaptionDao get() {
    // There is no caching, so each call fetches the database and asks the module for the DAO
    // again.
    return provideDownloadCaptionDao(databaseProvider.get());
  }

  /**
   * Wraps the given provider without calling it, so the database is not touched until the first
   * get().
   */
  public static DatabaseModule_ProvideDownloadCaptionDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideDownloadCaptionDaoFactory(databaseProvider);
  }

  public static DownloadCaptionDao provideDownloadCaptionDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDownloadCaptionDao(database));
  }
}
