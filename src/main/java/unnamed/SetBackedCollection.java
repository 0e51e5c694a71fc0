/*
 * A Collection type that can also supply a Set through asSet.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface SetBackedCollection extends Collection {
   Set asSet();
}
