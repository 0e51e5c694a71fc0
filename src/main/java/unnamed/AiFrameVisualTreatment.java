/*
 * Immutable value describing one frame visual treatment: an id, two display names, trigger,
 * directive and negative string lists, and a flag for plain backgrounds. equals, hashCode and
 * toString all cover the same seven fields, so two instances built from equal arguments are
 * interchangeable as map keys or set members.
 */
package unnamed;

import java.util.List;

public final class AiFrameVisualTreatment {
    public final String displayNameEn;
    public final String displayNameId;
    public final boolean allowsPlainBackgrounds;
    public final List<String> directives;
    public final List<String> negatives;
    public final String treatmentId;
    public final List<String> triggers;

    public AiFrameVisualTreatment(String treatmentId, String displayNameId, String displayNameEn, List<String> triggers, List<String> directives, List<String> negatives, boolean allowsPlainBackgrounds) {
        this.treatmentId = treatmentId;
        this.displayNameId = displayNameId;
        this.displayNameEn = displayNameEn;
        this.triggers = triggers;
        this.directives = directives;
        this.negatives = negatives;
        this.allowsPlainBackgrounds = allowsPlainBackgrounds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AiFrameVisualTreatment)) {
            return false;
        }
        AiFrameVisualTreatment that = (AiFrameVisualTreatment) obj;
        // Lists are compared with List.equals, so the same triggers in a different order make the
        // two objects unequal.
        if (this.treatmentId.equals(that.treatmentId) && this.displayNameId.equals(that.displayNameId) && this.displayNameEn.equals(that.displayNameEn) && this.triggers.equals(that.triggers) && this.directives.equals(that.directives) && this.negatives.equals(that.negatives) && this.allowsPlainBackgrounds == that.allowsPlainBackgrounds) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The fields fold into one hash in constructor-argument order; the flag is added last, so
        // with everything else equal the true and false hashes differ by 1237 minus 1231, that is
        // 6.
        int hash = this.treatmentId.hashCode() * 31;
        return Boolean.hashCode(this.allowsPlainBackgrounds) + StringBuilderFactory.addHash(negatives, StringBuilderFactory.addHash(directives, StringBuilderFactory.addHash(triggers, HashCombiner.combine(HashCombiner.combine(hash, 31, displayNameId), 31, displayNameEn), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The first label reads "id=" even though the field is treatmentId.
        return StringFormatter.finish(StringBuilderFactory.builderOf("AiFrameVisualTreatment(id=", this.treatmentId, ", displayNameId=", this.displayNameId, ", displayNameEn=").append(this.displayNameEn)
                .append(", triggers=").append(this.triggers).append(", directives=").append(this.directives).append(", negatives=").append(this.negatives)
                .append(", allowsPlainBackgrounds="), this.allowsPlainBackgrounds, ")");
    }
}
