/*
 * A shared empty list: its size is 0, get returns null for every index, f always throws
 * IllegalStateException, and each iterator call returns a new th3.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyList2 extends c20 {
    public static final EmptyList2 INSTANCE = new EmptyList2();

    @Override
    public final int c() {
        return 0;
    }

    @Override
    public final void f(int index, wr element) {
        Void unused = (Void) (Object) element;
        throw new IllegalStateException();
    }

    @Override
    public final Object get(int index) {
        return null;
    }

    @Override
    public final Iterator iterator() {
        return new th3();
    }
}
