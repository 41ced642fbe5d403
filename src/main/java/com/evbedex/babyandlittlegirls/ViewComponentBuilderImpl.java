package com.evbedex.babyandlittlegirls;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

/**
 * A component builder, bound by a parent component and scope, which can be used by Hilt to create
 * an instance of the bound component.
 */
public final class ViewComponentBuilderImpl
    implements ViewComponentBuilder {
  public View view;

  /**
   * The parent components are accepted but not kept, because the view component built here has no
   * bindings that need them.
   */
  public ViewComponentBuilderImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ActivityComponentImpl activityComponent) {}

  @Override
  public final ViewComponentBuilder view(View view) {
    // Rejects null at once with NullPointerException, so a missing view is caught when it is
    // passed in.
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public final ViewComponent build() {
    // Throws IllegalStateException if view(...) was never called, even though the built component
    // never uses the view.
    Preconditions.checkBuilderRequirement(view, View.class);
    return new ViewComponentImpl();
  }
}
