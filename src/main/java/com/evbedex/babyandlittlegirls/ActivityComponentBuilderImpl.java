/*
 * Collects the Activity that must be supplied before an activity-level component can be made. It
 * then builds an ActivityComponentImpl that shares the singleton and activity-retained components
 * passed in at construction, so activity() must be called before build().
 */
package com.evbedex.babyandlittlegirls;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public Activity activity;

  public ActivityComponentBuilderImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public final ActivityComponentBuilder activity(Activity activity) {
    // A null activity throws here, before anything is stored, so the failure shows at the call
    // that passed it.
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public final ActivityComponent build() {
    // Throws if activity() was never called; the stored activity is only checked here and is not
    // handed to the new component.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new ActivityComponentImpl(singletonComponent, activityRetainedComponent);
  }
}
