package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** The empty map that a Kotlin default parameter (`emptyMap()`) stands for, kotlin's own EmptyMap. */
public final class DefaultMap {
    public static final Map VALUE = MapsKt.emptyMap();

    private DefaultMap() {
    }
}
