/*
 * Declares a random-access List that can yield another IndexedListView starting at a given index.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedListView extends List, RandomAccess {
    IndexedListView sliceFrom(int index);
}
