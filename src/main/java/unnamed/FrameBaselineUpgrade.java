/*
 * Value object that pairs event-frame references with a baseline JSON string; equality, hash and
 * text are all built from both fields.
 */
package unnamed;

public final class FrameBaselineUpgrade {
    public final EventFrameReferences references;
    public final String baselineJson;

    public FrameBaselineUpgrade(EventFrameReferences references, String baselineJson) {
        this.references = references;
        this.baselineJson = baselineJson;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // references is compared with its own equals, so it must be non-null; baselineJson
            // goes through ObjectsUtil.areEqual.
            return (obj instanceof FrameBaselineUpgrade) && this.references.equals(((FrameBaselineUpgrade) obj).references) && ObjectsUtil.areEqual(this.baselineJson, ((FrameBaselineUpgrade) obj).baselineJson);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is references.hashCode() * 31 + baselineJson.hashCode(), so both fields must be
        // non-null here.
        return this.baselineJson.hashCode() + (this.references.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "EventFrameBaselineUpgrade(references=" + this.references + ", baselineJson=" + this.baselineJson + ")";
    }
}
