/*
 * A two-argument composable body whose kind picks one of two preview layouts for a ViewModelHost's
 * current selection. Kind 0 hands the selection, the SECONDARY modifier and the callback's content
 * to PreviewRenderer. Any other kind renders PreviewScreen content with the PRIMARY modifier and a
 * remembered OwnerAction. Both branches skip to the group end when the composer reports that no
 * work is needed.
 */
package unnamed;

public final class PreviewContent implements BinaryLambda {
    public final int kind;
    public final ViewModelHost owner;
    public final ContentCallback callback;

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        ViewModelHost owner = this.owner;
        boolean bl = false;
        switch (n) {
            case 0: {
                UiComposer composer = (UiComposer) object;
                int changed = (Integer) object2;
                // Work is requested unless the low two bits equal 2: changed = 2 gives false and
                // changed = 3 gives true, and bit 0 is passed separately to shouldRun as the
                // forced flag.
                boolean shouldRun = (changed & 3) != 2 ? true : bl;
                int forced = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldRun(forced, shouldRun)) {
                    PreviewRenderer.INSTANCE.render(owner.getSelection(), ModifierUtils.combine(modifierCompanion, PreviewScreen.SECONDARY), this.callback.content, composerImpl, 3120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) object;
                int changed = (Integer) object2;
                boolean shouldRun = (changed & 3) != 2;
                int forced = 1 & changed;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldRun(forced, shouldRun)) {
                    MergeableVisitor modifier = ModifierUtils.combine(modifierCompanion, PreviewScreen.PRIMARY);
                    int selection = owner.getSelection();
                    boolean ownerChanged = composerImpl.changed(owner);
                    Object remembered = composerImpl.rememberedValue();
                    // The OwnerAction is rebuilt only when the owner differs from the last
                    // composition or nothing is stored yet, so recompositions with the same owner
                    // reuse one instance.
                    if (ownerChanged || remembered == EmptyMarker.INSTANCE) {
                        remembered = new OwnerAction(owner, 0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    PreviewScreen.renderContent(modifier, selection, (SingleArgFunction) remembered, this.callback, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public PreviewContent(ViewModelHost viewModelHost, ContentCallback contentCallback, int n) {
        this.kind = n;
        this.owner = viewModelHost;
        this.callback = contentCallback;
    }
}
