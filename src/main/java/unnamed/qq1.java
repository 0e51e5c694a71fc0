/*
 * Flow wrapper over the upstream d whose i collects d directly into the collector, returning the
 * suspend marker or iab.a; f rebuilds it with a new context, capacity and overflow around the same
 * d.
 */
package unnamed;

public final class qq1 extends pq1 {
    public qq1(n84 flow, ic2 context, int capacity, dx0 overflow, int mask) {
        // Mask bits override the arguments: 4 gives capacity -3, 8 gives SUSPEND, 2 gives context
        // yh3.a.
        super((mask & 4) != 0 ? -3 : capacity, (mask & 8) != 0 ? dx0.SUSPEND : overflow, (mask & 2) != 0 ? yh3.a : context, flow);
    }

    @Override
    public final nq1 f(ic2 context, int capacity, dx0 overflow) {
        return new qq1(capacity, overflow, context, d);
    }

    @Override
    public final n84 g() {
        return d;
    }

    @Override
    public final Object i(o84 collector, qa2 continuation) {
        Object result = d.collect(collector, continuation);
        if (result == uc2.COROUTINE_SUSPENDED) {
            return result;
        }
        return iab.a;
    }

    public qq1(int capacity, dx0 overflow, ic2 context, n84 flow) {
        super(capacity, overflow, context, flow);
    }
}
