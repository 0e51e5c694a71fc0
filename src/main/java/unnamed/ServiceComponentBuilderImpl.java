/*
 * Implements Hilt's service component builder: service() records a non-null Service and returns
 * the builder for chaining, and build() checks one was set before returning an empty component.
 */
package unnamed;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/** Hilt's service component builder. The app injects no service, so its component holds nothing. */
public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    public Service service;

    @Override
    public final ServiceComponentBuilder service(Service service) {
        // A null argument throws NullPointerException here.
        this.service = Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public final ServiceComponent build() {
        // Throws IllegalStateException if service() was never called.
        Preconditions.checkBuilderRequirement(service, Service.class);
        return new ServiceComponent() {
        };
    }
}
