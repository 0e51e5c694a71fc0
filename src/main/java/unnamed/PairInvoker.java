/*
 * Two-argument callback that renders one of two auth UI pieces from a stored view model, flag
 * settings and two booleans. Kind 0 calls AuthUiComponents.LoginHeader and any other kind calls
 * ToggleSwitchRow. The first argument must be the Composer, the second is ignored, and each call
 * returns UnitValue.INSTANCE.
 */
package unnamed;

public final class PairInvoker implements BinaryLambda {
    public final int kind;
    public final AuthViewModel settings;
    public final FlagSettings parameters;
    public final boolean flagA;
    public final boolean flagB;

    public PairInvoker(AuthViewModel authViewModel, FlagSettings flagSettings, boolean firstFlag, boolean secondFlag, int mask, int kind) {
        this.kind = kind;
        this.settings = authViewModel;
        this.parameters = flagSettings;
        this.flagA = firstFlag;
        this.flagB = secondFlag;
    }

    @Override // unnamed.BinaryLambda
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags are recomputed from 9 on every call rather than stored.
        int flags = Flags.update(9);
        switch (this.kind) {
            case 0:
                AuthUiComponents.LoginHeader(this.settings, this.parameters, this.flagA, this.flagB, composer, flags);
                return UnitValue.INSTANCE;
            default:
                AuthUiComponents.ToggleSwitchRow(this.settings, this.parameters, this.flagA, this.flagB, composer, flags);
                return UnitValue.INSTANCE;
        }
    }
}
