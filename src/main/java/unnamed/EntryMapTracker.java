/*
 * Keeps an entry hash map and three public flags. clear walks the map's occupied slots, stepping
 * into the contents of any NodeOffset value, and then empties the map itself.
 */
package unnamed;

public final class EntryMapTracker implements Clearable {
    public final EntryHashMap entries = new EntryHashMap();
    public boolean isActive;
    public boolean isEnabled = true;
    public boolean isPending;

    @Override
    public final void clear() {
        EntryHashMap entryHashMap = this.entries;
        Object[] values = entryHashMap.values;
        long[] metadata = entryHashMap.metadata;
        // Each long packs eight one-byte slot tags and the final long is left out. A length of 3
        // gives lastGroup 1, and fewer than two longs means nothing is scanned.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // Only groups holding at least one occupied slot are scanned.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // This is 8 for groups before the last and 7 for the last: there group -
                    // lastGroup is 0, and ~0 >>> 31 is 1.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A tag below 128 marks an occupied slot, whose value sits at group * 8 +
                        // slot; group 1, slot 2 reads index 10.
                        if ((0xffL & slots) < 128L) {
                            Object value = values[(group << 3) + slot];
                            if (value instanceof NodeOffset) {
                                NodeOffset nodeOffset = (NodeOffset) value;
                                Object[] content = nodeOffset.content;
                                int size = nodeOffset.size;
                                for (int index = 0; index < size; index++) {
                                    Object element = content[index];
                                }
                            }
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        entryHashMap.clear();
    }
}
