/*
 * A list of items whose reported type is built once in the static initializer, from the factory
 * for this class, and shared by every instance.
 */
package unnamed;

import java.util.ArrayList;

public final class TypedItemList implements TypedItem {
    public static final bv5 TYPE;
    public final ArrayList items = new ArrayList(0);

    static {
        Class<TypedItemList> cls = TypedItemList.class;
        TYPE = new bv5(FactoryHolder.factory.ofClass(cls));
    }

    @Override
    public final bv5 getType() {
        return TYPE;
    }
}
