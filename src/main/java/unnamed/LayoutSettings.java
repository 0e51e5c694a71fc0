/*
 * Immutable set of size, grid, colour, shape and animation values copied from a
 * LayoutSettingsBuilder; toBuilder hands back a builder so a changed copy can be made. equals
 * compares every field. hashCode reads the same fields, though shadow contributes only a constant,
 * and it folds several 31 multipliers into single powers of 31.
 */
package unnamed;

public class LayoutSettings {
    public final int minWidth;
    public final int minHeight;
    public final int maxWidth;
    public final int maxHeight;
    public final int columns;
    public final int rows;
    public final boolean enabled;
    public final boolean visible;
    public final TimeSource primaryColor;
    public final TimeSource secondaryColor;
    public final TimeSource accentColor;
    public final TimeSource backgroundColor;
    public final int cornerRadius;
    public final TimeSource borderColor;
    public final int borderWidth;
    public final TimeSource textColor;
    public final ShadowSpec shadow;
    public final TimeSource hintColor;
    public final boolean animated;
    public final TimeSource iconColor;
    public final int duration;
    public final cd5 curve;
    public final gd5 transition;

    static {
        // Runs once when the class loads. It builds a LayoutSettings from a fresh builder and
        // requests keys 1 to 38 from HandlerUtils and StringFormatter, keeping none of the
        // results.
        LayoutSettingsBuilder builder = new LayoutSettingsBuilder();
        new LayoutSettings(builder);
        HandlerUtils.keyFor(1);
        HandlerUtils.keyFor(2);
        HandlerUtils.keyFor(3);
        HandlerUtils.keyFor(4);
        StringFormatter.keysFor(5, 6, 7, 8, 9);
        StringFormatter.keysFor(10, 11, 12, 13, 14);
        StringFormatter.keysFor(15, 16, 17, 18, 19);
        StringFormatter.keysFor(20, 21, 22, 23, 24);
        StringFormatter.keysFor(25, 26, 27, 28, 29);
        StringFormatter.keysFor(30, 31, 32, 33, 34);
        HandlerUtils.keyFor(35);
        HandlerUtils.keyFor(36);
        HandlerUtils.keyFor(37);
        HandlerUtils.keyFor(38);
    }

    /**
     * Copies each builder field as is, except curve and transition, which pass through cd5.a and
     * gd5.t first.
     */
    public LayoutSettings(LayoutSettingsBuilder builder) {
        this.minWidth = builder.minWidth;
        this.minHeight = builder.minHeight;
        this.maxWidth = builder.maxWidth;
        this.maxHeight = builder.maxHeight;
        this.columns = builder.columns;
        this.rows = builder.rows;
        this.enabled = builder.enabled;
        this.visible = builder.visible;
        this.primaryColor = builder.primaryColor;
        this.secondaryColor = builder.secondaryColor;
        this.accentColor = builder.accentColor;
        this.backgroundColor = builder.backgroundColor;
        this.borderColor = builder.borderColor;
        this.cornerRadius = builder.cornerRadius;
        this.borderWidth = builder.borderWidth;
        this.textColor = builder.textColor;
        this.shadow = builder.shadow;
        this.hintColor = builder.hintColor;
        this.animated = builder.animated;
        this.iconColor = builder.iconColor;
        this.duration = builder.duration;
        this.curve = cd5.a(builder.curve);
        this.transition = gd5.t(builder.transition);
    }

    public LayoutSettingsBuilder toBuilder() {
        // Uses the int constructor rather than the no-argument one the static block uses, then
        // setFrom fills the builder from this instance.
        LayoutSettingsBuilder builder = new LayoutSettingsBuilder(0);
        builder.setFrom(this);
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        LayoutSettings other;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        other = (LayoutSettings) obj;
        // Fields are checked in an order that differs from their declaration order. Object fields
        // other than curve are compared by calling equals on this instance's value, so a null
        // there throws NullPointerException. curve goes through ImageUtils.areEqual instead, with
        // other's value first.
        if (this.minWidth != other.minWidth) return false;
        if (this.minHeight != other.minHeight) return false;
        if (this.maxWidth != other.maxWidth) return false;
        if (this.maxHeight != other.maxHeight) return false;
        if (this.visible != other.visible) return false;
        if (this.columns != other.columns) return false;
        if (this.rows != other.rows) return false;
        if (this.enabled != other.enabled) return false;
        if (!this.primaryColor.equals(other.primaryColor)) return false;
        if (!this.secondaryColor.equals(other.secondaryColor)) return false;
        if (!this.accentColor.equals(other.accentColor)) return false;
        if (!this.backgroundColor.equals(other.backgroundColor)) return false;
        if (this.cornerRadius != other.cornerRadius) return false;
        if (!this.borderColor.equals(other.borderColor)) return false;
        if (this.borderWidth != other.borderWidth) return false;
        if (!this.textColor.equals(other.textColor)) return false;
        if (!this.shadow.equals(other.shadow)) return false;
        if (!this.iconColor.equals(other.iconColor)) return false;
        if (!this.hintColor.equals(other.hintColor)) return false;
        if (this.animated != other.animated) return false;
        if (this.duration != other.duration) return false;
        if (!ImageUtils.areEqual(other.curve, this.curve)) return false;
        if (!this.transition.equals(other.transition)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 961 is 31^2, 29791 is 31^3 and 28629151 is 31^5, so one multiply stands for several
        // steps of 31. Here maxHeight is moved five steps before visible is added. int arithmetic
        // wraps silently on overflow.
        int result = ((((((((this.minWidth + 31) * 31 + this.minHeight) * 31 + this.maxWidth) * 31 + this.maxHeight) * 28629151
                + (this.visible ? 1 : 0)) * 31 + this.columns) * 31 + this.rows) * 31 + (this.enabled ? 1 : 0)) * 31;
        result = (this.primaryColor.hashCode() + result) * 31;
        result = (this.secondaryColor.hashCode() + result) * 31;
        result = (this.accentColor.hashCode() + result) * 961;
        result = ((this.backgroundColor.hashCode() + result) * 961 + this.cornerRadius) * 31;
        result = ((this.borderColor.hashCode() + result) * 31 + this.borderWidth) * 31;
        result = (this.textColor.hashCode() + result) * 31;
        // shadow only adds a fixed amount to the hash
        this.shadow.getClass();
        // The fixed amount for shadow is 29791 (31^3), added before the multiply by 961.
        result = ((this.hintColor.hashCode() + (result + 29791) * 961) * 961 + (this.animated ? 1 : 0)) * 31;
        result = ((this.iconColor.hashCode() + result) * 31 + this.duration) * 28629151;
        result = (this.curve.hashCode() + result) * 31;
        // transition is added last, with no final multiply.
        return this.transition.hashCode() + result;
    }
}
