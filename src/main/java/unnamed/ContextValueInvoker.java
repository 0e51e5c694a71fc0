/*
 * A no-argument action that reads a link from a state holder and opens that link's URL with the
 * stored Android context. It returns the unit value either way.
 */
package unnamed;

import android.content.Context;

public final class ContextValueInvoker implements Function0 {
    public final int kind;
    public final Context context;
    public final StateHolder5 lazyValue;

    public ContextValueInvoker(StateHolder5 stateHolder5, Context context, int i) {
        this.kind = i;
        this.lazyValue = stateHolder5;
        this.context = context;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        // kind picks a switch branch, but both branches run the same steps.
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Context context = this.context;
        StateHolder5 stateHolder5 = this.lazyValue;
        switch (i) {
            case 0:
                // The holder is read when the action runs, not when it is built, so the link
                // current at that moment is used. A null link skips opening and still returns
                // unit.
                LinkItem link = (LinkItem) stateHolder5.getValue();
                if (link != null) {
                    ExternalLinkLauncher.openUrl(context, link.url);
                }
                return unitValue;
            default:
                LinkItem link2 = (LinkItem) stateHolder5.getValue();
                if (link2 != null) {
                    ExternalLinkLauncher.openUrl(context, link2.url);
                }
                return unitValue;
        }
    }
}
