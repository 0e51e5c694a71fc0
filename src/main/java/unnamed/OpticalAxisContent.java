/*
 * Composable body for the optical axis row: given a layout scope, a composer and change flags, it
 * either skips its group or renders AxisControls.axisRow. The row receives the localized title, a
 * range from 0 to the axis state's limit, two remembered actions (one built from the axis state
 * and label, one from the scroll state), and the supplied value-change action.
 */
package unnamed;

import com.ourbooth.app.R;

public final class OpticalAxisContent implements ThreeArgFunction {

    public final float strokeWidth;
    public final AxisState axisState;
    public final String axisLabel;
    public final ScrollStateHolder scrollState;
    public final Action onValueChange;

    public OpticalAxisContent(float strokeWidth, AxisState axisState, String axisLabel, ScrollStateHolder scrollState, Action onValueChange) {
        this.strokeWidth = strokeWidth;
        this.axisState = axisState;
        this.axisLabel = axisLabel;
        this.scrollState = scrollState;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutScope scope = (LayoutScope) p0;
        UiComposer composer = (UiComposer) p1;
        int flags = (Integer) p2;
        // When neither bit 1 nor bit 2 is set, the scope's change status is recorded: 4 if it
        // changed, 2 if not.
        if ((flags & 6) == 0) {
            flags |= ((UiComposerImpl) composer).changed(scope) ? 4 : 2;
        }
        // Rendering is skipped only when the masked bits equal 18; for example, incoming flags 16
        // with an unchanged scope become 18 and skip, while a changed scope gives 20, which masks
        // to 16 and renders.
        boolean shouldRender = (flags & 0x13) != 18;
        int forced = flags & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(forced, shouldRender)) {
            String title = UiStrings.stringResource(composerImpl, R.string.home_editor_axis_optical);
            AxisState state = this.axisState;
            float limit = state.limit;
            ValueRange range = new ValueRange(0.0f, limit);
            boolean stateChanged = composerImpl.changed(state);
            String label = this.axisLabel;
            boolean labelChanged = stateChanged | composerImpl.changed(label);
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker empty = UiComposerDefaults.EMPTY;
            // The label action is rebuilt when the state or label changed, or when nothing is
            // remembered yet (the empty marker); otherwise the stored instance is reused.
            if (labelChanged || remembered == empty) {
                remembered = new AxisLabelAction(state, 2, label);
                composerImpl.updateRememberedValue(remembered);
            }
            Action labelAction = (Action) remembered;
            ScrollStateHolder scroll = this.scrollState;
            boolean scrollChanged = composerImpl.changed(scroll);
            Object rememberedScroll = composerImpl.rememberedValue();
            // The scroll action likewise depends only on the scroll holder and is rebuilt only
            // when that holder changed or nothing is stored.
            if (scrollChanged || rememberedScroll == empty) {
                rememberedScroll = new ScrollStateAction(scroll, 1);
                composerImpl.updateRememberedValue(rememberedScroll);
            }
            Action scrollAction = (Action) rememberedScroll;
            // flags << 18 & 0x380000 moves flag bits 1 to 3 into bits 19 to 21; for example, flags
            // 4 becomes 0x100000.
            AxisControls.axisRow(title, this.strokeWidth, range, labelAction, scrollAction, onValueChange, scope, composerImpl, flags << 18 & 0x380000);
        } else {
            // Nothing changed and nothing was forced, so the previous output of this group is
            // kept.
            composerImpl.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }
}
