/*
 * A list-like view of the entries of an ImmutableEntrySet2, whose keys and values are stored flat
 * in one array.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableEntrySet extends EntryIterable {
   public final ImmutableEntrySet2 map;

   public ImmutableEntrySet(ImmutableEntrySet2 map) {
      super();
      this.map = map;
   }

   @Override
   public final Object get(int index) {
      ImmutableEntrySet2 source = this.map;
      Assertions.checkElementIndex(index, source.length);
      Object[] entries = source.entries;
      // An entry index maps to the key at 2·index and the value right after it, so index 3 reads
      // slots 6 and 7. The index is first checked against length, the entry count.
      int keyIndex = index * 2;
      Object key = entries[keyIndex];
      Objects.requireNonNull(key);
      Object value = entries[keyIndex + 1];
      Objects.requireNonNull(value);
      return new AbstractMap.SimpleImmutableEntry<>(key, value);
   }

   @Override
   public final int size() {
      return this.map.length;
   }

   @Override
   public final boolean isPartialView() {
      return true;
   }

   @Override
   public Object writeReplace() {
      return super.writeReplace();
   }
}
