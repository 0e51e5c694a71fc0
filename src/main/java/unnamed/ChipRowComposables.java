/*
 * Two composables that place a row of labels in a box: ChipRow centres the content, and
 * ChipRowAnimated first adds a rounded shadow and clip to the modifier. Each opens a restart group
 * and builds change flags. It then either draws the box with remembered FrameLabelContent or skips
 * to the group's end, and finally gives the scope a lambda holding the same arguments.
 */
package unnamed;

import java.util.List;

public abstract class ChipRowComposables {
    public static final void ChipRow(String text, List labels, float chipSpacing, MergeableVisitor modifier, UiComposer composer, int i) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(318590121);
        // Each parameter adds one bit of a pair: 4 or 2 for text, 32 or 16 for labels, 256 or 128
        // for chipSpacing. The caller's i is ORed in.
        int flags = (composerImpl.changed(text) ? 4 : 2) | i | (composerImpl.changedInstance(labels) ? 32 : 16) | (composerImpl.changedFloat(chipSpacing) ? 256 : 128);
        // The modifier is checked only when both 1024 and 2048 are clear in i; otherwise i's own
        // bits there stand.
        if ((i & 3072) == 0) flags |= composerImpl.changed(modifier) ? 2048 : 1024;
        // Worked: when text, labels and chipSpacing are unchanged (2, 16, 128), the modifier adds
        // 1024 and the value-1 bit of i is clear, flags & 1171 equals 1170, so shouldExecute gets
        // false as its second argument.
        if (composerImpl.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
            BoxContainer.box(modifier, ComposeDefaults.ALIGN_CENTER,
                    LambdaCache.remember(1694503039,
                            new FrameLabelContent(text, labels, chipSpacing),
                            composerImpl),
                    composerImpl, (flags >> 9 & 14) | 3120, 4);
        } else composerImpl.skipToGroupEnd();
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) scope.block = new ChipRowRestartLambda(text, labels, chipSpacing, modifier, i);
    }

    public static final void ChipRowAnimated(String text, List chipNames, float chipSpacing, MergeableVisitor modifier, UiComposer composer, int i) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(1876901943);
        int flags = i | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changedInstance(chipNames) ? 32 : 16) | (composerImpl.changedFloat(chipSpacing) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024);
        if (composerImpl.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
            CornerShape scrimColor = CornerShapes.rounded(6.0f);
            MergeableVisitor clipped = ModifierFactory.clip(Padding.shadow(modifier, 4.0f, scrimColor, 0L, 0L, 24), scrimColor);
            BoxContainer.box(clipped, null,
                    LambdaCache.remember(1279288973,
                            new FrameLabelContent(chipNames, chipSpacing, text),
                            composerImpl),
                    composerImpl, 3072, 6);
        } else composerImpl.skipToGroupEnd();
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) scope.block = new ComposableRestartLambda(text, chipNames, chipSpacing, modifier, i, 6);
    }
}
