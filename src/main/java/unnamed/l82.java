/*
 * h packs four bounds into the Compose constraints long. i shifts a packed value through a handle
 * to the name-mangled offset function, which is looked up once when the class loads.
 */
package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;
import java.lang.invoke.MethodHandle;

/**
 * R8's holder of Compose constraints helpers (androidx.compose.ui.unit.ConstraintsKt: Constraints
 * and offset), the constraints as their packed long.
 */
public final class l82 {
    private static final MethodHandle OFFSET = LibraryCalls.staticMethod(ConstraintsKt.class, "offset-NN6Ew-U",
            long.class, long.class, int.class, int.class);

    public static long h(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static long i(int horizontal, int vertical, long constraints) {
        // The handle takes the constraints first, although i takes them last.
        return (long) LibraryCalls.call(OFFSET, constraints, horizontal, vertical);
    }

    private l82() {
    }
}
