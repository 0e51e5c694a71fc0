/*
 * Holds a source collection and a mutable selection list that starts with exactly one element,
 * SelectionDefaults.initial.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class SelectionState {

    public List selected;
    public final Collection source;

    public SelectionState(final Collection source) {
        this.source = source;
        this.selected = CollectionsKt2.singletonList(SelectionDefaults.initial);
    }
}
