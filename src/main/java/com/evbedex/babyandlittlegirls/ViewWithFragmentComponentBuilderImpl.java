/*
 * Builds a view-with-fragment component once a non-null View has been supplied; the constructor
 * accepts the enclosing component chain but stores nothing from it.
 */
package com.evbedex.babyandlittlegirls;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewWithFragmentComponentBuilderImpl implements ViewWithFragmentComponentBuilder {
  public View view;

  public ViewWithFragmentComponentBuilderImpl(SingletonComponentImpl appComponent,
      ActivityRetainedComponentImpl retainedComponent, ActivityComponentImpl activityComponent,
      FragmentComponentImpl fragmentComponent) {
  }

  @Override
  public ViewWithFragmentComponentBuilder view(View view) {
    // A null view fails here with a NullPointerException.
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public ViewWithFragmentComponent build() {
    // Throws IllegalStateException if view() was never called.
    Preconditions.checkBuilderRequirement(view, View.class);
    return new ViewWithFragmentComponentImpl();
  }
}
