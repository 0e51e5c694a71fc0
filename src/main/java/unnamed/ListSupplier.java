/*
 * Returns a value derived from one list, choosing the derivation by a case number fixed at
 * construction. The list reference is stored, not copied, so a size result reflects the list at
 * the time invoke runs.
 */
package unnamed;

import io.ktor.http.Url;

import java.util.List;

import kotlinx.serialization.SerializersCacheKt;

public final class ListSupplier implements yo4 {
    public final int caseId;
    public final List items;

    public ListSupplier(int caseId, List items) {
        this.caseId = caseId;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        // Cases 0, 2 and 5 all return the current size, and case 3 returns the list itself.
        switch (this.caseId) {
            case 0:
                return Integer.valueOf(this.items.size());
            case 1:
                // Case 1 needs at least three elements and a non-null Integer at index 2.
                // Otherwise get throws IndexOutOfBoundsException, getClass throws
                // NullPointerException, or the cast throws ClassCastException.
                Object value = this.items.get(2);
                value.getClass();
                return (Integer) value;
            case 2:
                return Integer.valueOf(this.items.size());
            case 3:
                return this.items;
            case 4:
                // Case 4 clamps the size to a minimum of 1, so an empty list yields 1 and a list
                // of 4 yields 4.
                int size = this.items.size();
                if (size < 1) {
                    size = 1;
                }
                return Integer.valueOf(size);
            case 5:
                return Integer.valueOf(this.items.size());
            case 6:
                return SerializersCacheKt.d(this.items);
            case 7:
                return SerializersCacheKt.b(this.items);
            // Every caseId outside 0 to 7, negative ones included, falls through to this branch.
            default:
                return Url.d(this.items);
        }
    }
}
