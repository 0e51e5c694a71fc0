/*
 * Failure route state carrying a reason string; equality and hash code depend on reason alone, and
 * toString yields Failed(reason=...).
 */
package unnamed;

public final class FailedResult extends RouteState {
    public final String reason;

    public FailedResult(final String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof FailedResult) {
            if (this.reason.equals(((FailedResult) o).reason)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // reason must be non-null, because both hashCode and equals call methods on it.
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return Outlines.concat3("Failed(reason=", this.reason, ")");
    }
}
