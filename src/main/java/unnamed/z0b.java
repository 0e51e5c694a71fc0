/*
 * Animation callback with two behaviors chosen by the constructor. Kind 0 sets visibility 0 on the
 * target's view at start and restores the saved visibility c at end, unless a() marked it
 * cancelled first. Kind 1 tracks a set of animations: at start it forwards b() to the set's
 * listener once, guarded by b. It counts end calls and, when the count reaches the size of the
 * set's list, forwards c(), resets the counter and guard, and clears the set's e flag.
 */
package unnamed;

public final class z0b extends aob {
    public final int a;

    public final Object d;

    public int c;

    public boolean b;

    public z0b(a1b target, int visibility) {
        super();
        this.a = 0;
        this.d = target;
        this.c = visibility;
        this.b = false;
    }

    public z0b(ynb target) {
        super();
        this.a = 1;
        this.d = target;
        this.b = false;
        this.c = 0;
    }

    /**
     * Only kind 0 records the cancel, which blocks the visibility restore in c().
     */
    @Override
    public void a() {
        switch (this.a) {
            case 0:
                this.b = true;
                return;
            default:
                return;
        }
    }

    @Override
    public final void b() {
        int kind = this.a;
        Object target = this.d;
        switch (kind) {
            // Kind 0 start: the view is given visibility 0 on every call.
            case 0:
                ((a1b) target).a.setVisibility(0);
                return;
            default:
                // The b flag ensures the listener sees at most one start until the next full end
                // resets it.
                if (!this.b) {
                    this.b = true;
                    znb listener = ((ynb) target).d;
                    if (listener != null) {
                        listener.b();
                    }
                }
                return;
        }
    }

    @Override
    public final void c() {
        int kind = this.a;
        Object target = this.d;
        switch (kind) {
            case 0:
                if (!this.b) {
                    ((a1b) target).a.setVisibility(this.c);
                }
                return;
            default: {
                // For example, a set of 3 animations notifies only on the third end call and then
                // starts counting again from 0.
                int finished = ++this.c;
                ynb animatorSet = (ynb) target;
                // all animations of the set have ended
                if (finished == animatorSet.a.size()) {
                    znb listener = animatorSet.d;
                    if (listener != null) {
                        listener.c();
                    }
                    this.c = 0;
                    this.b = false;
                    animatorSet.e = false;
                }
                return;
            }
        }
    }
}
