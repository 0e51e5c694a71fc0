/*
 * Immutable value for the active-subscription state: the instant it runs until, the days left and
 * two archive flags. equals, hashCode and toString all use the same four fields, so instances with
 * equal fields behave alike as map keys and in comparisons.
 */
package unnamed;

import java.time.Instant;

public final class ActiveSubscription implements SubscriptionState {
    public final Instant activeUntil;
    public final long daysLeft;
    public final boolean archiveReady;
    public final boolean archiveFull;

    public ActiveSubscription(Instant activeUntil, long daysLeft, boolean archiveReady, boolean archiveFull) {
        this.activeUntil = activeUntil;
        this.daysLeft = daysLeft;
        this.archiveReady = archiveReady;
        this.archiveFull = archiveFull;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ActiveSubscription) {
            ActiveSubscription activeSubscription = (ActiveSubscription) other;
            // activeUntil is compared with equals and hashed without a null check, so it must be
            // non-null or both methods throw NullPointerException.
            return this.activeUntil.equals(activeSubscription.activeUntil) &&
                    this.daysLeft == activeSubscription.daysLeft &&
                    this.archiveReady == activeSubscription.archiveReady &&
                    this.archiveFull == activeSubscription.archiveFull;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from activeUntil's hash times 31, folds in daysLeft and then archiveReady through
        // the helper steps, passing 31 each time, and finally adds archiveFull's Boolean hash.
        int iHashCode = this.activeUntil.hashCode() * 31;
        long j = this.daysLeft;
        return Boolean.hashCode(this.archiveFull) + Easing.hashStep(StringFormatter.hashStep(iHashCode, 31, j), 31, this.archiveReady);
    }

    @Override
    public final String toString() {
        return "Active(activeUntil=" + this.activeUntil + ", daysLeft=" + this.daysLeft + ", archiveReady=" + this.archiveReady + ", archiveFull=" + this.archiveFull + ")";
    }
}
