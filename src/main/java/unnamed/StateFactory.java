/*
 * Five names produce the same structural-equality MutableState and one forwards
 * rememberUpdatedState; all are static calls into SnapshotStateKt for Java callers.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/** Compose runtime snapshot state (mutableStateOf with structural equality, rememberUpdatedState) under the names the app's composables call. */
public final class StateFactory {
    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static MutableState newState(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Same call as mutableStateOf above, so the name chosen changes nothing.
     */
    public static MutableState c(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static MutableState mutableState(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static MutableState mutableOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static State rememberUpdatedState(Object value, Composer composer) {
        // The returned State stays the same object across recompositions while its value is set to
        // the latest argument on each one; changed flags 0 leave comparing to the runtime.
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /**
     * No instances; every member is static.
     */
    private StateFactory() {
    }
}
