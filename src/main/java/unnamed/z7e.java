/*
 * Reads a composition local's value from a map captured earlier, for code outside a composable;
 * when the map has no entry for the local, the local's default is returned.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/** Compose runtime's read of a local from a composition-local map (androidx.compose.runtime.CompositionLocalMap.get) under the name the app's node code calls. */
public final class z7e {
    public static <T> T i(CompositionLocalMap map, CompositionLocal<T> local) {
        return map.get(local);
    }

    private z7e() {
    }
}
