/*
 * Provides the CaptionDao by passing the AppDatabase from its provider to
 * DatabaseModule.INSTANCE.provideCaptionDao.
 */
package com.evbedex.babyandlittlegirls.di;

import com.evbedex.babyandlittlegirls.domain.data.dao.CaptionDao;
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
public final class DatabaseModule_ProvideCaptionDaoFactory implements Factory<CaptionDao> {
  /**
   * Queried on each get(), because the factory holds no database reference of its own.
   */
  public final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideCaptionDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CaptionDao get() {
    // Resolution runs in two steps, database first and then DAO, so a failure building the
    // database surfaces here before any DAO call.
    return provideCaptionDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideCaptionDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideCaptionDaoFactory(databaseProvider);
  }

  public static CaptionDao provideCaptionDao(AppDatabase database) {
    // A null result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCaptionDao(database));
  }
}
