/*
 * Serialized form of an immutable list, which readResolve turns back into a list. An empty array
 * becomes the shared EmptyList. Other lengths get a list built on a fresh array rather than the
 * proxy's own one.
 */
package unnamed;

import java.io.Serializable;

public final class ImmutableListProxy implements Serializable {
    private static final long serialVersionUID = 0;
    public final Object[] elements;

    public ImmutableListProxy(Object[] elements) {
        this.elements = elements;
    }

    public Object readResolve() {
        switch (this.elements.length) {
            case 0:
                return EmptyList.INSTANCE;
            case 1:
                return ImmutableList.fromArray(1, new Object[]{this.elements[0]});
            default:
                return ImmutableList.fromArray(this.elements.length, (Object[]) this.elements.clone());
        }
    }
}
