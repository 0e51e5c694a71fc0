/*
 * Composable callback that draws the camera preview for an InstantShootViewModel and its
 * MergeableVisitor state. The first argument is cast to UiComposer, so any other type throws
 * ClassCastException. The changed flags passed on come from ChangedFlags.update(57) rather than
 * from the second argument, and the call returns Unit.
 */
package unnamed;

public final class ScopedAction implements BinaryLambda
{
    public final int mode;
    public final InstantShootViewModel owner;
    public final MergeableVisitor state;

    public ScopedAction(final InstantShootViewModel owner, final MergeableVisitor state, final int mode0, final int mode) {
        this.mode = mode;
        this.owner = owner;
        this.state = state;
    }


    @Override
    public Object invoke(Object composerArg, Object changed) {

            int mode1 = this.mode;

            UiComposer composer = (UiComposer) composerArg;
            switch (mode1) {
                case 0:
                    WidgetRef.renderCameraPreview(this.owner, this.state, composer, ChangedFlags.update(57));
                    return UnitValue.INSTANCE;
                default:
                    WidgetRef.renderCameraPreview(this.owner, this.state, composer, ChangedFlags.update(57));
                    return UnitValue.INSTANCE;
            }

    }
}
