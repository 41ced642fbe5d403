/*
 * Writes the HiltWorkerFactory into App's lateinit field; this must happen before
 * workManagerConfiguration is read, or the lateinit access throws.
 */
package com.evbedex.babyandlittlegirls;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class App_MembersInjector {
  @InjectedFieldSignature("com.evbedex.babyandlittlegirls.App.workerFactory")
  public static void injectWorkerFactory(App instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
