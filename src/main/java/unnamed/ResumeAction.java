/*
 * Calls apd.f on the stored ic2 target and returns iab.a. Both switch branches are identical, so
 * kind never changes the outcome.
 */
package unnamed;

public final class ResumeAction implements yo4 {
    public final int kind;
    public final ic2 target;

    public ResumeAction(int kind, ic2 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        iab res = iab.a;
        ic2 target = this.target;
        switch (kind) {
            case 0:
                apd.f(target);
                return res;
            default:
                apd.f(target);
                return res;
        }
    }
}
