/*
 * Supplies EpsonIppNetworkPlugin objects to Dagger. Its only dependency is a PrinterNetworkBinder,
 * taken from the stored provider on each get and passed to the plugin constructor through
 * newInstance.
 */
package com.norvilor.photobooth.data.printer;

import dagger.internal.Provider;

public final class EpsonIppNetworkPlugin_Factory implements Provider {
    private final Provider printerNetworkBinderProvider;

    private EpsonIppNetworkPlugin_Factory(Provider printerNetworkBinderProvider) {
        this.printerNetworkBinderProvider = printerNetworkBinderProvider;
    }

    public static EpsonIppNetworkPlugin_Factory create(Provider printerNetworkBinderProvider) {
        return new EpsonIppNetworkPlugin_Factory(printerNetworkBinderProvider);
    }

    /**
     * Callable directly with a binder already in hand, without going through any provider.
     */
    public static EpsonIppNetworkPlugin newInstance(PrinterNetworkBinder printerNetworkBinder) {
        return new EpsonIppNetworkPlugin(printerNetworkBinder);
    }

    @Override public EpsonIppNetworkPlugin get() {
        return newInstance((PrinterNetworkBinder)printerNetworkBinderProvider.get());
    }
}
