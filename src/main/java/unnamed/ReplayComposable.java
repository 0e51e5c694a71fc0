/*
 * Captures the arguments of one call to AuthUiComponents.GradientSurface and replays it with the
 * composer passed to invoke; the second invoke argument is ignored.
 */
package unnamed;

public final class ReplayComposable implements BinaryLambda {
    public final AuthViewModel config;
    public final FlagSettings state;
    public final boolean enabled;
    public final boolean active;
    public final boolean focused;
    public final int flags;
    public final int mask;

    public ReplayComposable(AuthViewModel config, FlagSettings state, boolean enabled, boolean active, boolean focused, int flags, int mask) {
        this.config = config;
        this.state = state;
        this.enabled = enabled;
        this.active = active;
        this.focused = focused;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 1 is always set before conversion: stored flags 0 become 1 and 6 become 7. The mask
        // is passed through unconverted.
        int updateChangedFlags = BitFlags.updateChangedFlags(this.flags | 1);
        AuthUiComponents.GradientSurface(this.config, this.state, this.enabled, this.active, this.focused, composer, updateChangedFlags, this.mask);
        return UnitValue.INSTANCE;
    }
}
