/*
 * Two composables that follow the restartable-group protocol: they fold parameter change bits into
 * a flag word, skip when nothing changed, and register a lambda that re-runs them with the same
 * arguments on recomposition. BoxedIcon fills in a default tint, remembers a modifier callback
 * built from the icon source, and renders the icon through IconLayout. DividerLine draws a
 * fixed-size placeholder filled with the selection handle color.
 */
package unnamed;

public abstract class ComposeEffects {
    /**
     * 50 / 2.4142137, about 20.71; used as the first size argument in DividerLine.
     */
    public static final float ICON_SIZE = 25.0f * 2.0f / 2.4142137f;

    public static final void BoxedIcon(IconSource iconSource, MergeableVisitor modifier, long iconTint, Composer composer, int compositionFlags, int extraFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1776202187);
        // Each parameter owns a 3-bit slot in which 4 marks it changed and 2 unchanged, so
        // iconSource uses 4/2 and modifier 32/16, ORed over the caller's bits.
        int compositionFlags2 = (composerImpl.changed(iconSource) ? 4 : 2) | compositionFlags | (composerImpl.changed(modifier) ? 32 : 16);
        // Computes the tint slot (128 unchanged, 256 changed) only when the caller left it
        // undecided; a defaulted tint (bit 4 of extraFlags) counts as unchanged.
        if ((compositionFlags & 384) == 0) {
            compositionFlags2 |= (extraFlags & 4) == 0 && composerImpl.changed(iconTint) ? 256 : 128;
        }
        // 146 is the all-unchanged pattern (2 + 16 + 128) with bit 0 clear; with iconSource
        // changed the masked value is 144, so the body runs.
        if (composerImpl.shouldExecute(compositionFlags2 & 1, (compositionFlags2 & 147) != 146)) {
            composerImpl.startDefaults();
            // With bit 0 set and the composer not skipping, the defaults group is skipped so
            // stored defaults stand; only the tint slot (mask 896) is cleared when tint is
            // defaulted.
            if ((compositionFlags & 1) != 0 && !composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                if ((extraFlags & 4) != 0) {
                    compositionFlags2 &= -897;
                }
            } else if ((extraFlags & 4) != 0) {
                compositionFlags2 &= -897;
                // Bit 4 of extraFlags means iconTint was not supplied, so this default replaces it
                // and its slot bits are cleared.
                iconTint = 9205357640488583168L;
            }
            composerImpl.endDefaults();
            int iconSourceFlags = compositionFlags2 & 14;
            Object objRememberedValue = composerImpl.rememberedValue();
            // Rebuilt when iconSource reported changed (slot value 4) or on first composition;
            // otherwise the remembered callback is reused.
            if (iconSourceFlags == 4 || objRememberedValue == ComposerEmpty.INSTANCE) {
                objRememberedValue = new SwitchFunction3(iconSource, 8);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            MergeableVisitor modifier2 = ModifierUtils.modifyWith(modifier, false, (Function1) objRememberedValue);
            IconContent composableLambdas = new IconContent(iconTint, modifier2);
            // Passes iconSource's own slot bits through and ORs fixed bits for the other
            // arguments.
            IconLayout.render(iconSource, ComposeDefaults.ALIGN_TOP_CENTER, LambdaCache.rememberLambda(-1653527038, composableLambdas, composerImpl), composerImpl, iconSourceFlags | 432);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart lambda keeps the original arguments and flags, so a recomposition of
            // this scope alone replays the same call.
            recomposeScopeEndRestartGroup.updateBlock = new CompositionLambda(iconSource, modifier, iconTint, compositionFlags, extraFlags);
        }
    }

    public static final void DividerLine(MergeableVisitor modifier, Composer composer, int compositionFlags, int extraFlags) {

        int compositionFlags2;

        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(694251107);
        // A defaulted modifier (bit 1 of extraFlags) gets slot value 6, so no changed() check is
        // made on it.
        if ((extraFlags & 1) != 0) {
            compositionFlags2 = compositionFlags | 6;
        } else {
            compositionFlags2 = (composerImpl.changed(modifier) ? 4 : 2) | compositionFlags;
        }
        // Skips only with bit 0 clear and the slot reading 2; a defaulted modifier's 6 & 3 is also
        // 2, so it can skip too.
        if (composerImpl.shouldExecute(compositionFlags2 & 1, (compositionFlags2 & 3) != 2)) {
            if ((extraFlags & 1) != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            // Width about 20.71 from ICON_SIZE, height 25.
            MergeableVisitor mergeableVisitorSize = BorderColors.size(modifier, ICON_SIZE, 25.0f);
            // The fill color is read from the composition local on every run, so a changed local
            // recolors the placeholder.
            long mapFlowWithAction2 = ((SelectionColors) composerImpl.consume(CacheHolder.cache)).selectionHandleColor;
            ContentLayoutUtils.renderPlaceholder(composerImpl, FlowHelpers.mapFlowWithAction2(mergeableVisitorSize, new TimestampFunction(mapFlowWithAction2, 0)));
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateBlock = new DividerLambda(modifier, compositionFlags, extraFlags, 0);
        }
    }
}
