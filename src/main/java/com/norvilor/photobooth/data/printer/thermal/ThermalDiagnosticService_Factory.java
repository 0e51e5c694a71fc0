package com.norvilor.photobooth.data.printer.thermal;

import android.content.Context;

import unnamed.Provider2;

/**
 * Builds a new ThermalDiagnosticService on every get(). Nothing is cached, so each call yields a
 * separate instance.
 */
public final class ThermalDiagnosticService_Factory implements Provider2 {
    private final Provider2 contextProvider;

    private ThermalDiagnosticService_Factory(Provider2 provider2) {
        this.contextProvider = provider2;
    }

    public static ThermalDiagnosticService_Factory create(Provider2 provider2) {
        return new ThermalDiagnosticService_Factory(provider2);
    }

    public static ThermalDiagnosticService newInstance(Context context) {
        return new ThermalDiagnosticService(context);
    }

    @Override
    public ThermalDiagnosticService get() {
        // The context is fetched from the provider on each call, not once at creation.
        return newInstance((Context) this.contextProvider.get());
    }
}
