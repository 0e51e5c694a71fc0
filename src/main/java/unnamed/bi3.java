/*
 * Holds one shared, empty, read-only list that callers use instead of making a new empty list.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** R8's holder of Kotlin's empty list (kotlin.collections.EmptyList, through CollectionsKt.emptyList). */
public final class bi3 {
    public static final List a = CollectionsKt.emptyList();

    private bi3() {
    }
}
