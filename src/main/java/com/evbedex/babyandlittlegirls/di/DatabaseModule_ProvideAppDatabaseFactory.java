/*
 * Creates the AppDatabase from the Application by delegating to
 * DatabaseModule.INSTANCE.provideAppDatabase, and an AppDatabase is the input each DAO factory in
 * this package reads.
 */
package com.evbedex.babyandlittlegirls.di;

import android.app.Application;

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
public final class DatabaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  /**
   * Supplies the Application passed to provideAppDatabase.
   */
  public final Provider<Application> applicationProvider;

  public DatabaseModule_ProvideAppDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    // The module method runs on each get(), so without scoping every request would call
    // provideAppDatabase again, and the Singleton scope metadata tells the component to hold a
    // single result.
    return provideAppDatabase(applicationProvider.get());
  }

  public static DatabaseModule_ProvideAppDatabaseFactory create(
      Provider<Application> applicationProvider) {
    return new DatabaseModule_ProvideAppDatabaseFactory(applicationProvider);
  }

  public static AppDatabase provideAppDatabase(Application application) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAppDatabase(application));
  }
}
