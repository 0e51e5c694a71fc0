/*
 * Wraps a frame number as a value object whose equality and hash depend only on that number, and
 * whose text form is the "Frame-" label built by toFrameLabel.
 */
package unnamed;

public final class FrameId {
    public final long frameNumber;

    public FrameId(long frameNumber) {
        this.frameNumber = frameNumber;
    }

    public static String toFrameLabel(long frameNumber) {
        return StringBuilderAppender.withPrefix(frameNumber, "Frame-");
    }

    /**
     * Any other type, null included, is unequal, so frame 3 equals only another FrameId holding 3.
     */
    @Override
    public final boolean equals(Object other) {
        return (other instanceof FrameId) && ((FrameId) other).frameNumber == this.frameNumber;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.frameNumber);
    }

    @Override
    public final String toString() {
        return toFrameLabel(this.frameNumber);
    }
}
