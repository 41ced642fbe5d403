package com.evbedex.babyandlittlegirls;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/**
 * A component builder, bound by a parent component and scope, which can be used by Hilt to create
 * an instance of the bound component.
 */
public final class ServiceComponentBuilderImpl
    implements ServiceComponentBuilder {
  public Service service;

  public final SingletonComponentImpl singletonComponent;

  public ServiceComponentBuilderImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public final ServiceComponentBuilder service(Service service) {
    // The service is kept only so that build() can check that it was set; the component built here
    // never reads it.
    this.service = Preconditions.checkNotNull(service);
    return this;
  }

  @Override
  public final ServiceComponent build() {
    // Throws IllegalStateException when service(...) was never called, so a component cannot be
    // built without its service.
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new ServiceComponentImpl(singletonComponent);
  }
}
