package com.norvilor.photobooth.data.printer;

import android.content.Context;

import unnamed.Provider2;

/**
 * Supplies a fresh CanonSelphyUsbPlugin on each get(); no instance is cached here.
 */
public final class CanonSelphyUsbPlugin_Factory implements Provider2 {
    private final Provider2 appContextProvider;

    private CanonSelphyUsbPlugin_Factory(Provider2 appContextProvider) {
        this.appContextProvider = appContextProvider;
    }

    public static CanonSelphyUsbPlugin_Factory create(Provider2 appContextProvider) {
        return new CanonSelphyUsbPlugin_Factory(appContextProvider);
    }

    public static CanonSelphyUsbPlugin newInstance(Context appContext) {
        return new CanonSelphyUsbPlugin(appContext);
    }

    @Override public CanonSelphyUsbPlugin get() {
        // Throws ClassCastException if the provider yields anything but a Context.
        return newInstance((Context)appContextProvider.get());
    }
}
