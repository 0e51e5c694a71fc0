/*
 * Enumerates maps using a running index, with hasMoreElements stopping after four. Variant 0 turns
 * each group in TableHolder.tableGroups into a map from table name to table. Any other variant
 * returns empty maps.
 */
package unnamed;

import java.util.Enumeration;
import java.util.HashMap;

public final class MapEnumeration implements Enumeration {

    /**
     * Counts the maps handed out so far, and advances after each one is built.
     */
    public int index;
    public final int variant;

    public MapEnumeration(int variant) {
        this.variant = variant;
    }

    @Override
    public final boolean hasMoreElements() {

        switch(this.variant) {
            case 0: {
                int current = this.index;
                ZlibTable[] table = TableHolder.tables;
                return current < 4;
            }
            default: {
                int current = this.index;
                ZlibTable[] table2 = TableHolder.tables;
                return current < 4;
            }
        }
    }

    @Override
    public final Object nextElement() {

        switch(this.variant) {
            case 0: {

                HashMap hashMap = new HashMap();

                for(ZlibTable tableEntry : TableHolder.tableGroups[this.index]) {
                    // A repeated name keeps the later table.
                    hashMap.put(tableEntry.name, tableEntry);
                }

                this.index++;
                return hashMap;
            }
            default: {
                this.index++;
                return new HashMap();
            }
        }
    }
}
