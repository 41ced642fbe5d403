/*
 * Supplies the WorkManager by passing a Context, which the metadata marks as the application
 * context, to WorkManagerModule.INSTANCE.create. The Singleton scope metadata marks one shared
 * instance, but this factory itself calls the module on every get().
 */
package com.evbedex.babyandlittlegirls.di;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class WorkManagerModule_CreateFactory implements Factory<WorkManager> {
  public final Provider<Context> contextProvider;

  public WorkManagerModule_CreateFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return proxyCreate(contextProvider.get());
  }

  public static WorkManagerModule_CreateFactory create(Provider<Context> contextProvider) {
    return new WorkManagerModule_CreateFactory(contextProvider);
  }

  /**
   * Named proxyCreate because the name create() is already used by the static method that takes a
   * provider.
   */
  public static WorkManager proxyCreate(Context context) {
    return Preconditions.checkNotNullFromProvides(WorkManagerModule.INSTANCE.create(context));
  }
}
