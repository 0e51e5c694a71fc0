/*
 * Two fixed continuations selected by kind. b (kind 0) marks a completed continuation: reading its
 * context or resuming it throws IllegalStateException, and toString returns the same message. c
 * (kind 1) reports context yh3.a and ignores resumes.
 */
package unnamed;

public final class z12 implements qa2 {
    public static final z12 b = new z12(0);
    public static final z12 c = new z12(1);
    public final int a;

    public z12(final int kind) {
        this.a = kind;
    }

    private final void a(final Object o) {}

    @Override
    public final ic2 getContext() {
        switch (this.a) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                // Any kind other than 0 behaves like c.
                return yh3.a;
        }
    }

    @Override
    public final void resumeWith(final Object o) {
        switch (this.a) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.a) {
            case 0:
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }
}
