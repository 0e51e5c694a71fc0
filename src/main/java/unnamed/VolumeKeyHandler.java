/*
 * Key callback that turns a key event into a dispatch on playerControls and reports whether it
 * handled the key. A primary key always dispatches action 1 and returns TRUE. A secondary key
 * dispatches 4 when reversed or 3 otherwise, but only when fallbackAction is set. Any other key
 * returns FALSE.
 */
package unnamed;

import android.view.KeyEvent;

public final class VolumeKeyHandler implements UnaryCallback {
    public final CardSource playerControls;
    public final BinaryLambda fallbackAction;
    public final boolean isReversed;

    public VolumeKeyHandler(CardSource player, BinaryLambda onVolumeKey, boolean volume) {
        this.playerControls = player;
        this.fallbackAction = onVolumeKey;
        this.isReversed = volume;
    }

    @Override
    public final Object invoke(Object input) {
        int action;
        // The cast expects a KeyInput; any other input type throws ClassCastException.
        KeyEvent keyEvent = ((KeyInput) input).nativeEvent;
        boolean isPrimary = KeyEventChecks.matchesPrimary(keyEvent);
        BinaryLambda binaryLambda = this.fallbackAction;
        CardSource cardSource = this.playerControls;
        if (isPrimary) {
            SlotUpdater slotUpdater = (SlotUpdater) cardSource;
            slotUpdater.dispatch(1, true);
            if (binaryLambda != null) {
                slotUpdater.dispatch(1, true);
            }
            return Boolean.TRUE;
        }
        // Without a fallbackAction, secondary keys are not consumed and return FALSE.
        if (!KeyEventChecks.matchesSecondary(keyEvent) || binaryLambda == null) {
            return Boolean.FALSE;
        }
        // isReversed is fixed at construction, so changing the direction needs a new handler.
        if (this.isReversed) {
            action = 4;
        } else {
            action = 3;
        }
        ((SlotUpdater) cardSource).dispatch(action, true);
        return Boolean.TRUE;
    }
}
