/*
 * Function1 whose behavior depends on kind. Kinds 0 and 1 pass the stored value and the argument,
 * cast to ListEntry, to AtomicMutableList.s or AtomicMutableList.o. Any other kind casts the
 * argument to Integer and returns the stored value unchanged.
 */
package unnamed;

import io.github.jan.supabase.collections.AtomicMutableList;

public final class MutableListAction implements Function1 {
    public final int kind;
    public final Object value;

    public MutableListAction(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AtomicMutableList.s(this.value, (ListEntry) obj);
            case 1:
                return AtomicMutableList.o(this.value, (ListEntry) obj);
            default:
                ((Integer) obj).intValue();
                return this.value;
        }
    }
}
