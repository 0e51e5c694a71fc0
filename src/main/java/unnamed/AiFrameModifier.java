/*
 * Immutable value describing a modifier entry: identifiers, two short labels, a prompt, trigger
 * and translation label lists, a design category, three sets of family ids and an integer strip
 * affinity. The constructor resolves two defaults from a bit mask, and equals, hashCode and
 * toString each use all eleven fields in declaration order.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class AiFrameModifier {

    public final String id;

    public final String shortLabelId;

    public final String shortLabelEn;

    public final String prompt;

    public final List triggers;

    public final List translationLabels;

    public final DesignElementKind category;

    public final Set affinityFamilyIds;

    /**
     * Replaced by the empty set when bit 256 of the constructor's defaultsMask is set.
     */
    public final Set compatibleFamilyIds;

    /**
     * Always the empty set: the constructor takes no argument for it and assigns the shared empty
     * set.
     */
    public final Set blockedFamilyIds;

    /**
     * Zero when bit 1024 of defaultsMask is set, otherwise the value passed in.
     */
    public final int stripAffinity;

    // Bits in defaultsMask select the default value for arguments that were left out.
    public AiFrameModifier(String id, String shortLabelId, String shortLabelEn, String prompt, List triggers, List translationLabels, DesignElementKind category, Set affinityFamilyIds, Set compatibleFamilyIds, int stripAffinity, int defaultsMask) {
        Set emptySet = kotlin.collections.SetsKt.emptySet();
        // Throws NullPointerException when category is null; no other argument is checked here.
        category.getClass();
        // Only bits 256 and 1024 are read, so a mask of 1280 yields an empty compatible set and a
        // strip affinity of 0 whatever was passed, while a mask of 0 keeps both arguments.
        Set compatible = (defaultsMask & 256) != 0 ? emptySet : compatibleFamilyIds;
        int strip = (defaultsMask & 1024) != 0 ? 0 : stripAffinity;
        this.id = id;
        this.shortLabelId = shortLabelId;
        this.shortLabelEn = shortLabelEn;
        this.prompt = prompt;
        this.triggers = triggers;
        this.translationLabels = translationLabels;
        this.category = category;
        this.affinityFamilyIds = affinityFamilyIds;
        this.compatibleFamilyIds = compatible;
        this.blockedFamilyIds = emptySet;
        this.stripAffinity = strip;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AiFrameModifier)) {
            return false;
        }
        AiFrameModifier aiFrameModifier = (AiFrameModifier) obj;
        // Category is compared by reference and stripAffinity numerically; the other fields use
        // equals, so element order matters for triggers and translationLabels.
        return this.id.equals(aiFrameModifier.id) && this.shortLabelId.equals(aiFrameModifier.shortLabelId) && this.shortLabelEn.equals(aiFrameModifier.shortLabelEn) && this.prompt.equals(aiFrameModifier.prompt) && this.triggers.equals(aiFrameModifier.triggers) && this.translationLabels.equals(aiFrameModifier.translationLabels) && this.category == aiFrameModifier.category && this.affinityFamilyIds.equals(aiFrameModifier.affinityFamilyIds) && this.compatibleFamilyIds.equals(aiFrameModifier.compatibleFamilyIds) && this.blockedFamilyIds.equals(aiFrameModifier.blockedFamilyIds) && this.stripAffinity == aiFrameModifier.stripAffinity;
    }

    public final int hashCode() {
        // Each field that equals compares is folded in, in declaration order, with 31 as the
        // multiplier at every step.
        int hash = StringBuilderFactory.addHash(this.translationLabels, StringBuilderFactory.addHash(this.triggers, HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.id.hashCode() * 31, 31, this.shortLabelId), 31, this.shortLabelEn), 31, this.prompt), 31), 31);
        return Integer.hashCode(this.stripAffinity) + ((this.blockedFamilyIds.hashCode() + ((this.compatibleFamilyIds.hashCode() + ((this.affinityFamilyIds.hashCode() + ((this.category.hashCode() + hash) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder builder = StringBuilderFactory.start("AiFrameModifier(id=", this.id, ", shortLabelId=", this.shortLabelId, ", shortLabelEn=");
        StringBuilderAppender.appendAll(builder, this.shortLabelEn, ", prompt=", this.prompt, ", triggers=");
        return StringBuilderFactory.finish(builder.append(this.triggers).append(", translationLabels=").append(this.translationLabels).append(", category=").append(this.category).append(", affinityFamilyIds=").append(this.affinityFamilyIds).append(", compatibleFamilyIds=").append(this.compatibleFamilyIds).append(", blockedFamilyIds=").append(this.blockedFamilyIds).append(", stripAffinity="), this.stripAffinity, ")");
    }
}
