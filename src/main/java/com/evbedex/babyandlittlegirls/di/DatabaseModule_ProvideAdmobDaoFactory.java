/*
 * Hands out the AdmobDao by fetching the AppDatabase from its provider and asking
 * DatabaseModule.INSTANCE.provideAdmobDao for the DAO. The empty QualifierMetadata means this
 * binding carries no Named qualifier and is keyed by its type alone.
 */
package com.evbedex.babyandlittlegirls.di;

import com.evbedex.babyandlittlegirls.domain.data.dao.AdmobDao;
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
public final class DatabaseModule_ProvideAdmobDaoFactory implements Factory<AdmobDao> {
  public final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideAdmobDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AdmobDao get() {
    // The database is requested on every call, so whether the DAOs share one database depends on
    // how that provider is scoped.
    return provideAdmobDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideAdmobDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideAdmobDaoFactory(databaseProvider);
  }

  public static AdmobDao provideAdmobDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAdmobDao(database));
  }
}
