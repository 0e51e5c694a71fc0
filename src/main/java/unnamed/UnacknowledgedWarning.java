/*
 * PurchaseResult variant carrying a product id, an optional order id, a purchase time in
 * milliseconds and an hours-remaining count. Equality, hashing and text form cover all four
 * fields.
 */
package unnamed;

public final class UnacknowledgedWarning extends PurchaseResult {
    /**
     * Must be non-null: equals and hashCode call methods on it directly.
     */
    public final String productId;
    /**
     * May be null; hashCode uses 0 for it and equals compares it through ObjectsUtil.areEqual.
     */
    public final String orderId;
    public final long purchaseTimeMs;
    public final long hoursRemainingBeforeRefund;

    public UnacknowledgedWarning(String productId, String orderId, long purchaseTimeMs, long hoursRemainingBeforeRefund) {
        this.productId = productId;
        this.orderId = orderId;
        this.purchaseTimeMs = purchaseTimeMs;
        this.hoursRemainingBeforeRefund = hoursRemainingBeforeRefund;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal without any field checks; otherwise all four fields must
        // match.
        if (this != other) {
            if (!(other instanceof UnacknowledgedWarning)) return false;
            UnacknowledgedWarning that = (UnacknowledgedWarning) other;
            if (!this.productId.equals(that.productId)
                    || !ObjectsUtil.areEqual(this.orderId, that.orderId)
                    || this.purchaseTimeMs != that.purchaseTimeMs
                    || this.hoursRemainingBeforeRefund != that.hoursRemainingBeforeRefund) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines productId and orderId with factor 31, folds in purchaseTimeMs through
        // DataClassHelpers.combine, then adds the hash of the hours field.
        return Long.hashCode(this.hoursRemainingBeforeRefund) + DataClassHelpers.combine(((this.productId.hashCode() * 31) + (this.orderId == null ? 0 : this.orderId.hashCode())) * 31, 31, this.purchaseTimeMs);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UnacknowledgedWarning(productId=");
        sb.append(this.productId);
        sb.append(", orderId=");
        sb.append(this.orderId);
        sb.append(", purchaseTimeMs=");
        sb.append(this.purchaseTimeMs);
        sb.append(", hoursRemainingBeforeRefund=");
        sb.append(this.hoursRemainingBeforeRefund);
        sb.append(')');
        return sb.toString();
    }

}
