/*
 * Holds one mood's data as an immutable value: an id, short labels and display names in two
 * variants each, trigger and translation label lists, and prompt and directive text. Equality and
 * hashing cover all nine fields in constructor order, so two instances built from equal arguments
 * compare equal and hash the same, and toString prints every field.
 */
package unnamed;

import java.util.List;

public final class AiFrameMood {
    public final String moodId;
    public final String shortLabelId;
    public final String shortLabelEn;
    public final String displayNameId;
    public final String displayNameEn;
    /**
     * The constructor stores the caller's list reference, so later changes to that list show
     * through here and change the equals and hashCode results.
     */
    public final List triggers;
    public final List translationLabels;
    public final String prompt;
    public final String directive;

    public AiFrameMood(
            String moodId,
            String shortLabelId,
            String shortLabelEn,
            String displayNameId,
            String displayNameEn,
            List triggers,
            List translationLabels,
            String prompt,
            String directive) {
        this.moodId = moodId;
        this.shortLabelId = shortLabelId;
        this.shortLabelEn = shortLabelEn;
        this.displayNameId = displayNameId;
        this.displayNameEn = displayNameEn;
        this.triggers = triggers;
        this.translationLabels = translationLabels;
        this.prompt = prompt;
        this.directive = directive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AiFrameMood)) {
            return false;
        }
        AiFrameMood aiFrameMood = (AiFrameMood) obj;
        // Each field is compared with its own equals, called on this side, in the same order that
        // hashCode folds the fields in.
        return this.moodId.equals(aiFrameMood.moodId)
                && this.shortLabelId.equals(aiFrameMood.shortLabelId)
                && this.shortLabelEn.equals(aiFrameMood.shortLabelEn)
                && this.displayNameId.equals(aiFrameMood.displayNameId)
                && this.displayNameEn.equals(aiFrameMood.displayNameEn)
                && this.triggers.equals(aiFrameMood.triggers)
                && this.translationLabels.equals(aiFrameMood.translationLabels)
                && this.prompt.equals(aiFrameMood.prompt)
                && this.directive.equals(aiFrameMood.directive);
    }

    @Override
    public final int hashCode() {
        // The five string fields are folded left to right: the id's hash times 31 seeds the chain,
        // and each HashCombiner.mix call takes the running value, the multiplier 31 and the next
        // field.
        int hash = HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(this.moodId.hashCode() * 31, 31, this.shortLabelId), 31, this.shortLabelEn), 31, this.displayNameId), 31, this.displayNameEn);
        // Both lists are folded in by StringBuilderFactory.hashList, each seeded with the running
        // hash, before prompt and directive close the chain.
        int withTriggers = StringBuilderFactory.hashList(this.triggers, hash, 31);
        return HashCombiner.mix(HashCombiner.mix(StringBuilderFactory.hashList(this.translationLabels, withTriggers, 31), 31, this.prompt), 31, this.directive);
    }

    @Override
    public final String toString() {
        // The opening text, the id and the next labels go in first, and appendPair then adds two
        // more field and label pairs to the same builder.
        StringBuilder sbS = StringBuilderFactory.start("AiFrameMood(id=", this.moodId, ", shortLabelId=", this.shortLabelId, ", shortLabelEn=");
        StringBuilderAppender.appendPair(sbS, this.shortLabelEn, ", displayNameId=", this.displayNameId, ", displayNameEn=");
        sbS.append(this.displayNameEn);
        sbS.append(", triggers=");
        sbS.append(this.triggers);
        sbS.append(", translationLabels=");
        sbS.append(this.translationLabels);
        sbS.append(", prompt=");
        sbS.append(this.prompt);
        sbS.append(", directive=");
        return StringBuilderHelper.finish(sbS, this.directive, ", densityPreference=null)");
    }
}
