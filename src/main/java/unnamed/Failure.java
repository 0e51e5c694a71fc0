/*
 * OperationState variant for a failed operation, carrying a message, an optional Throwable cause
 * and a flag for whether processing is still going on. equals, hashCode and toString each cover
 * all three fields.
 */
package unnamed;

public final class Failure extends OperationState {
    public final String message;
    public final Throwable cause;
    public final boolean stillProcessing;

    // Bit 1 of mask leaves the cause at its default of null
    public Failure(String message, FailureCause cause, int mask) {
        // The FailureCause is accepted where a Throwable is expected, and stillProcessing is
        // always false on this path; mask 2 drops the cause, mask 0 keeps it.
        this(message, (mask & 2) != 0 ? null : cause, false);
    }

    public Failure(String message, Throwable th, boolean z) {
        this.message = message;
        this.cause = th;
        this.stillProcessing = z;
    }

    @Override
    public String toString() {
        return "Failure(message=" + this.message + ", cause=" + this.cause + ", stillProcessing=" + this.stillProcessing + ")";
    }

    @Override
    public int hashCode() {
        // Calls message.hashCode() directly, so this needs a non-null message, while a null cause
        // hashes as 0.
        return (((this.message.hashCode() * 31) + (this.cause == null ? 0 : this.cause.hashCode())) * 31) + Boolean.hashCode(this.stillProcessing);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Failure)) {
            return false;
        }
        Failure other = (Failure) o;
        if (!ObjectsUtil.areEqual(this.message, other.message) ||
                !ObjectsUtil.areEqual(this.cause, other.cause) ||
                this.stillProcessing != other.stillProcessing) {
            return false;
        }
        return true;
    }
}
