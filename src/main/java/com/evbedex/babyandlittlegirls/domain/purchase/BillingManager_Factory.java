/*
 * Produces BillingManager objects for injection, taking the Context from a Provider each time
 * get() runs. newInstance() accepts a Context directly for callers that already hold one.
 */
package com.evbedex.babyandlittlegirls.domain.purchase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class BillingManager_Factory implements Factory<BillingManager> {
  /**
   * The Context is requested under the Hilt ApplicationContext qualifier recorded above, so it is
   * the application-wide Context rather than one tied to an Activity.
   */
  public final Provider<Context> contextProvider;

  public BillingManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingManager get() {
    return newInstance(contextProvider.get());
  }

  public static BillingManager_Factory create(Provider<Context> contextProvider) {
    return new BillingManager_Factory(contextProvider);
  }

  public static BillingManager newInstance(Context context) {
    return new BillingManager(context);
  }
}
