package com.norvilor.photobooth.data.printer;

import android.content.Context;

import unnamed.Provider2;

/**
 * Supplies a fresh CanonSelphyWifiPlugin on each get(); no instance is cached here.
 */
public final class CanonSelphyWifiPlugin_Factory implements Provider2 {
    private final Provider2 appContextProvider;

    private CanonSelphyWifiPlugin_Factory(Provider2 appContextProvider) {
        this.appContextProvider = appContextProvider;
    }

    public static CanonSelphyWifiPlugin_Factory create(Provider2 appContextProvider) {
        return new CanonSelphyWifiPlugin_Factory(appContextProvider);
    }

    public static CanonSelphyWifiPlugin newInstance(Context appContext) {
        return new CanonSelphyWifiPlugin(appContext);
    }

    @Override public CanonSelphyWifiPlugin get() {
        // Throws ClassCastException if the provider yields anything but a Context.
        return newInstance((Context)appContextProvider.get());
    }
}
