/*
 * Keeps Kotlin's shared empty list in a static field, typed as a raw Java List, for Java callers.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The shared empty list of kotlin.collections, under the name its callers use. */
public final class EmptyLists {
    public static final List EMPTY = CollectionsKt.emptyList();

    private EmptyLists() {
    }
}
