/*
 * Supplies ThermalDiagnosticService instances by pulling an Android Context from the wrapped
 * provider on each get call and passing it to the service constructor through newInstance.
 */
package com.norvilor.photobooth.data.printer.thermal;

import android.content.Context;

import dagger.internal.Provider;

public final class ThermalDiagnosticService_Factory implements Provider {
    private final Provider contextProvider;

    private ThermalDiagnosticService_Factory(Provider provider2) {
        this.contextProvider = provider2;
    }

    public static ThermalDiagnosticService_Factory create(Provider provider2) {
        return new ThermalDiagnosticService_Factory(provider2);
    }

    public static ThermalDiagnosticService newInstance(Context context) {
        return new ThermalDiagnosticService(context);
    }

    @Override
    public ThermalDiagnosticService get() {
        // A fresh service is built on every call, and the context provider is consulted each time,
        // so no instance is cached here.
        return newInstance((Context) this.contextProvider.get());
    }
}
