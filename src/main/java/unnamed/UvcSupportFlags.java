/*
 * Records which of seven camera image controls are supported, from brightness through auto white
 * balance, as immutable flags. hasAnySupport answers whether at least one is present. equals,
 * hashCode and toString cover all seven in declaration order.
 */
package unnamed;

public final class UvcSupportFlags {
    public final boolean supportsBrightness;
    public final boolean supportsContrast;
    public final boolean supportsSaturation;
    public final boolean supportsSharpness;
    public final boolean supportsGain;
    public final boolean supportsWhiteBalance;
    public final boolean supportsAutoWhiteBalance;

    /**
     * Every flag is false, so hasAnySupport returns false for this instance.
     */
    public UvcSupportFlags() {
        this(false, false, false, false, false, false, false);
    }

    public UvcSupportFlags(boolean supportsBrightness, boolean supportsContrast, boolean supportsSaturation, boolean supportsSharpness, boolean supportsGain, boolean supportsWhiteBalance, boolean supportsAutoWhiteBalance) {
        this.supportsBrightness = supportsBrightness;
        this.supportsContrast = supportsContrast;
        this.supportsSaturation = supportsSaturation;
        this.supportsSharpness = supportsSharpness;
        this.supportsGain = supportsGain;
        this.supportsWhiteBalance = supportsWhiteBalance;
        this.supportsAutoWhiteBalance = supportsAutoWhiteBalance;
    }

    public final boolean hasAnySupport() {
        // Short-circuits at the first true flag. Only an instance with all seven false returns
        // false.
        return this.supportsBrightness || this.supportsContrast || this.supportsSaturation || this.supportsSharpness || this.supportsGain || this.supportsWhiteBalance || this.supportsAutoWhiteBalance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UvcSupportFlags)) {
            return false;
        }
        UvcSupportFlags uvcSupportFlags = (UvcSupportFlags) obj;
        // Two instances are equal only when all seven flags match pairwise.
        return this.supportsBrightness == uvcSupportFlags.supportsBrightness && this.supportsContrast == uvcSupportFlags.supportsContrast && this.supportsSaturation == uvcSupportFlags.supportsSaturation && this.supportsSharpness == uvcSupportFlags.supportsSharpness && this.supportsGain == uvcSupportFlags.supportsGain && this.supportsWhiteBalance == uvcSupportFlags.supportsWhiteBalance && this.supportsAutoWhiteBalance == uvcSupportFlags.supportsAutoWhiteBalance;
    }

    @Override
    public final int hashCode() {
        // Folds the flags starting from brightness and adds autoWhiteBalance last.
        // Boolean.hashCode contributes 1231 for true and 1237 for false.
        return Boolean.hashCode(this.supportsAutoWhiteBalance) + DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(Boolean.hashCode(this.supportsBrightness) * 31, 31, this.supportsContrast), 31, this.supportsSaturation), 31, this.supportsSharpness), 31, this.supportsGain), 31, this.supportsWhiteBalance);
    }

    @Override
    public final String toString() {
        // Reads the fields into locals first and then appends them in declaration order. A default
        // instance prints every flag as false, from supportsBrightness=false through
        // supportsAutoWhiteBalance=false.
        boolean brightness = this.supportsBrightness;
        boolean contrast = this.supportsContrast;
        boolean saturation = this.supportsSaturation;
        boolean sharpness = this.supportsSharpness;
        boolean gain = this.supportsGain;
        boolean whiteBalance = this.supportsWhiteBalance;
        boolean autoWhiteBalance = this.supportsAutoWhiteBalance;
        StringBuilder sb = new StringBuilder("UvcSupportFlags(supportsBrightness=");
        sb.append(brightness);
        sb.append(", supportsContrast=");
        sb.append(contrast);
        sb.append(", supportsSaturation=");
        sb.append(saturation);
        sb.append(", supportsSharpness=");
        sb.append(sharpness);
        sb.append(", supportsGain=");
        sb.append(gain);
        sb.append(", supportsWhiteBalance=");
        sb.append(whiteBalance);
        sb.append(", supportsAutoWhiteBalance=");
        return StringBuilderHelpers.appendAndFinish(sb, autoWhiteBalance, ")");
    }
}
