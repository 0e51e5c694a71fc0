/*
 * Supplies ThermalEscPosPlugin objects to Dagger. The plugin's only dependency is the
 * AppSettingsStore, resolved from the stored provider on each get and passed to the constructor
 * through newInstance, so each call yields a new plugin.
 */
package com.norvilor.photobooth.data.printer;

import unnamed.AppSettingsStore;
import dagger.internal.Provider;

public final class ThermalEscPosPlugin_Factory implements Provider {
    private final Provider settingsManagerProvider;

    private ThermalEscPosPlugin_Factory(Provider settingsManagerProvider) {
        this.settingsManagerProvider = settingsManagerProvider;
    }

    public static ThermalEscPosPlugin_Factory create(Provider settingsManagerProvider) {
        return new ThermalEscPosPlugin_Factory(settingsManagerProvider);
    }

    public static ThermalEscPosPlugin newInstance(AppSettingsStore settingsManager) {
        return new ThermalEscPosPlugin(settingsManager);
    }

    @Override public ThermalEscPosPlugin get() {
        return newInstance((AppSettingsStore)settingsManagerProvider.get());
    }
}
