/*
 * c makes a new observable state cell that treats a structurally equal value as no change, so
 * writing an equal value triggers no recomposition. d remembers a State that the library refreshes
 * to the latest value on each recomposition, with changed fixed at 0.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/**
 * Compose runtime snapshot state (androidx.compose.runtime.SnapshotStateKt: mutableStateOf with
 * the structural-equality policy, rememberUpdatedState) under the name the app's composables call.
 */
public final class k7d {
    public static MutableState c(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static State d(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    private k7d() {
    }
}
