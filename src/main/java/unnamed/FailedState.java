/*
 * A BackupState value that carries a pending count. Equality and hashCode depend only on that
 * count, so two FailedState objects with the same count compare equal and hash alike.
 */
package unnamed;

public final class FailedState implements BackupState {
    public final int pendingCount;

    public FailedState(int pendingCount) {
        this.pendingCount = pendingCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FailedState) && this.pendingCount == ((FailedState) obj).pendingCount;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.pendingCount);
    }

    @Override
    public final String toString() {
        return StringFormatter2.concat(this.pendingCount, "Failed(pendingCount=", ")");
    }
}
