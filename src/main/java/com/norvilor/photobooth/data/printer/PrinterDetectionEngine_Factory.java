/*
 * Supplies PrinterDetectionEngine objects to Dagger. get resolves a provider of the whole Set of
 * PrinterPlugin objects and passes it to the engine constructor, so the engine gets whatever
 * plugins that set holds when it is resolved.
 */
package com.norvilor.photobooth.data.printer;

import com.norvilor.photobooth.domain.printer.PrinterPlugin;

import java.util.Set;

import dagger.internal.Provider;

public final class PrinterDetectionEngine_Factory implements Provider {
    private final Provider pluginsProvider;

    private PrinterDetectionEngine_Factory(Provider pluginsProvider) {
        this.pluginsProvider = pluginsProvider;
    }

    public static PrinterDetectionEngine_Factory create(Provider pluginsProvider) {
        return new PrinterDetectionEngine_Factory(pluginsProvider);
    }

    public static PrinterDetectionEngine newInstance(Set<PrinterPlugin> plugins) {
        return new PrinterDetectionEngine(plugins);
    }

    @Override public PrinterDetectionEngine get() {
        // This cast is unchecked, so the element types of the set are not verified here.
        return newInstance((Set<PrinterPlugin>)pluginsProvider.get());
    }
}
