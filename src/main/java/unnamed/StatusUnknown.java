/*
 * Order status variant that carries an order id and a checking flag, with equality, hash and
 * string form built from both fields.
 */
package unnamed;

public final class StatusUnknown extends OrderStatus {
    public final String orderId;
    public final boolean checking;

    public StatusUnknown(String orderId, boolean checking) {
        this.orderId = orderId;
        this.checking = checking;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StatusUnknown)) return false;
        StatusUnknown that = (StatusUnknown) other;
        if (!ObjectsUtil.areEqual(this.orderId, that.orderId)) return false;
        return this.checking == that.checking;
    }

    @Override
    public final int hashCode() {
        // hashCode calls orderId.hashCode() directly, so the id must be non-null for hashing,
        // although equals accepts a null id.
        int result = this.orderId.hashCode();
        result = 31 * result + Boolean.hashCode(this.checking);
        return result;
    }

    @Override
    public final String toString() {
        return "StatusUnknown(orderId=" + this.orderId + ", checking=" + this.checking + ")";
    }
}
