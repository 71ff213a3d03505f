/*
 * Builder for the service component. service() must be called with a non-null service before
 * build(), which then creates a ServiceComponentImpl from that service and the application
 * component.
 */
package app.inject;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Holds the application component and the service the service component is built for.
 */
public final class ServiceFactory implements ServiceComponentBuilder {
   public final OtterAppComponent singletonComponent;

   public Service service;

   public ServiceFactory(OtterAppComponent singletonComponent) {
      this.singletonComponent = singletonComponent;
   }

   @Override
   public final ServiceFactory service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
   }

   @Override
   public final ServiceComponentImpl build() {
      // Throws if service() was never called; null was already rejected by the setter.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(singletonComponent, service);
   }
}
