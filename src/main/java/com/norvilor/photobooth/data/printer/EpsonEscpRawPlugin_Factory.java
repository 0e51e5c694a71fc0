/*
 * Supplies EpsonEscpRawPlugin objects to Dagger from three providers: the application Context, a
 * PrinterNetworkBinder and an EpsonEscprJpegPolicySession. create only stores the providers, so
 * nothing is resolved until get, which pulls one value from each and passes them to newInstance in
 * constructor order.
 */
package com.norvilor.photobooth.data.printer;

import android.content.Context;

import com.norvilor.photobooth.domain.printer.EpsonEscprJpegPolicySession;

import dagger.internal.Provider;

public final class EpsonEscpRawPlugin_Factory implements Provider {
    private final Provider appContextProvider;

    private final Provider printerNetworkBinderProvider;

    private final Provider epsonEscprJpegPolicySessionProvider;

    /**
     * Private, so instances come only through create.
     */
    private EpsonEscpRawPlugin_Factory(Provider appContextProvider,
            Provider printerNetworkBinderProvider,
            Provider epsonEscprJpegPolicySessionProvider) {
        this.appContextProvider = appContextProvider;
        this.printerNetworkBinderProvider = printerNetworkBinderProvider;
        this.epsonEscprJpegPolicySessionProvider = epsonEscprJpegPolicySessionProvider;
    }

    public static EpsonEscpRawPlugin_Factory create(Provider appContextProvider,
            Provider printerNetworkBinderProvider,
            Provider epsonEscprJpegPolicySessionProvider) {
        return new EpsonEscpRawPlugin_Factory(appContextProvider, printerNetworkBinderProvider, epsonEscprJpegPolicySessionProvider);
    }

    public static EpsonEscpRawPlugin newInstance(Context appContext,
            PrinterNetworkBinder printerNetworkBinder,
            EpsonEscprJpegPolicySession epsonEscprJpegPolicySession) {
        return new EpsonEscpRawPlugin(appContext, printerNetworkBinder, epsonEscprJpegPolicySession);
    }

    @Override public EpsonEscpRawPlugin get() {
        // Providers are resolved left to right, Context, then binder, then session. Each call to
        // get builds a new plugin, and a provider that yields the wrong type fails the matching
        // cast with ClassCastException.
        return newInstance((Context)appContextProvider.get(), (PrinterNetworkBinder)printerNetworkBinderProvider.get(), (EpsonEscprJpegPolicySession)epsonEscprJpegPolicySessionProvider.get());
    }
}
