/*
 * Always throws UnknownFieldException for the given element index; the void method never completes
 * normally.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

/** kotlinx.serialization's unknown-field throw (kotlinx.serialization.UnknownFieldException for an element index) under the name the app's generated serializers call. */
public final class oh1 {
    public static void c(int index) {
        throw new UnknownFieldException(index);
    }

    private oh1() {
    }
}
