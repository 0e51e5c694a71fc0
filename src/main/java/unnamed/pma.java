/*
 * Attaches a Compose suspending pointer-input handler to a modifier, keyed either by one object or
 * by an array of objects.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

/** Compose UI pointer input (androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput, with one key and with keys) under the name the app's gesture code calls. */
public final class pma {
    public static Modifier a(Modifier modifier, Object key1, PointerInputEventHandler block) {
        // When key1 changes between compositions, the running handler is cancelled and restarted
        // with the new block.
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key1, block);
    }

    public static Modifier b(Modifier modifier, Object[] keys, PointerInputEventHandler block) {
        return SuspendingPointerInputFilterKt.pointerInput(modifier, keys, block);
    }

    private pma() {
    }
}
