/*
 * SIZE is fixed once, at class initialization, from an empty Guava set, so it is always zero.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

/** The size of Guava's shared empty immutable collections; reading it loads them. */
public final class CollectionDefaults {
    public static final int SIZE = ImmutableSet.of().size();

    private CollectionDefaults() {
    }
}
