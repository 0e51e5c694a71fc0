/*
 * Pairs a secure flag with the list of violation messages, and compares, hashes and prints by both
 * fields.
 */
package unnamed;

import java.util.ArrayList;

public final class SecurityCheckResult {
    public final boolean isSecure;
    public final ArrayList<String> violations;

    public SecurityCheckResult(ArrayList<String> violations, boolean isSecure) {
        this.isSecure = isSecure;
        this.violations = violations;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecurityCheckResult)) {
            return false;
        }
        SecurityCheckResult result = (SecurityCheckResult) obj;
        // Violation lists match only with the same elements in the same order.
        if (this.isSecure == result.isSecure && this.violations.equals(result.violations)) {
            equal = true;
        } else {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Example: an empty list (hash 1) with isSecure true gives 1 + 31*1231 = 38162.
        return this.violations.hashCode() + (Boolean.hashCode(this.isSecure) * 31);
    }

    @Override
    public final String toString() {
        return "SecurityCheckResult(isSecure=" + this.isSecure + ", violations=" + this.violations + ")";
    }
}
