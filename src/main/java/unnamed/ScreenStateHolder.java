/*
 * Holds a screen's replaceable settings state together with its lifecycle source and navigator;
 * isActive reports whether the lifecycle's current state is active.
 */
package unnamed;

public final class ScreenStateHolder implements Flaggable {
    public final LifecycleSource lifecycle;
    public final Navigator navigator;
    public SettingsState settings;

    public ScreenStateHolder(SettingsState settingsState, LifecycleSource lifecycleSource, Navigator navigator) {
        this.settings = settingsState;
        this.lifecycle = lifecycleSource;
        this.navigator = navigator;
    }

    @Override
    public final boolean isActive() {
        return this.lifecycle.getState().isActive();
    }
}
