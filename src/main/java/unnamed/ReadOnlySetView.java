/*
 * Marker interface joining Set with IterableMarker; it adds no members.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface ReadOnlySetView extends Set, Collection, IterableMarker {
}
