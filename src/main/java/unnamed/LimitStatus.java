/*
 * Immutable pair of a current count and a limit, with value equality over both fields and a text
 * form built by a helper.
 */
package unnamed;

public final class LimitStatus {
    public final int current;
    public final int limit;

    public LimitStatus(int current, int limit) {
        this.current = current;
        this.limit = limit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LimitStatus)) {
            return false;
        }
        LimitStatus limitStatus = (LimitStatus) obj;
        if (this.current != limitStatus.current) {
            return false;
        }
        return this.limit == limitStatus.limit;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as current * 31 + limit, so (1, 2) hashes to 33 and equal pairs
        // always hash alike.
        return Integer.hashCode(this.limit) + (Integer.hashCode(this.current) * 31);
    }

    @Override
    public final String toString() {
        return HashCombiner.concat(this.current, "AtLimit(current=", this.limit, ", limit=", ")");
    }
}
