/*
 * Immutable value object holding five text fields (prompt, negative prompt, slot coordinate
 * summary, reserved-area instructions and sanitized brief), a list of ignored terms, treatment and
 * mood ids, a PhotoStyle density, a TypographyMode, an int contract version and an optional
 * DesignIntent. The twelve-argument constructor sets every public final field once, and the
 * no-argument constructor fills in defaults. equals, hashCode and toString each cover all twelve
 * fields in declaration order, so two packages built from the same values compare equal.
 */
package unnamed;

import java.util.List;

public final class AiFramePromptPackage {
    public final String prompt;
    public final String negativePrompt;
    public final String slotCoordinateSummary;
    public final String reservedAreaInstructions;
    public final String sanitizedBrief;
    public final List ignoredTerms;
    public final String treatmentId;
    public final String moodId;
    public final PhotoStyle density;
    public final TypographyMode typographyMode;
    public final int promptContractVersion;
    public final DesignIntent designIntent;

    /**
     * Defaults: all five text fields empty, ignoredTerms taken from bi3.a, treatment
     * "manual-editorial", no mood or design intent (null), SIMPLE density, AUTO typography and
     * contract version 1.
     */
    public AiFramePromptPackage() {
        this("", "", "", "", "", bi3.a, "manual-editorial", null, PhotoStyle.SIMPLE, TypographyMode.AUTO, 1, null);
    }

    public AiFramePromptPackage(String prompt, String negativePrompt, String slotCoordinateSummary, String reservedAreaInstructions, String sanitizedBrief, List ignoredTerms, String treatmentId, String moodId, PhotoStyle density, TypographyMode typographyMode, int promptContractVersion, DesignIntent designIntent) {
        this.prompt = prompt;
        this.negativePrompt = negativePrompt;
        this.slotCoordinateSummary = slotCoordinateSummary;
        this.reservedAreaInstructions = reservedAreaInstructions;
        this.sanitizedBrief = sanitizedBrief;
        this.ignoredTerms = ignoredTerms;
        this.treatmentId = treatmentId;
        this.moodId = moodId;
        this.density = density;
        this.typographyMode = typographyMode;
        this.promptContractVersion = promptContractVersion;
        this.designIntent = designIntent;
    }

    /**
     * Identity returns true at once; otherwise the other object must be an AiFramePromptPackage
     * and every field must match. The two enums and the int version are compared with != directly,
     * the other fields through ObjectsUtil.areEqual, and the first mismatch returns false.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof AiFramePromptPackage)) {
                return false;
            }
            AiFramePromptPackage that = (AiFramePromptPackage) other;
            if (!ObjectsUtil.areEqual(prompt, that.prompt)
                || !ObjectsUtil.areEqual(negativePrompt, that.negativePrompt)
                || !ObjectsUtil.areEqual(slotCoordinateSummary, that.slotCoordinateSummary)
                || !ObjectsUtil.areEqual(reservedAreaInstructions, that.reservedAreaInstructions)
                || !ObjectsUtil.areEqual(sanitizedBrief, that.sanitizedBrief)
                || !ObjectsUtil.areEqual(ignoredTerms, that.ignoredTerms)
                || !ObjectsUtil.areEqual(treatmentId, that.treatmentId)
                || !ObjectsUtil.areEqual(moodId, that.moodId)
                || density != that.density
                || typographyMode != that.typographyMode
                || promptContractVersion != that.promptContractVersion
                || !ObjectsUtil.areEqual(designIntent, that.designIntent)) {
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order into one running value with 31 as the multiplier: the
     * five strings through HashCodes.mixString, the list through DataClassSupport.mixObject, then
     * treatmentId, the mood id, the two enums, the version through SharedOutlines.mixInt, and
     * finally designIntent added without a further multiply.
     */
    @Override
    public int hashCode() {
        int hashCode = HashCodes.mixString(HashCodes.mixString(HashCodes.mixString(HashCodes.mixString(prompt.hashCode() * 31, 31, negativePrompt), 31, slotCoordinateSummary), 31, reservedAreaInstructions), 31, sanitizedBrief);
        int hashCode2 = HashCodes.mixString(DataClassSupport.mixObject(ignoredTerms, hashCode, 31), 31, treatmentId);
        String str = this.moodId;
        // A null moodId, as in the default package, contributes 0 before the multiply by 31;
        // designIntent gets the same treatment at the end.
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        int iHashCode = (this.density.hashCode() + hashCode3) * 31;
        int iHashCode2 = (this.typographyMode.hashCode() + iHashCode) * 31;
        int iA2 = SharedOutlines.mixInt(this.promptContractVersion, iHashCode2, 31);
        DesignIntent intent = this.designIntent;
        return iA2 + (intent != null ? intent.hashCode() : 0);
    }

    /**
     * Prints AiFramePromptPackage(prompt=..., designIntent=...) in declaration order;
     * StringBuilder.append writes a null reference as the text null, so the default package shows
     * moodId=null and designIntent=null.
     */
    public String toString() {
        StringBuilder sbVar = new StringBuilder("AiFramePromptPackage(prompt=");
        sbVar.append(this.prompt);
        sbVar.append(", negativePrompt=");
        sbVar.append(this.negativePrompt);
        sbVar.append(", slotCoordinateSummary=");
        sbVar.append(this.slotCoordinateSummary);
        sbVar.append(", reservedAreaInstructions=");
        sbVar.append(this.reservedAreaInstructions);
        sbVar.append(", sanitizedBrief=");
        sbVar.append(this.sanitizedBrief);
        sbVar.append(", ignoredTerms=");
        sbVar.append(this.ignoredTerms);
        sbVar.append(", treatmentId=");
        sbVar.append(this.treatmentId);
        sbVar.append(", moodId=");
        sbVar.append(this.moodId);
        sbVar.append(", density=");
        sbVar.append(this.density);
        sbVar.append(", typographyMode=");
        sbVar.append(this.typographyMode);
        sbVar.append(", promptContractVersion=");
        sbVar.append(this.promptContractVersion);
        sbVar.append(", designIntent=");
        sbVar.append(this.designIntent);
        sbVar.append(")");
        return sbVar.toString();
    }
}
