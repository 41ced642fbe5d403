/*
 * Supplies BillingManager objects by passing a Context from its provider to
 * ViewModelModule.INSTANCE.provideBillingManager. The qualifier metadata names ApplicationContext,
 * so the context this binding expects is the application-level one, not an Activity's.
 */
package com.evbedex.babyandlittlegirls.di;

import android.content.Context;

import com.evbedex.babyandlittlegirls.domain.purchase.BillingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ViewModelModule_ProvideBillingManagerFactory implements Factory<BillingManager> {
  /**
   * Resolved at each get(), so no Context is kept between calls except through the provider
   * itself.
   */
  public final Provider<Context> contextProvider;

  public ViewModelModule_ProvideBillingManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingManager get() {
    return provideBillingManager(contextProvider.get());
  }

  public static ViewModelModule_ProvideBillingManagerFactory create(
      Provider<Context> contextProvider) {
    return new ViewModelModule_ProvideBillingManagerFactory(contextProvider);
  }

  public static BillingManager provideBillingManager(Context context) {
    // A null from the module is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideBillingManager(context));
  }
}
