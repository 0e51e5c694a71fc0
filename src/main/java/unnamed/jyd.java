/*
 * b boxes an int through the coroutine runtime's helper. g puts the name first, so g(5, 4,
 * "position") gives "position: 5, size: 4".
 */
package unnamed;

import kotlin.coroutines.jvm.internal.Boxing;

/**
 * R8's holder of kotlin's int boxing (kotlin.coroutines.jvm.internal.Boxing.boxInt) and of the
 * position index message of kotlin's collections ("index: 3, size: 2").
 */
public final class jyd {
    public static Integer b(int value) {
        return Boxing.boxInt(value);
    }

    public static String g(int index, int size, String name) {
        return name + ": " + index + ", size: " + size;
    }

    private jyd() {
    }
}
