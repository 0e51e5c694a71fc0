/*
 * An immutable pair of LocalDate bounds with value equality; nothing checks that earliest comes
 * before latest.
 */
package unnamed;

import java.time.LocalDate;

public final class SessionDateRange {
    public final LocalDate earliest;
    public final LocalDate latest;

    public SessionDateRange(LocalDate earliest, LocalDate latest) {
        this.earliest = earliest;
        this.latest = latest;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SessionDateRange) {
            SessionDateRange that = (SessionDateRange) other;
            // Both bounds are compared with equals, so a null bound in this object would throw
            // here.
            if (this.earliest.equals(that.earliest) && this.latest.equals(that.latest)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes 31 × hash(earliest) + hash(latest), which depends on the same two fields as
        // equals, so equal ranges hash alike.
        return this.latest.hashCode() + (this.earliest.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SessionDateRange(earliest=" + this.earliest + ", latest=" + this.latest + ")";
    }
}
