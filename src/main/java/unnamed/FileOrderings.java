/*
 * Comparator for File objects by name, using case-sensitive String order. The site field only
 * records which listing created it and never changes the order.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

/** Orders session folders by name (1: the listFiles fallback, 2: the stream listing). */
public final class FileOrderings implements Comparator {
    public final int site;

    public FileOrderings(int site) {
        this.site = site;
    }

    @Override
    public int compare(Object first, Object second) {
        // Anything that is not a File throws ClassCastException.
        return ((File) first).getName().compareTo(((File) second).getName());
    }
}
