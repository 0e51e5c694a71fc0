/*
 * Supplies PrinterNetworkBinder objects to Dagger, the type that EpsonEscpRawPlugin and
 * EpsonIppNetworkPlugin take in their constructors. Each get resolves the Context provider and
 * builds a new binder.
 */
package com.norvilor.photobooth.data.printer;

import android.content.Context;

import dagger.internal.Provider;

public final class PrinterNetworkBinder_Factory implements Provider {
    private final Provider contextProvider;

    private PrinterNetworkBinder_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PrinterNetworkBinder_Factory create(Provider contextProvider) {
        return new PrinterNetworkBinder_Factory(contextProvider);
    }

    public static PrinterNetworkBinder newInstance(Context context) {
        return new PrinterNetworkBinder(context);
    }

    @Override public PrinterNetworkBinder get() {
        return newInstance((Context)contextProvider.get());
    }
}
