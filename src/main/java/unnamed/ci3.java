/*
 * One shared, empty, read-only map that callers use instead of creating a new one.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** kotlin stdlib empty map (kotlin.collections.MapsKt.emptyMap, EmptyMap) under the name the app's callers read it by. */
public final class ci3 {
    public static final Map a = MapsKt.emptyMap();

    private ci3() {
    }
}
