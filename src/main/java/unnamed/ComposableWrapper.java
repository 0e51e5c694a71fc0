/*
 * Captures an option item's title, enabled flag, action, modifier, selected flag and flags, then
 * replays them into OptionItem.draw when invoked with a composer.
 */
package unnamed;

public final class ComposableWrapper implements BinaryLambda {
    public final String title;
    public final boolean enabled;
    public final NoArgFunction action;
    public final MergeableVisitor modifier;
    public final boolean selected;
    public final int flags;

    @Override
    public final Object invoke(Object object, Object object2) {
        UiComposer composer = (UiComposer) object;
        int changedFlags = ChangedFlags.update(1);
        OptionItem.draw(this.title, this.enabled, this.action, this.modifier, this.selected, composer, changedFlags, this.flags);
        return UnitValue.INSTANCE;
    }

    public ComposableWrapper(String string, boolean bl, NoArgFunction function0, MergeableVisitor mergeableVisitor, boolean bl2, int changed, int n) {
        this.title = string;
        this.enabled = bl;
        this.action = function0;
        this.modifier = mergeableVisitor;
        this.selected = bl2;
        this.flags = n;
    }
}
