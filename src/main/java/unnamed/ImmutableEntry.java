/*
 * A map entry whose key and value are set once in the constructor; setValue always throws
 * UnsupportedOperationException, and Java serialization succeeds only if both key and value are
 * serializable.
 */
package unnamed;

import java.io.Serializable;

public final class ImmutableEntry extends d2 implements Serializable {
    public final Object key;
    public final Object value;

    public ImmutableEntry(Object obj, Object obj2) {
        super(false, 2);
        this.key = obj;
        this.value = obj2;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException();
    }
}
