/*
 * Collects the Fragment that must be supplied before a fragment-level component can be made. It
 * then builds a FragmentComponentImpl linked to the singleton, activity-retained and activity
 * components given at construction, so fragment() must be called before build().
 */
package com.evbedex.babyandlittlegirls;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public final ActivityComponentImpl activityComponent;

  public Fragment fragment;

  public FragmentComponentBuilderImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ActivityComponentImpl activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final FragmentComponentBuilder fragment(Fragment fragment) {
    // A null fragment throws here, before it can be stored.
    this.fragment = Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public final FragmentComponent build() {
    // Throws if fragment() was never called; the fragment is only checked here and is not passed
    // to the new component.
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent);
  }
}
