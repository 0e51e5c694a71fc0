/*
 * Immutable value recording a run by its start and end positions and whether it is right-to-left,
 * with equality, hashing and text form all built from those three fields.
 */
package unnamed;

public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean isRtl;

    public BidiRun(final int start, final int end, final boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    @Override
    public final String toString() {
        return "BidiRun(start=" + this.start + ", end=" + this.end + ", isRtl=" + this.isRtl + ")";
    }

    @Override
    public final int hashCode() {
        // The hash of start times 31 goes with end and 31 into StringBuilderHelper.a, and the hash
        // of isRtl is added to that result.
        return Boolean.hashCode(this.isRtl) + StringBuilderHelper.a(this.end, Integer.hashCode(this.start) * 31, 31);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BidiRun)) {
            return false;
        }
        final BidiRun bidiRun = (BidiRun) other;
        if (this.start != bidiRun.start) {
            return false;
        }
        if (this.end != bidiRun.end) {
            return false;
        }
        return this.isRtl == bidiRun.isRtl;
    }
}
