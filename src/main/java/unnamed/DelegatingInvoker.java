/*
 * Two-argument callback that calls one of two composable functions again with the scope, tag and
 * flags stored at construction, choosing which one by mode.
 */
package unnamed;

public final class DelegatingInvoker implements BinaryLambda {
    public final int mode;
    public final TextStyle scope;
    public final String tag;
    public final int flags;

    public DelegatingInvoker(String tag, int flags, int mode, TextStyle scope) {
        this.mode = mode;
        this.scope = scope;
        this.tag = tag;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        int flags = this.flags;
        String tag = this.tag;
        TextStyle scope = this.scope;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only mode 0 goes to labelText; every other mode, for example 1 or -1, goes to
        // iconCaption.
        switch (mode) {
            case 0: {
                // Sets bit 0 before the flags are passed on; for example, flags 6 becomes 7 and
                // flags 7 stays 7.
                Limit.labelText(scope, tag, composer, BitFlags.updateChangedFlags(flags | 1));
                return unit;
            }
            default: {
                EventSettingsContentKt.iconCaption(scope, tag, composer, BitFlags.updateChangedFlags(flags | 1));
                return unit;
            }
        }
    }
}
