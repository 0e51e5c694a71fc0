/*
 * Event recording a change from one VideoQuality to another, together with the Budget attached to
 * it, with equality based on all three fields.
 */
package unnamed;

public final class QualityDowngraded extends QualityEvent {
    public final Budget budget;
    public final VideoQuality from;
    public final VideoQuality to;

    public QualityDowngraded(VideoQuality from, VideoQuality to, Budget budget) {
        this.from = from;
        this.to = to;
        this.budget = budget;
    }

    /**
     * from and to are compared by identity, while budget is compared with equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof QualityDowngraded) {
            QualityDowngraded qualityDowngraded = (QualityDowngraded) obj;
            if (this.from == qualityDowngraded.from && this.to == qualityDowngraded.to && this.budget.equals(qualityDowngraded.budget)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Computes (fromHash * 31 + toHash) * 31 + budgetHash, so none of the three fields may be
     * null.
     */
    @Override
    public final int hashCode() {
        return this.budget.hashCode() + ((this.to.hashCode() + this.from.hashCode() * 31) * 31);
    }

    @Override
    public final String toString() {
        return "QualityDowngraded(from=" + this.from + ", to=" + this.to + ", budget=" + this.budget + ")";
    }
}
