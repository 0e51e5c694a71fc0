/*
 * An immutable set of options: visible, enabled, a SecureMode, animated and persistent. title is
 * fixed to "" and version to 2. All constructors funnel into the six-argument one, where bits in
 * defaults can force the default values. equals and hashCode cover every field except title.
 */
package unnamed;

public final class FeatureFlags3 {
    public final boolean visible;
    public final boolean enabled;
    public final SecureMode mode;
    public final boolean animated;
    public final boolean persistent;
    public final String title;
    public final int version;

    /**
     * Here bit 4 of defaults sets animated, unlike the full constructor, where bit 4 forces the
     * mode. For example, defaults=4 gives animated true and defaults=0 gives false.
     */
    public FeatureFlags3(int defaults) {
        this(true, true, (defaults & 4) != 0);
    }

    public FeatureFlags3(boolean visible, boolean enabled, boolean animated) {
        // 224 is 128+64+32, so bits 1, 2 and 4 are all clear and nothing is forced. The given
        // visible and enabled values pass through with mode Inherit.
        this(visible, enabled, SecureMode.Inherit, animated, true, 224);
    }

    // Bits in defaults select the default value for visible (1), enabled (2) and mode (4)
    public FeatureFlags3(boolean visible, boolean enabled, SecureMode mode, boolean animated, boolean persistent, int defaults) {
        // For example, defaults=5 forces visible to true and mode to Inherit, while enabled keeps
        // its argument.
        SecureMode resolvedMode = (defaults & 4) != 0 ? SecureMode.Inherit : mode;
        boolean resolvedVisible = (defaults & 1) != 0 ? true : visible;
        boolean resolvedEnabled = (defaults & 2) != 0 ? true : enabled;
        this.visible = resolvedVisible;
        this.enabled = resolvedEnabled;
        this.mode = resolvedMode;
        this.animated = animated;
        this.persistent = persistent;
        // Neither value comes from a parameter, so every instance has an empty title and version
        // 2.
        this.title = "";
        this.version = 2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FeatureFlags3) {
                FeatureFlags3 flags = (FeatureFlags3)other;
                // title is left out of the comparison, and mode is compared by reference.
                if (this.visible == flags.visible && this.enabled == flags.enabled && this.mode == flags.mode && this.animated == flags.animated && this.persistent == flags.persistent && this.version == flags.version) {
                    return true;
                }
            }
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Chains visible, enabled, mode, animated and persistent with a multiplier of 31, then
        // adds version. title is left out, in line with equals.
        int hash = HashUtils.combine(Boolean.hashCode(this.visible) * 31, 31, this.enabled);
        return (HashUtils.combine(HashUtils.combine((this.mode.hashCode() + hash) * 31, 31, this.animated), 31, this.persistent) + this.version) * 31;
    }
}
