/*
 * Shares one empty Guava ImmutableSet as a raw Set; adding to it throws
 * UnsupportedOperationException.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

/** Holds Guava's shared empty immutable set. */
public final class SetDefaults {
    public static final Set SET = ImmutableSet.of();

    private SetDefaults() {
    }
}
