/*
 * Immutable decision about a prompt: whether to use the no-AF click, an optional manual focus
 * value, whether focus is already manual, and a reason. The one-argument constructor gives false,
 * null, false and the reason. copy derives a decision with a new reason, and equals, hashCode and
 * toString cover all four fields.
 */
package unnamed;

public final class PromptDecision {
    public final boolean useNoAfClick;
    public final String manualFocusValue;
    public final boolean alreadyManual;
    public final String reason;

    public PromptDecision(String reason) {
        this(false, null, false, reason);
    }

    public PromptDecision(boolean z, String str, boolean z2, String str2) {
        this.useNoAfClick = z;
        this.manualFocusValue = str;
        this.alreadyManual = z2;
        this.reason = str2;
    }

    // Copies the decision with a new reason; unset mask bits reset useNoAfClick to true and manualFocusValue to null.
    public static PromptDecision copy(PromptDecision promptDecision, String reason, int mask) {
        // Mask 3 keeps both fields, mask 1 keeps only useNoAfClick, mask 2 keeps only
        // manualFocusValue, and mask 0 gives true and null.
        boolean z = (mask & 1) != 0 ? promptDecision.useNoAfClick : true;
        String str = (mask & 2) != 0 ? promptDecision.manualFocusValue : null;
        // alreadyManual is copied whatever the mask.
        boolean z2 = promptDecision.alreadyManual;
        return new PromptDecision(z, str, z2, reason);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromptDecision)) {
            return false;
        }
        PromptDecision promptDecision = (PromptDecision) other;
        return this.useNoAfClick == promptDecision.useNoAfClick &&
                ObjectsUtil.areEqual(this.manualFocusValue, promptDecision.manualFocusValue) &&
                this.alreadyManual == promptDecision.alreadyManual &&
                ObjectsUtil.areEqual(this.reason, promptDecision.reason);
    }

    @Override
    public final int hashCode() {
        int m = Boolean.hashCode(this.useNoAfClick) * 31;
        String str = this.manualFocusValue;
        // manualFocusValue may be null and then hashes as 0, but reason is dereferenced directly,
        // so it must be non-null here.
        return this.reason.hashCode() + StringFormatter2.hashWithBoolean((m + (str == null ? 0 : str.hashCode())) * 31, 31, this.alreadyManual);
    }

    @Override
    public final String toString() {
        return "Decision(useNoAfClick=" + this.useNoAfClick + ", manualFocusValue=" + this.manualFocusValue + ", alreadyManual=" + this.alreadyManual + ", reason=" + this.reason + ")";
    }
}
