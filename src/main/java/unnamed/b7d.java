/*
 * Produces Compose State from a suspending producer: the State starts at initialValue, and the
 * producer runs in a coroutine tied to the composition and sets later values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;

/** Compose runtime produceState (androidx.compose.runtime.SnapshotStateKt.produceState, with no key, one key and three keys) under the name the app's composables call. */
public final class b7d {
    public static State b(Composer composer, Function2 producer, Object initialValue) {
        // With no key the producer launches once when this call enters the composition and is
        // cancelled when the call leaves it.
        return SnapshotStateKt.produceState(initialValue, producer, composer, 0);
    }

    public static State c(Object initialValue, Object key1, Function2 producer, Composer composer, int changed) {
        // A changed key cancels the running producer and starts it again.
        return SnapshotStateKt.produceState(initialValue, key1, producer, composer, changed);
    }

    public static State e(Object initialValue, Object key1, Object key2, Object key3, Function2 producer, Composer composer, int changed) {
        return SnapshotStateKt.produceState(initialValue, key1, key2, key3, producer, composer, changed);
    }

    private b7d() {
    }
}
