/*
 * Function1 that inserts a fixed collection at a fixed index into its argument; kind chooses how
 * the argument is treated.
 */
package unnamed;

import io.github.jan.supabase.collections.AtomicMutableList;

import java.util.Collection;
import java.util.List;

public final class InsertAllAtIndexLambda implements Function1 {
    public final int kind;
    public final int index;
    public final Collection items;

    public InsertAllAtIndexLambda(int index, Collection items, int kind) {
        this.kind = kind;
        this.index = index;
        this.items = items;
    }
    @Override
    public final Object invoke(Object p1) {
        int kind = this.kind;
        Collection items = this.items;
        int index = this.index;
        switch (kind) {
            case 0:
                // Kind 0 passes index, items and the argument, cast to AtomicListValue, to
                // AtomicMutableList.c and returns its result.
                return AtomicMutableList.c(index, items, (AtomicListValue) p1);
            default:
                // Any other kind calls List.addAll and returns its boxed boolean. An index outside
                // 0..size throws IndexOutOfBoundsException per the List contract.
                return ((List) p1).addAll(index, items);
        }
    }
}
