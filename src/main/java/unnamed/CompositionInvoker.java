/*
 * Two-argument callback that calls one of two OverviewScreenKt functions with the state, content
 * and changed value captured at construction, chosen by variant.
 */
package unnamed;

public final class CompositionInvoker implements op4 {
    public final int variant;
    public final OverviewState state;
    public final yo4 content;
    public final int changed;

    public CompositionInvoker(OverviewState state, yo4 content, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        iab unit = iab.a;
        int changed = this.changed;
        yo4 content = this.content;
        OverviewState state = this.state;
        m52 composer = (m52) composerArg;
        ((Integer) changedArg).intValue();
        // Variant 0 calls contentLayout and any other value calls contentColumn; both receive
        // changed with bit 0 set, passed through a9c.f, and iab.a is returned either way. The
        // second argument is only unboxed, so it must be an Integer.
        switch (variant) {
            case 0:
                OverviewScreenKt.contentLayout(state, content, composer, a9c.f(changed | 1));
                return unit;
            default:
                OverviewScreenKt.contentColumn(state, content, composer, a9c.f(changed | 1));
                return unit;
        }
    }
}
