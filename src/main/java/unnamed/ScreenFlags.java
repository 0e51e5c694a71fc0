/*
 * An immutable holder of a LayoutNodes reference and two flags, expanded and selected, all set
 * once in the constructor.
 */
package unnamed;

public final class ScreenFlags {
    public final LayoutNodes layout;

    public final boolean expanded;
    public final boolean selected;

    public ScreenFlags(LayoutNodes layout, boolean expanded, boolean selected) {
        this.layout = layout;
        this.expanded = expanded;
        this.selected = selected;
    }
}
