/*
 * A key built from a group key and an optional offset. The sourceInfo argument is not kept.
 * equals, hashCode and toString use only groupKey and groupOffset, and toString always prints
 * sourceInfo=null.
 */
package unnamed;

import java.util.Objects;

public final class StackFrameKey {
    public final int groupKey;
    /**
     * May be null. Two null offsets compare equal, and a null offset adds 0 to the hash.
     */
    public final Integer groupOffset;

    public StackFrameKey(int groupKey, ComposeSourceInfo sourceInfo, Integer groupOffset) {
        this.groupKey = groupKey;
        this.groupOffset = groupOffset;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StackFrameKey)) {
            return false;
        }
        StackFrameKey stackFrameKey = (StackFrameKey) other;
        return this.groupKey == stackFrameKey.groupKey
                && Objects2.g(null, null)
                && Objects2.g(this.groupOffset, stackFrameKey.groupOffset);
    }

    public final int hashCode() {
        // Example: groupKey 3 with a null offset gives 0 + (3 * 31 + 0) * 31 = 2883.
        return Objects.hashCode(this.groupOffset)
                + ((Integer.hashCode(this.groupKey) * 31 + 0) * 31);
    }

    public final String toString() {
        return "ComposeStackTraceFrame(groupKey="
                + this.groupKey
                + ", sourceInfo=null, groupOffset="
                + this.groupOffset
                + ")";
    }
}
