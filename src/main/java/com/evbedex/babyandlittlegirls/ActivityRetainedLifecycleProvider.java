/*
 * Provider whose every get() delegates to the library factory for ActivityRetainedLifecycle. It
 * holds no state of its own, so reuse of one lifecycle comes from the DoubleCheck wrapper in
 * ActivityRetainedComponentImpl.
 */
package com.evbedex.babyandlittlegirls;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

import javax.inject.Provider;

public final class ActivityRetainedLifecycleProvider implements Provider<ActivityRetainedLifecycle> {
  @Override
  public final ActivityRetainedLifecycle get() {
    return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
  }
}
