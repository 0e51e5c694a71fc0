/*
 * A three-argument Compose lambda with two kinds, chosen by constructor argument order. Kind 0
 * reads the scope's width and places StudioScreensKt.o and StudioScreensKt.p either stacked in a
 * column or side by side in a row. Kind 1 just calls StudioScreensKt.r with the enabled flag and
 * title, then StudioScreensKt.q with the action. Both kinds share the captured title resource,
 * enabled flag and action.
 */
package unnamed;

public final class ToggleRowContent implements qp4 {
    public final int kind;
    public final boolean $enabled;
    public final yo4 $onAction;
    public final Integer $titleRes;

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        iab unit = iab.a;
        switch (kind) {
            case 0:
                {
                    g42 modifierSetter = r9e.e;
                    g42 keyHashSetter = r9e.B;
                    g42 localsSetter = r9e.f;
                    g42 policySetter = r9e.A;
                    xv0 scope = (xv0) scopeArg;
                    m52 composer = (m52) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // When the caller's bits in mask 6 are zero, the scope's change state is
                    // computed here: 4 if g() reports it changed, 2 otherwise.
                    if ((changed & 6) == 0) {
                        changed |= ((es4) composer).g(scope) ? 4 : 2;
                    }
                    // shouldRender is false only when the masked flags equal 18, meaning the scope
                    // is unchanged and bit 4 is set while bit 0 is clear.
                    boolean shouldRender = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    es4 $composer = (es4) composer;
                    if ($composer.W(forceFlag, shouldRender)) {
                        // Narrower than 620 dp stacks the content in a column, otherwise it is laid out in a row.
                        int widthComparison = a73.a(scope.c(), 620.0f);
                        mr6 modifier = mr6.a;
                        Integer titleRes = this.$titleRes;
                        boolean enabled = this.$enabled;
                        yo4 onAction = this.$onAction;
                        do5 nodeFactory = vx5.b1;
                        // A width of exactly 620 compares as 0 and takes the row branch.
                        if (widthComparison < 0) {
                            $composer.f0(-336673540);
                            // The column uses spacing 14 and fu6.Y alignment; the row below uses
                            // spacing 20 with fu6.Q vertical alignment.
                            l02 columnPolicy = j02.a(new r10(14.0f, true, new vg(26)), fu6.Y, $composer, 6);
                            int compositeKeyHash = Long.hashCode($composer.T);
                            nr7 locals = $composer.m();
                            pr6 materialized = v7e.c($composer, modifier);
                            f52.u.getClass();
                            $composer.j0();
                            if ($composer.S) {
                                $composer.l(nodeFactory);
                            } else {
                                $composer.s0();
                            }
                            vnd.d($composer, policySetter, columnPolicy);
                            vnd.d($composer, localsSetter, locals);
                            // az1.p writes the composite key hash through keyHashSetter.
                            az1.p(compositeKeyHash, $composer, keyHashSetter, $composer);
                            vnd.d($composer, modifierSetter, materialized);
                            StudioScreensKt.o(null, $composer, 0, 1);
                            // In the column, p gets a full-width modifier and true.
                            StudioScreensKt.p(titleRes, enabled, onAction, b0a.e(modifier, 1.0f), true, $composer, 27648, 0);
                            // r(true) closes the layout node and r(false) closes the group opened
                            // by f0.
                            $composer.r(true);
                            $composer.r(false);
                        } else {
                            $composer.f0(-336211857);
                            qm0 verticalAlignment = fu6.Q;
                            m89 rowPolicy = l89.a(new r10(20.0f, true, new vg(26)), verticalAlignment, $composer, 54);
                            int compositeKeyHash = Long.hashCode($composer.T);
                            nr7 locals = $composer.m();
                            pr6 materialized = v7e.c($composer, modifier);
                            f52.u.getClass();
                            $composer.j0();
                            if ($composer.S) {
                                $composer.l(nodeFactory);
                            } else {
                                $composer.s0();
                            }
                            vnd.d($composer, policySetter, rowPolicy);
                            vnd.d($composer, localsSetter, locals);
                            az1.p(compositeKeyHash, $composer, keyHashSetter, $composer);
                            // Here the node's modifier is not written with a separate vnd.d.
                            // Instead, wp3.c receives the materialized modifier and
                            // modifierSetter, and its result, built with 1.0 and true, becomes o's
                            // modifier.
                            StudioScreensKt.o(wp3.c($composer, materialized, modifierSetter, 1.0f, true), $composer, 0, 0);
                            // p gets no modifier and false, with default mask 24.
                            StudioScreensKt.p(titleRes, enabled, onAction, null, false, $composer, 0, 24);
                            $composer.r(true);
                            $composer.r(false);
                        }
                    } else {
                        $composer.Z();
                    }
                    return unit;
                }
            default:
                {
                    ka4 scope = (ka4) scopeArg;
                    m52 composer = (m52) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // Only mask 0x11 is checked, so the scope's own change bits never affect
                    // skipping in this kind.
                    boolean shouldRender = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    es4 $composer = (es4) composer;
                    if ($composer.W(forceFlag, shouldRender)) {
                        StudioScreensKt.r(this.$enabled, this.$titleRes, $composer);
                        StudioScreensKt.q(this.$onAction, $composer);
                    } else {
                        $composer.Z();
                    }
                    return unit;
                }
        }
    }

    /**
     * The (Integer, boolean, action) argument order selects kind 0.
     */
    public ToggleRowContent(Integer num, boolean z, yo4 function0) {
        kind = 0;
        this.$titleRes = num;
        this.$enabled = z;
        this.$onAction = function0;
    }

    /**
     * The (boolean, Integer, action) argument order selects kind 1.
     */
    public ToggleRowContent(boolean z, Integer num, yo4 function0) {
        kind = 1;
        this.$enabled = z;
        this.$titleRes = num;
        this.$onAction = function0;
    }
}
