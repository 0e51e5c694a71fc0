/*
 * Holds every argument for one call to MotionOptions.MotionOptionsSection and replays that call
 * when invoked with a composer. The constructor captures scalars, text, slot lambdas and flags;
 * invoke casts its first argument to Composer, turns the constant 1 and the stored flags into
 * changed-flag values through BitFlags.updateChangedFlags, and passes all captured values through
 * unchanged. The second invoke argument is not read, and the result is always UnitValue.INSTANCE.
 */
package unnamed;

public final class ConfigRenderLambda implements BinaryLambda {
    /**
     * Selects the switch branch in invoke; both branches make the same call, so every mode value
     * produces the same result.
     */
    public final int mode;

    public final boolean enabled;
    public final int width;
    public final int height;
    public final String title;
    public final String subtitle;
    public final String label;
    public final String hint;
    public final float scale;
    public final int count;
    public final boolean visible;
    public final UnaryLambda leadingSlot;
    public final UnaryLambda trailingSlot;
    public final UnaryLambda header;
    public final UnaryLambda footer;
    public final UnaryLambda background;
    public final UnaryLambda foreground;
    public final UnaryLambda border;
    public final UnaryLambda overlay;
    public final NullaryLambda shape;
    public final boolean active;
    public final boolean checked;
    public final String tag;
    public final UnaryLambda content;
    /**
     * Raw flags captured at construction; invoke converts them with BitFlags.updateChangedFlags
     * before passing them on.
     */
    public final int flags;

    /**
     * extraFlags is accepted but not stored; only flags and mode reach the fields used by invoke.
     */
    public ConfigRenderLambda(boolean enabled, int width, int height, String title, String subtitle, String label, String hint, float scale, int count, boolean visible, UnaryLambda leadingSlot, UnaryLambda trailingSlot, UnaryLambda header, UnaryLambda footer, UnaryLambda background, UnaryLambda foreground, UnaryLambda border, UnaryLambda overlay, NullaryLambda shape, boolean active, boolean checked, String tag, UnaryLambda content, int extraFlags, int flags, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.hint = hint;
        this.scale = scale;
        this.count = count;
        this.visible = visible;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.header = header;
        this.footer = footer;
        this.background = background;
        this.foreground = foreground;
        this.border = border;
        this.overlay = overlay;
        this.shape = shape;
        this.active = active;
        this.checked = checked;
        this.tag = tag;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        // Read once before the switch so both branches pass the same converted value.
        int flags = this.flags;
        switch (i) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The first converted value always comes from the constant 1, independent of any
                // field, while the second comes from the captured flags.
                int updateChangedFlags = BitFlags.updateChangedFlags(1);
                int updateChangedFlags2 = BitFlags.updateChangedFlags(flags);
                // Arguments follow the constructor's field order, with the composer and the two
                // converted flag values appended last; reordering fields here would silently pass
                // values to the wrong parameters.
                MotionOptions.MotionOptionsSection(this.enabled, this.width, this.height, this.title, this.subtitle, this.label, this.hint, this.scale, this.count, this.visible, this.leadingSlot, this.trailingSlot, this.header, this.footer, this.background, this.foreground, this.border, this.overlay, this.shape, this.active, this.checked, this.tag, this.content, composer, updateChangedFlags, updateChangedFlags2);
                return unit;
            default:
                Composer composer2 = (Composer) composerArg;
                int updateChangedFlags3 = BitFlags.updateChangedFlags(1);
                int updateChangedFlags4 = BitFlags.updateChangedFlags(flags);
                MotionOptions.MotionOptionsSection(this.enabled, this.width, this.height, this.title, this.subtitle, this.label, this.hint, this.scale, this.count, this.visible, this.leadingSlot, this.trailingSlot, this.header, this.footer, this.background, this.foreground, this.border, this.overlay, this.shape, this.active, this.checked, this.tag, this.content, composer2, updateChangedFlags3, updateChangedFlags4);
                return unit;
        }
    }
}
