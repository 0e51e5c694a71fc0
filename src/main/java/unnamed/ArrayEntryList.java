/*
 * Shows one key and value from the holder's interleaved array as a one-element list of immutable
 * map entries.
 */
package unnamed;

import java.util.AbstractMap;

public final class ArrayEntryList extends IndexedImmutableList {

    public final EntryArrayHolder source;

    public ArrayEntryList(EntryArrayHolder holder) {
        super(0);
        source = holder;
    }

    @Override
    public final Object get(int i) {
        FrameLayoutUtils.checkElementIndex(i, 1);
        // keys and values are stored interleaved
        i += i;
        Object obj = ((Object[])source.keysAndValues)[i];
        // getClass throws NullPointerException on a null key; the value below gets the same check.
        obj.getClass();
        Object obj1 = ((Object[])source.keysAndValues)[i + 1];
        obj1.getClass();
        return new AbstractMap.SimpleImmutableEntry(obj, obj1);
    }

    @Override
    public final int size() {
        return 1;
    }
}
