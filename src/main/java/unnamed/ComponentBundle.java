/*
 * Copies three components from a builder, casting each to its concrete type, so a builder field of
 * another type fails here with ClassCastException.
 */
package unnamed;

public final class ComponentBundle {
    public final PrimaryComponent primary;
    public final SecondaryComponent secondary;
    public final TertiaryComponent tertiary;

    public ComponentBundle(ComponentBundleBuilder builder) {
        this.primary = (PrimaryComponent) builder.primary;
        this.secondary = (SecondaryComponent) builder.secondary;
        this.tertiary = (TertiaryComponent) builder.tertiary;
    }
}
