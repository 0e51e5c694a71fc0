/*
 * Immutable result of a memory budget check: the bytes available, the largest frame count judged
 * safe, a recommended VideoQuality preset and whether the requested setting fits. Equality and
 * hashing cover all four fields, so two budgets built from the same values compare equal.
 */
package unnamed;

public final class Budget {

    public final long availableBytes;

    public final int maxSafeFrameCount;

    public final VideoQuality recommendedPreset;

    public final boolean isSafeForRequested;

    public Budget(long availableBytes, int maxSafeFrameCount,
                  final VideoQuality recommendedPreset, boolean isSafeForRequested) {
        this.availableBytes = availableBytes;
        this.maxSafeFrameCount = maxSafeFrameCount;
        this.recommendedPreset = recommendedPreset;
        this.isSafeForRequested = isSafeForRequested;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Budget)) {
            return false;
        }
        Budget o = (Budget) other;
        if (this.availableBytes != o.availableBytes) {
            return false;
        }
        if (this.maxSafeFrameCount != o.maxSafeFrameCount) {
            return false;
        }
        if (this.recommendedPreset != o.recommendedPreset) {
            return false;
        }
        return this.isSafeForRequested == o.isSafeForRequested;
    }

    @Override
    public int hashCode() {
        // recommendedPreset must be non-null here, because its hashCode is called directly.
        // availableBytes is first folded to an int with Long.hashCode and then mixed with the
        // other fields.
        return Boolean.hashCode(this.isSafeForRequested) + ((this.recommendedPreset.hashCode() + HashUtil.combine(this.maxSafeFrameCount, Long.hashCode(this.availableBytes) * 31, 31)) * 31);
    }

    @Override
    public String toString() {
        return "Budget(availableBytes=" + this.availableBytes + ", maxSafeFrameCount=" + this.maxSafeFrameCount + ", recommendedPreset=" + this.recommendedPreset + ", isSafeForRequested=" + this.isSafeForRequested + ")";
    }
}
