/*
 * Holds the successful outcome of a frame request: the cutout path, an optional token status and
 * an optional count of studio uses left.
 */
package unnamed;

import com.norvilor.photobooth.domain.frameeditor.locked.AiFrameTokenStatus;

public final class FrameSuccess extends FrameResult {
    public final String cutoutPath;
    public final AiFrameTokenStatus tokens;
    public final Integer studioUsesRemaining;

    public FrameSuccess(String cutoutPath, AiFrameTokenStatus tokens, Integer studioUsesRemaining) {
        this.cutoutPath = cutoutPath;
        this.tokens = tokens;
        this.studioUsesRemaining = studioUsesRemaining;
    }

    /**
     * cutoutPath is dereferenced directly, so equals and hashCode expect it non-null; tokens and
     * studioUsesRemaining are compared null-tolerantly.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FrameSuccess)) {
            return false;
        }
        FrameSuccess that = (FrameSuccess) other;
        return this.cutoutPath.equals(that.cutoutPath) && ObjectsUtil.areEqual(this.tokens, that.tokens) && ObjectsUtil.areEqual(this.studioUsesRemaining, that.studioUsesRemaining);
    }

    /**
     * Uses the usual 31-multiplier chain over the three fields, with 0 standing in for a null
     * token status or count.
     */
    @Override
    public final int hashCode() {
        return (((this.cutoutPath.hashCode() * 31) + (this.tokens == null ? 0 : this.tokens.hashCode())) * 31) + (this.studioUsesRemaining != null ? this.studioUsesRemaining.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Success(cutoutPath=" + this.cutoutPath + ", tokens=" + this.tokens + ", studioUsesRemaining=" + this.studioUsesRemaining + ")";
    }
}
