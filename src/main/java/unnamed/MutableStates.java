/*
 * Each call returns a fresh snapshot state. It compares with structural equality, so a write equal
 * to the current value is not recorded as a change.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Compose runtime snapshot state (mutableStateOf with structural equality, rememberUpdatedState) under the names the app's composables call. */
public final class MutableStates {
    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    private MutableStates() {
    }
}
