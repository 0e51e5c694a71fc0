/*
 * Pair of start and end Affinity values. equals compares both fields by reference, hashCode is 31
 * times the start hash plus the end hash, and toString gives a readable form.
 */
package unnamed;

public final class WedgeAffinityPair {
    public final Affinity startAffinity;
    public final Affinity endAffinity;

    public WedgeAffinityPair(Affinity affinity, Affinity affinity2) {
        this.startAffinity = affinity;
        this.endAffinity = affinity2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WedgeAffinityPair)) {
            return false;
        }
        WedgeAffinityPair wedgeAffinityPair = (WedgeAffinityPair) obj;
        return this.startAffinity == wedgeAffinityPair.startAffinity && this.endAffinity == wedgeAffinityPair.endAffinity;
    }

    public final int hashCode() {
        // Both affinities must be non-null here, because hashCode is called on each of them.
        return this.endAffinity.hashCode() + (this.startAffinity.hashCode() * 31);
    }

    public final String toString() {
        return "SelectionWedgeAffinity(startAffinity=" + this.startAffinity + ", endAffinity=" + this.endAffinity + ')';
    }
}
