/*
 * Supplies Hilt's application component: it keeps the application context it was given and, on
 * every call to get, builds a new ApplicationComponentImpl around an ApplicationContextModule over
 * that context, so keeping a single instance is up to the caller.
 */
package unnamed;

import android.content.Context;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/** Creates the application component for the application's component manager, on first use. */
public final class ApplicationComponentSupplier implements ComponentSupplier {
    public final Context application;

    public ApplicationComponentSupplier(Context application) {
        this.application = application;
    }

    @Override
    public final Object get() {
        return new ApplicationComponentImpl(new ApplicationContextModule(application));
    }
}
