/*
 * Builds CanonSelphyWifiPlugin instances for Dagger injection: create keeps a provider of the
 * application Context, and get resolves it on each call and passes the result to newInstance,
 * which runs the plugin constructor.
 */
package com.norvilor.photobooth.data.printer;

import android.content.Context;

import dagger.internal.Provider;

public final class CanonSelphyWifiPlugin_Factory implements Provider {
    private final Provider appContextProvider;

    private CanonSelphyWifiPlugin_Factory(Provider appContextProvider) {
        this.appContextProvider = appContextProvider;
    }

    public static CanonSelphyWifiPlugin_Factory create(Provider appContextProvider) {
        return new CanonSelphyWifiPlugin_Factory(appContextProvider);
    }

    public static CanonSelphyWifiPlugin newInstance(Context appContext) {
        return new CanonSelphyWifiPlugin(appContext);
    }

    @Override public CanonSelphyWifiPlugin get() {
        // Each call constructs a new plugin, and a non-Context value from the provider throws
        // ClassCastException here.
        return newInstance((Context)appContextProvider.get());
    }
}
