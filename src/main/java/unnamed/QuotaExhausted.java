/*
 * Email result carrying the scope whose quota ran out and an optional limit, compared by value.
 */
package unnamed;

public final class QuotaExhausted extends EmailResult {
    public final EmailLimitScope scope;
    public final Integer limit;

    public QuotaExhausted(EmailLimitScope emailLimitScope, Integer num) {
        // getClass on the scope makes a null scope fail at construction; limit may be null.
        emailLimitScope.getClass();
        this.scope = emailLimitScope;
        this.limit = num;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuotaExhausted)) {
            return false;
        }
        QuotaExhausted quotaExhausted = (QuotaExhausted) obj;
        // Scopes match only when they are the same object; limits go through a null-aware
        // equality.
        return this.scope == quotaExhausted.scope && Objects2.equal(this.limit, quotaExhausted.limit);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int iHashCode = this.scope.hashCode() * 31;
        Integer num = this.limit;
        return iHashCode + (num == null ? 0 : num.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return "QuotaExhausted(scope=" + this.scope + ", limit=" + this.limit + ")";
    }
}
