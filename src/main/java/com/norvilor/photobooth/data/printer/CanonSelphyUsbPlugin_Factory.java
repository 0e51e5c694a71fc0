/*
 * Builds CanonSelphyUsbPlugin instances for Dagger injection: create stores a provider of the
 * application Context, and get resolves that provider and hands the Context to newInstance, which
 * calls the plugin constructor.
 */
package com.norvilor.photobooth.data.printer;

import android.content.Context;

import dagger.internal.Provider;

public final class CanonSelphyUsbPlugin_Factory implements Provider {
    private final Provider appContextProvider;

    private CanonSelphyUsbPlugin_Factory(Provider appContextProvider) {
        this.appContextProvider = appContextProvider;
    }

    public static CanonSelphyUsbPlugin_Factory create(Provider appContextProvider) {
        return new CanonSelphyUsbPlugin_Factory(appContextProvider);
    }

    public static CanonSelphyUsbPlugin newInstance(Context appContext) {
        return new CanonSelphyUsbPlugin(appContext);
    }

    @Override public CanonSelphyUsbPlugin get() {
        // Each call constructs a new plugin, and a non-Context value from the provider throws
        // ClassCastException here.
        return newInstance((Context)appContextProvider.get());
    }
}
