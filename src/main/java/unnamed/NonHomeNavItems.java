/*
 * Builds, once at class initialization, the set of names of every AppScreen entry except HOME,
 * keeping the entries' declaration order. Callers read the result through nonHomeNames.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public abstract class NonHomeNavItems {
    public static final Set nonHomeNames;

    static {
        Iterable entries = AppScreen.getEntries();
        ArrayList arrayList = new ArrayList();
        Iterator it = entries.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if ((AppScreen) next != AppScreen.HOME) {
                    arrayList.add(next);
                }
            } else {
                // The name list is sized to the filtered count before each screen is mapped to its
                // enum name.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(((AppScreen) it2.next()).name());
                }
                nonHomeNames = CollectionsKt.toSet(arrayList2);
                break;
            }
        }
    }
}
