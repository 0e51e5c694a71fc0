package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Restart callback. Variant 0 calls contentLayout; every other value calls contentColumn.
 */
public final class CompositionInvoker implements Function2 {
    public final int variant;
    public final OverviewState state;
    public final Function0 content;
    public final int changed;

    public CompositionInvoker(OverviewState state, Function0 content, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Function0 content = this.content;
        OverviewState state = this.state;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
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
