/*
 * Wraps an IgnoreReason. equals compares reasons by reference, and hashCode calls the reason's
 * hashCode, so a null reason makes hashCode throw NullPointerException.
 */
package unnamed;

public final class Ignore {

    public final IgnoreReason reason;

    public Ignore(IgnoreReason reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof Ignore) && this.reason == ((Ignore) other).reason;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Ignore(reason=" + this.reason + ")";
    }
}
