package com.norvilor.photobooth.data.printer;

import android.content.Context;

import unnamed.Provider2;

/**
 * Builds a new PrinterNetworkBinder on each get(). Plugins share one binder only if its provider
 * is scoped.
 */
public final class PrinterNetworkBinder_Factory implements Provider2 {
    private final Provider2 contextProvider;

    private PrinterNetworkBinder_Factory(Provider2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PrinterNetworkBinder_Factory create(Provider2 contextProvider) {
        return new PrinterNetworkBinder_Factory(contextProvider);
    }

    public static PrinterNetworkBinder newInstance(Context context) {
        return new PrinterNetworkBinder(context);
    }

    @Override public PrinterNetworkBinder get() {
        return newInstance((Context)contextProvider.get());
    }
}
