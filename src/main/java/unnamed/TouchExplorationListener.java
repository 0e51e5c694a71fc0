/*
 * Mirrors the platform touch exploration setting in an observable state that reads false until the
 * first callback arrives.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final ParcelableMutableState touchExplorationEnabled = RememberedState.stateOf(Boolean.FALSE);

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // Each callback replaces the value, so readers of the state see the latest setting.
        this.touchExplorationEnabled.setValue(Boolean.valueOf(enabled));
    }
}
