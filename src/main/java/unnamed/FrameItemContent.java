/*
 * Composable content for one pager page that renders a frame name as a rounded, selectable button.
 * The page index picks the name from frameNames. The name's position in frameOrder decides
 * selection and is passed to countForFrame and to the click callback. Theme colors read from the
 * composer are combined with the two stored colors.
 */
package unnamed;

import java.util.List;

public final class FrameItemContent implements EventDeletionRequest {
    public final List frameNames;
    public final List frameOrder;
    public final int selectedIndex;
    public final BinaryFunction countForFrame;
    public final UnaryFunction onFrameSelected;
    public final long primaryColor;
    public final long secondaryColor;

    public FrameItemContent(List list, List list2, int i2, BinaryFunction function2, UnaryFunction function1, long j, long j2) {
        this.frameNames = list;
        this.frameOrder = list2;
        this.selectedIndex = i2;
        this.countForFrame = function2;
        this.onFrameSelected = function1;
        this.primaryColor = j;
        this.secondaryColor = j2;
    }

    @Override
    public final Object invoke(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
        PagerItemScope pagerScope = (PagerItemScope) scopeArg;
        int page = ((Number) pageArg).intValue();
        UiComposer composer = (UiComposer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        int i2;
        // The low three bits describe the scope and the next three describe the page. When the
        // caller left them at 0, the composer is asked: 4 or 32 means changed, 2 or 16 means
        // unchanged.
        if (($changed & 6) == 0) {
            i2 = (((UiComposerImpl) composer).changed(pagerScope) ? 4 : 2) | $changed;
        } else {
            i2 = $changed;
        }
        if (($changed & 0x30) == 0) {
            i2 |= ((UiComposerImpl) composer).changedInt(page) ? 32 : 16;
        }
        UiComposerImpl $composer = (UiComposerImpl) composer;
        // The body may be skipped only when the masked flags equal 146, for example scope
        // unchanged (2) plus page unchanged (16) plus bit 128 from the caller.
        if ($composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            String currentFrame = (String) this.frameNames.get(page);
            $composer.startReplaceGroup(-1512409885);
            // indexOf gives -1 when the name is absent from frameOrder. Such a page is selected
            // only if selectedIndex is also -1, and -1 is what countForFrame and the callback
            // receive.
            int frameIndex = this.frameOrder.indexOf(currentFrame);
            boolean isSelected = frameIndex == this.selectedIndex;
            int count = ((Number) this.countForFrame.invoke(Integer.valueOf(frameIndex), currentFrame)).intValue();
            // Example: a name Party with count 3 is shown as Party (3); a count of 0 or less
            // leaves the name bare.
            if (count > 0) {
                currentFrame = currentFrame + " (" + count + ")";
            }
            UnaryFunction onSelected = this.onFrameSelected;
            // The click callback is rebuilt only when the handler or the frame index changes, so
            // other recompositions hand the button the same object.
            boolean invalidate = $composer.changed(onSelected) | $composer.changedInt(frameIndex);
            Object remembered = $composer.rememberedValue();
            if (invalidate || remembered == ComposerEmpty.VALUE) {
                remembered = new IndexedCallback(frameIndex, 1, onSelected);
                $composer.updateRememberedValue(remembered);
            }
            NullaryFunction onClick = (NullaryFunction) remembered;
            ValueHolder2 label = ComposableLambdaFactory.composableLambda(715573467, new LabelContent(currentFrame, isSelected, 1), $composer);
            RoundedShape roundedShape = DpValues.rounded(999.0F);
            ContentPadding noPadding = BasicButtonDefaults.contentPadding;
            LocalKey themeKey = LocalAppTheme.KEY;
            long colorAccent = ((AppThemeValues) $composer.consume(themeKey)).colors.accentColor;
            long colorSurface = ((AppThemeValues) $composer.consume(themeKey)).colors.surfaceColor;
            long colorSecondary = this.secondaryColor;
            Check.button(isSelected, onClick, label, null, false, null, roundedShape,
                    BasicButtonDefaults.buttonColors(colorAccent, colorSurface, 0L, 0L, 0L, this.primaryColor, 0L, colorSecondary, $composer, 3452),
                    null,
                    BasicButtonDefaults.borderColors(true, isSelected, Color3.withAlpha(0.8F, ((AppThemeValues) $composer.consume(themeKey)).colors.outlineColor), Color3.baseColor, 0L, 0L, $composer, 240),
                    null, null, $composer, 384, 14968);
            $composer.endGroup(false);
        } else {
            $composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
