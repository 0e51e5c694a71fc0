/*
 * Captures every argument of a PhotoBoothComposables.PhotoCard call and replays them unchanged
 * each time it is invoked with a composer. The caller's second argument is ignored. The change
 * flags are derived from the captured flags with the lowest bit forced on, e.g. flags 6 becomes 7
 * before BitFlags.updateChangedFlags.
 */
package unnamed;

public final class TaggedStateInvoker implements BinaryLambda {
    public final int index;
    public final String title;
    public final boolean enabled;
    public final boolean visible;
    public final boolean selected;
    public final boolean focused;
    public final int width;
    public final float scale;
    public final float height;
    public final boolean expanded;
    public final int flags;

    public TaggedStateInvoker(int index, String title, boolean enabled, boolean visible, boolean selected,
                              boolean focused, int width, float scale, float height,
                              boolean expanded, int flags) {
        this.index = index;
        this.title = title;
        this.enabled = enabled;
        this.visible = visible;
        this.selected = selected;
        this.focused = focused;
        this.width = width;
        this.scale = scale;
        this.height = height;
        this.expanded = expanded;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int i = BitFlags.updateChangedFlags(flags | 1);
        PhotoBoothComposables.PhotoCard(index, title, enabled, visible, selected, focused, width, scale, height, expanded, composer2, i);
        return UnitValue.INSTANCE;
    }
}
