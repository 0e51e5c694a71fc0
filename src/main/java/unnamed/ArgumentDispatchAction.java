/*
 * A two-argument callback whose classId picks the call. Id 0 calls nk0.f and any other id calls
 * nk0.e, each with the lva state, the composer cast to m52 and a9c.f(1). It returns iab.a.
 */
package unnamed;

public final class ArgumentDispatchAction implements op4 {
    public final int $r8$classId;
    public final lva $state$inlined;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument is not read; only classId decides between nk0.f and nk0.e.
        switch (this.$r8$classId) {
            case 0:
                nk0.f(this.$state$inlined, (m52) composer, a9c.f(1));
                return iab.a;
            default:
                nk0.e(this.$state$inlined, (m52) composer, a9c.f(1));
                return iab.a;
        }
    }

    public ArgumentDispatchAction(lva state, int flags, int classId) {
        this.$r8$classId = classId;
        this.$state$inlined = state;
    }
}
