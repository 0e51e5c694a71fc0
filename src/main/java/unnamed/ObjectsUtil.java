/*
 * Gives Java callers static forwards to Kotlin runtime helpers and adds no checks or logic of its
 * own.
 */
package unnamed;

import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.Intrinsics;

/** Equality, comparison and lateinit checks that the callers make, handed on to kotlin.jvm.internal.Intrinsics. */
public final class ObjectsUtil {
    private ObjectsUtil() {
    }

    /**
     * Two nulls are equal; otherwise first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static int compare(long first, long second) {
        return Intrinsics.compare(first, second);
    }

    /**
     * Returns the last value the progression actually reaches: start 1, end 10 and step 4 run 1,
     * 5, 9, so the result is 9.
     */
    public static int progressionLastElement(int start, int end, int step) {
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}
