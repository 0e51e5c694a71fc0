/*
 * Immutable value holding a frame style family's identifiers, display names, trigger and keyword
 * lists, base prompt and optional default treatment id. equals compares every field, and only the
 * treatment id is allowed to be null. hashCode folds the same fields in the same order with
 * multiplier 31. toString prints translateTriggersToPrompt=false, which is not a stored field.
 */
package unnamed;

import java.util.List;

public final class AiFrameStyleFamily {
  public final String id;
  public final String displayNameId;
  public final String displayNameEn;
  public final List triggers;
  public final String baseLabelId;
  public final String basePrompt;
  public final List keywords;
  public final String defaultTreatmentId;

  /**
   * flags is read for bit 0x80 only; for example, flags 128 stores a null treatment id whatever is
   * passed, and flags 0 keeps the argument.
   */
  public AiFrameStyleFamily(String id, String displayNameId, String displayNameEn, List triggers, String baseLabelId, String basePrompt, List keywords, String defaultTreatmentId, int flags) {
    // Bit 0x80 marks the treatment id as omitted
    String treatmentId = (flags & 128) != 0 ? null : defaultTreatmentId;
    this.id = id;
    this.displayNameId = displayNameId;
    this.displayNameEn = displayNameEn;
    this.triggers = triggers;
    this.baseLabelId = baseLabelId;
    this.basePrompt = basePrompt;
    this.keywords = keywords;
    this.defaultTreatmentId = treatmentId;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof AiFrameStyleFamily)) {
      return false;
    } else {
      AiFrameStyleFamily that = (AiFrameStyleFamily) other;
      if (!this.id.equals(that.id)) {
        return false;
      } else if (!this.displayNameId.equals(that.displayNameId)) {
        return false;
      } else if (!this.displayNameEn.equals(that.displayNameEn)) {
        return false;
      } else if (!this.triggers.equals(that.triggers)) {
        return false;
      } else if (!this.baseLabelId.equals(that.baseLabelId)) {
        return false;
      } else if (!this.basePrompt.equals(that.basePrompt)) {
        return false;
      } else if (!this.keywords.equals(that.keywords)) {
        return false;
      } else {
        // Only the treatment id is compared null-tolerantly, because the constructor may store
        // null there; the other fields are dereferenced directly and must be non-null.
        return ObjectsUtil.areEqual(this.defaultTreatmentId, that.defaultTreatmentId);
      }
    }
  }

  public final int hashCode() {
    // Seed is id.hashCode() * 31, then each field in equals order is folded in with
    // HashCombiner.hashStep at multiplier 31; the two lists go through
    // StringBuilderFactory.hashList with the running hash.
    int hash = HashCombiner.hashStep(HashCombiner.hashStep(this.id.hashCode() * 31, 31, this.displayNameId), 31, this.displayNameEn);
    int hash1 = HashCombiner.hashStep(HashCombiner.hashStep(StringBuilderFactory.hashList(this.triggers, hash, 31), 31, this.baseLabelId), 31, this.basePrompt);
    int hash2 = StringBuilderFactory.hashList(this.keywords, hash1, 31);
    String treatmentId = this.defaultTreatmentId;
    // A null treatment id adds 0; the sum is multiplied by 31 before the constant false term,
    // matching the flag that toString always prints as false.
    int result = (hash2 + (treatmentId == null ? 0 : treatmentId.hashCode())) * 31;
    return Boolean.hashCode(false) + result;
  }

  public final String toString() {
    return "AiFrameStyleFamily(id=" + this.id + ", displayNameId=" + this.displayNameId + ", displayNameEn=" + this.displayNameEn + ", triggers=" + this.triggers + ", baseLabelId=" + this.baseLabelId + ", basePrompt=" + this.basePrompt + ", keywords=" + this.keywords + ", defaultTreatmentId=" + this.defaultTreatmentId + ", translateTriggersToPrompt=false)";
  }
}
