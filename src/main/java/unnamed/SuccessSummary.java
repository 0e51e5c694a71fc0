/*
 * Success result carrying a SummaryData, whose equality, hash code and text all derive from that
 * one summary.
 */
package unnamed;

public final class SuccessSummary extends SummaryBase {

    public final SummaryData summary;

    public SuccessSummary(SummaryData summary) {
        this.summary = summary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equal only to another SuccessSummary with an equal summary; the same instance
            // returns true at once.
            if (!(obj instanceof SuccessSummary) || !summary.equals(((SuccessSummary) obj).summary)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return summary.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(summary=" + summary + ")";
    }
}
