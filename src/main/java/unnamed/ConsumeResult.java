/*
 * Immutable pair of a BillingResult and a purchase token, with equals, hashCode and toString all
 * built from both fields.
 */
package unnamed;

public final class ConsumeResult {
    public final BillingResult mBillingResult;
    public final String mPurchaseToken;

    public ConsumeResult(BillingResult billingResult, String purchaseToken) {
        this.mBillingResult = billingResult;
        this.mPurchaseToken = purchaseToken;
    }

    /**
     * Two results are equal when both fields match under Equality.areEqual. Any argument that is
     * not a ConsumeResult, including null, gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsumeResult)) {
            return false;
        }
        ConsumeResult consumeResult = (ConsumeResult) obj;
        return Equality.areEqual(this.mBillingResult, consumeResult.mBillingResult) && Equality.areEqual(this.mPurchaseToken, consumeResult.mPurchaseToken);
    }

    @Override
    public final String toString() {
        return "ConsumeResult(billingResult=" + this.mBillingResult + ", purchaseToken=" + this.mPurchaseToken + ")";
    }

    /**
     * Computes billingHash * 31 + tokenHash, where a null token adds 0. mBillingResult is
     * dereferenced here, so a null billing result throws.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.mBillingResult.hashCode() * 31;
        String purchaseToken = this.mPurchaseToken;
        return hashCode + (purchaseToken == null ? 0 : purchaseToken.hashCode());
    }
}
