/*
 * Declares a contract of ten getters plus the mutators setRange and clearAll, with all behaviour
 * left to implementing classes.
 */
package unnamed;

import java.util.List;

public interface IndexedTable {
    int getSize();

    int getCapacity();

    int getFlags();

    List getEntries();

    int getUsedCount();

    void setRange(int i, int shiftOffset, int marker);

    long getStamp(int idx);

    int getIndex();

    Object getKey();

    int getHead();

    int getTail();

    void clearAll();
}
