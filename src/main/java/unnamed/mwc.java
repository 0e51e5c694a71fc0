/*
 * Finishes a set built with buildSet; passing any set not made by Kotlin's SetBuilder throws
 * ClassCastException at the cast.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.builders.SetBuilder;

/** Kotlin stdlib's buildSet finish (kotlin.collections.SetsKt build: kotlin.collections.builders.SetBuilder.build) under the name the app's table readers call. */
public final class mwc {
    public static <E> Set<E> c(Set<E> builder) {
        return ((SetBuilder<E>) builder).build();
    }

    private mwc() {
    }
}
