/*
 * Provides static helpers for a group table held as a flat int array with five ints per group. It
 * also holds a binary search over TextLocation entries whose negative locations are shifted by a
 * version value. Two helpers stop the caller by reporting or throwing an error.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class GroupTableKt {
    public static final ComposerImpl2 requireComposerImpl(ComposerImpl2 composer) {
        // The parameter is already typed ComposerImpl2, so this test fails only for null.
        ComposerImpl2 impl2 = composer instanceof ComposerImpl2 ? composer : null;
        if (impl2 != null) {
            return impl2;
        }
        PointerKeyTag.reportError("Inconsistent composition");
        Assertions2.unreachable();
        return null;
    }

    public static final int searchInsertIndex(ArrayList trackedInstances, int keyInfo, int version) {
        int index = binarySearchGroup(trackedInstances, keyInfo, version);
        // Turns a miss, returned as -(insertion point + 1), back into the insertion point: -3
        // becomes 2.
        return index >= 0 ? index : -(index + 1);
    }

    public static final int binarySearchGroup(ArrayList trackedInstances, int keyInfo, int version) {
        int left = 0;
        int right = trackedInstances.size() - 1;
        while (left <= right) {
            int middle = (left + right) >>> 1;
            TextLocation current = (TextLocation) trackedInstances.get(middle);
            int location = current.location;
            // Negative locations count relative to version, so location -2 with version 10
            // compares as 8. The list must be ascending in this adjusted key.
            int recompositionKey = location < 0 ? location + version : location;
            int comparison = ObjectsUtil.compare(recompositionKey, keyInfo);
            if (comparison < 0) {
                left = middle + 1;
            } else {
                if (comparison <= 0) {
                    return middle;
                }
                right = middle - 1;
            }
        }
        return -(left + 1);
    }

    public static final int nodeCount(int[] groups, int address) {
        // The group at address 3 reads ints 16 and 19: the bit count of int 16 shifted right by
        // 28, plus int 19.
        return Integer.bitCount(groups[address * 5 + 1] >> 28) + groups[address * 5 + 4];
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static final void setNodeCount(int[] groups, int address, int value) {
        int slot = address * 5 + 1;
        // Keeps the top six bits of the group's second int and ORs value into the low 26. The
        // value is not masked, so it must fit in those 26 bits.
        groups[slot] = value | groups[slot] & 0xfc000000;
    }
}
