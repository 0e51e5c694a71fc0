/*
 * A tr that holds nothing: isEmpty is always true, i returns null, and iteration uses the shared
 * ai3.a iterator.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyCollection implements tr {
    @Override
    public final boolean g(qe4 key) {
        return hsd.c(this, key);
    }

    @Override
    public final hr i(qe4 key) {
        // Throws NullPointerException for a null key.
        key.getClass();
        return null;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final Iterator iterator() {
        return ai3.a;
    }

    @Override
    public final String toString() {
        return "EMPTY";
    }
}
