/*
 * Wraps an enum's values array in Kotlin's EnumEntries list, which keeps the array's order,
 * through one static call with no state.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** R8's holder of kotlin's enum entries list (kotlin.enums.EnumEntriesKt.enumEntries). */
public final class duc {
    public static EnumEntries a(Enum[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }

    private duc() {
    }
}
