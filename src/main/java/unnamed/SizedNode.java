/*
 * Measure node that stores a width and height as packed constraints. kind selects a branch, yet
 * every branch returns Integer.MIN_VALUE from intrinsicSize and returns without doing anything in
 * layout.
 */
package unnamed;

public final class SizedNode extends Measure {
    public final int kind;

    /**
     * Example: width 3 and height 5 pack to (3 << 32) | 5 = 12884901893. Masking height keeps a
     * negative height, such as -1, confined to the low 32 bits.
     */
    public SizedNode(int width, int height, int kind) {
        this.kind = kind;
        // Packs width into the high and height into the low 32 bits.
        setConstraints(height & 0xffffffffL | (long) width << 32);
    }

    private final void applyWidth(long j, float f, Function1 function1) {
    }

    private final void applyHeight(long j, float f, Function1 function1) {
    }

    private final void applyOffset(long j, float f, Function1 function1) {
    }

    @Override
    public final int intrinsicSize(FunctionWrapper functionWrapper) {
        // All three branches return Integer.MIN_VALUE, so the result does not depend on kind or on
        // the argument.
        switch (this.kind) {
            case 0:
                return Integer.MIN_VALUE;
            case 1:
                return Integer.MIN_VALUE;
            default:
                return Integer.MIN_VALUE;
        }
    }

    @Override
    public final void layout(long j, float f, Function1 function1) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}
