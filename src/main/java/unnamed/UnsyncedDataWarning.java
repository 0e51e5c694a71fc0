/*
 * Auth state carrying a count and an optional error message, compared by value in equals and
 * hashCode.
 */
package unnamed;

public final class UnsyncedDataWarning extends AuthState {
    public final String errorMessage;
    public final int count;

    public UnsyncedDataWarning(int i, String str) {
        this.count = i;
        this.errorMessage = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnsyncedDataWarning)) {
            return false;
        }
        UnsyncedDataWarning unsyncedDataWarning = (UnsyncedDataWarning) obj;
        return this.count == unsyncedDataWarning.count && Objects2.areEqual(this.errorMessage, unsyncedDataWarning.errorMessage);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the count's hash plus the message hash, using 0 for a null message;
        // a count of 2 with no message gives 62.
        int iHashCode = Integer.hashCode(this.count) * 31;
        String str = this.errorMessage;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "UnsyncedDataWarning(count=" + this.count + ", errorMessage=" + this.errorMessage + ")";
    }
}
