package com.norvilor.photobooth.data.printer;

import unnamed.Provider2;

/**
 * Supplies a fresh EpsonIppNetworkPlugin on each get(), built only from the printer network
 * binder.
 */
public final class EpsonIppNetworkPlugin_Factory implements Provider2 {
    private final Provider2 printerNetworkBinderProvider;

    private EpsonIppNetworkPlugin_Factory(Provider2 printerNetworkBinderProvider) {
        this.printerNetworkBinderProvider = printerNetworkBinderProvider;
    }

    public static EpsonIppNetworkPlugin_Factory create(Provider2 printerNetworkBinderProvider) {
        return new EpsonIppNetworkPlugin_Factory(printerNetworkBinderProvider);
    }

    public static EpsonIppNetworkPlugin newInstance(PrinterNetworkBinder printerNetworkBinder) {
        return new EpsonIppNetworkPlugin(printerNetworkBinder);
    }

    @Override public EpsonIppNetworkPlugin get() {
        // Throws ClassCastException if the provider yields another type.
        return newInstance((PrinterNetworkBinder)printerNetworkBinderProvider.get());
    }
}
