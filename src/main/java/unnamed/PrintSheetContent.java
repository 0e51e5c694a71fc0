/*
 * Composable lambda that, inside a BoxWithConstraints scope, lays out a print preview with its
 * summary, note lines and footer note. The constructor captures all the content. invoke first uses
 * its changed flags to decide whether to run at all, then picks a layout from the available max
 * width: either a full-width outer row with two weighted children, one for the preview and one for
 * the text, or a single row that holds everything. Every node it emits is opened, given its
 * measure policy, composition locals, key hash and modifier in that order, and closed again before
 * the branch's replace group ends.
 */
package unnamed;

import com.norvilor.photobooth.domain.printer.PrintInsetPolicy;
import com.norvilor.photobooth.domain.printer.PrintOutputIntent;

import java.util.ArrayList;

public final class PrintSheetContent implements ThreeArgFunction {
    /**
     * The two-part layout needs this to be true, a non-null title and a max width of at least 380.
     */
    public final boolean showBorder;
    public final String title;
    public final PrintOutputIntent outputIntent;
    public final boolean isTransparent;
    public final float scale;
    public final PrintInsetPolicy.Applied insetPolicy;
    public final String subtitle;
    public final String footer;
    /**
     * Iterated as String: each element becomes one note line in either layout, and an element that
     * is not a String fails the cast.
     */
    public final ArrayList lines;
    public final String caption;

    public PrintSheetContent(boolean showBorder, String title, PrintOutputIntent outputIntent, boolean isTransparent, float scale, PrintInsetPolicy.Applied insetPolicy, String subtitle, String footer, ArrayList lines, String caption) {
        this.showBorder = showBorder;
        this.title = title;
        this.outputIntent = outputIntent;
        this.isTransparent = isTransparent;
        this.scale = scale;
        this.insetPolicy = insetPolicy;
        this.subtitle = subtitle;
        this.footer = footer;
        this.lines = lines;
        this.caption = caption;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        // The local names do not match the setters: setContent sets the measure policy, setDensity
        // the composition locals, setHash the key hash and setLayout the modifier. Every node
        // below applies them in that order.
        ComposeActionLambda setLayout = ComposeNodeSetters.SET_MODIFIER;
        ComposeActionLambda setHash = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
        ComposeActionLambda setDensity = ComposeNodeSetters.SET_COMPOSITION_LOCALS;
        ComposeActionLambda setContent = ComposeNodeSetters.SET_MEASURE_POLICY;
        BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // Follows the Compose changed-bit scheme: bit 0 forces execution, and bits 1 to 2 describe
        // whether boxScope has changed.
        int flags = (Integer) flagsArg;
        ModifierRef modifierRef = ComposeDefaults.VERTICAL_BIAS_START;
        boxScope.getClass();
        // When the caller gave no change state for boxScope, the composer is asked, and 4 is
        // recorded if it changed or 2 if it did not.
        if ((flags & 6) == 0) {
            flags |= ((ComposerImpl) composer).changed(boxScope) ? 4 : 2;
        }
        // Mask 19 keeps bits 0, 1 and 4, and only the exact value 18 counts as unchanged; for
        // example, 18 gives false, while 19, or 20 (masked to 16), gives true.
        boolean parametersChanged = (flags & 19) != 18;
        int forceBit = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // shouldExecute weighs the force bit and the change result to decide between running the
        // body and skipping the group.
        if (composerImpl.shouldExecute(forceBit, parametersChanged)) {
            boolean showBorder = this.showBorder;
            String title = this.title;
            // For example, a title with a max width of 400 and showBorder true gives 1, while a
            // max width of 379 gives 0.
            int showTitleFlag = showBorder && title != null && Dimension.compare(boxScope.getMaxWidth(), 380.0F) >= 0 ? 1 : 0;
            // The preview width is 340 when the max width is at least 560, otherwise 292; only the
            // two-part branch uses it, since the other branch always passes 220.
            float insetWidth = Dimension.compare(boxScope.getMaxWidth(), 560.0F) >= 0 ? 340.0F : 292.0F;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            PrintOutputIntent outputIntent = this.outputIntent;
            boolean transparent = this.isTransparent;
            float scale = this.scale;
            PrintInsetPolicy.Applied insetPolicy = this.insetPolicy;
            String subtitle = this.subtitle;
            String footer = this.footer;
            Iterable lines = this.lines;
            String caption = this.caption;
            ServiceLocatorSupplier supplier = LayoutNodes.NODE_FACTORY;
            if (showTitleFlag != 0) {
                // Each branch uses its own group key, so switching layouts replaces the emitted
                // content instead of reusing it.
                composerImpl.startReplaceGroup(-191454359);
                // showTitleFlag is 1 only for a non-null title, so this throw is not reached
                // through the flag computed above.
                if (title == null) {
                    Preconditions.throwIllegalState("Required value was null.");
                    return null;
                }
                // The outer row fills the full available width.
                Modifier3 modifier = BorderColors.fillMaxWidth(modifierCompanion, 1.0F);
                DialogState panePolicy = ContentColorKt.rowMeasurePolicy(new ButtonDefaultsParams(16.0F, true, new ColorParams(26)), ComposeDefaults.ROW_ALIGNMENT, composerImpl, 54);
                // The key hash and composition locals are read before the node starts, and then
                // set on it once it has been created or reused.
                int compositeHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocal2 compositionRef = composerImpl.currentCompositionLocalMap();
                Modifier3 modifier1 = LayoutHelper.materializeModifier(composerImpl, modifier);
                CompositionLocals.COMPANION.getClass();
                // The node is created on first composition and reused on recomposition; each node
                // started here must later be closed by a matching end.
                composerImpl.startReusableNode();
                if (composerImpl.inserting) composerImpl.createNode(supplier);
                else composerImpl.useNode();
                ComposeNodeSetters2.set(composerImpl, setContent, panePolicy);
                ComposeNodeSetters2.set(composerImpl, setDensity, compositionRef);
                StringBuilderHelper.applyKeyHash(compositeHash, composerImpl, setHash, composerImpl);
                ComposeNodeSetters2.set(composerImpl, setLayout, modifier1);
                // The weight must be positive, and NaN fails this check as well; values above
                // Float.MAX_VALUE are clamped, so 1.55 passes through unchanged, against 1.0 for
                // the second child.
                float weightValue = 1.55F;
                if (!(weightValue > 0.0))
                    ThrowHelper2.throwIllegalArgument("invalid weight; must be greater than zero");
                LayoutDataElement weight = new LayoutDataElement(weightValue > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue, true);
                RowMeasurePolicy rowPolicy = RowLayouts.measurePolicy(LayoutArrangements.TOP, modifierRef, composerImpl, 0);
                int compositeHash2 = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocal2 compositionRef2 = composerImpl.currentCompositionLocalMap();
                Modifier3 modifier2 = LayoutHelper.materializeModifier(composerImpl, weight);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) composerImpl.createNode(supplier);
                else composerImpl.useNode();
                ComposeNodeSetters2.set(composerImpl, setContent, rowPolicy);
                ComposeNodeSetters2.set(composerImpl, setDensity, compositionRef2);
                StringBuilderHelper.applyKeyHash(compositeHash2, composerImpl, setHash, composerImpl);
                ComposeNodeSetters2.set(composerImpl, setLayout, modifier2);
                // Uses insetWidth, 340 or 292, worked out from the max width above.
                PrintDialogContent.photoPreview(title, outputIntent, transparent, scale, insetPolicy, insetWidth, composerImpl, 0);
                // Closes the first child node before the second one starts.
                composerImpl.end(true);
                float weightValue1 = 1.0F;
                if (!(weightValue1 > 0.0))
                    ThrowHelper2.throwIllegalArgument("invalid weight; must be greater than zero");
                LayoutDataElement weight1 = new LayoutDataElement(weightValue1 > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue1, true);
                RowMeasurePolicy rowPolicy2 = RowLayouts.measurePolicy(new ButtonDefaultsParams(10.0F, true, new ColorParams(26)), modifierRef, composerImpl, 6);
                int compositeHash3 = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocal2 compositionRef3 = composerImpl.currentCompositionLocalMap();
                Modifier3 modifier3 = LayoutHelper.materializeModifier(composerImpl, weight1);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) composerImpl.createNode(supplier);
                else composerImpl.useNode();
                ComposeNodeSetters2.set(composerImpl, setContent, rowPolicy2);
                ComposeNodeSetters2.set(composerImpl, setDensity, compositionRef3);
                StringBuilderHelper.applyKeyHash(compositeHash3, composerImpl, setHash, composerImpl);
                ComposeNodeSetters2.set(composerImpl, setLayout, modifier3);
                PrintDialogContent.printSummary(subtitle, footer, insetPolicy, composerImpl, 0);
                // Putting the loop in its own group lets the number of note lines change between
                // recompositions.
                composerImpl.startReplaceGroup(-1459444296);
                // An empty list emits no note lines, but the group is still opened and closed.
                for (String line : (Iterable<String>) lines) {
                    PrintDialogContent.noteLine(5, 0, composerImpl, line);
                }
                composerImpl.end(false);
                PrintDialogContent.footerNote(5, 0, composerImpl, caption);
                // Closes what this branch left open: the second child node, the outer row and the
                // replace group.
                StringBuilderFactory.endNodes(composerImpl, true, true, false);
            } else {
                // Single-row layout with no weighted children and no fill-width modifier.
                composerImpl.startReplaceGroup(-190281164);
                RowMeasurePolicy rowPolicy3 = RowLayouts.measurePolicy(new ButtonDefaultsParams(12.0F, true, new ColorParams(26)), modifierRef, composerImpl, 6);
                int compositeHash4 = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocal2 compositionRef4 = composerImpl.currentCompositionLocalMap();
                Modifier3 modifier4 = LayoutHelper.materializeModifier(composerImpl, modifierCompanion);
                CompositionLocals.COMPANION.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.inserting) composerImpl.createNode(supplier);
                else composerImpl.useNode();
                ComposeNodeSetters2.set(composerImpl, setContent, rowPolicy3);
                ComposeNodeSetters2.set(composerImpl, setDensity, compositionRef4);
                StringBuilderHelper.applyKeyHash(compositeHash4, composerImpl, setHash, composerImpl);
                ComposeNodeSetters2.set(composerImpl, setLayout, modifier4);
                // A distinct empty group keeps the group structure consistent when the title
                // switches between null and non-null.
                if (title == null) {
                    composerImpl.startReplaceGroup(-324440132);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-324440131);
                    // The preview width is fixed at 220 in this layout.
                    PrintDialogContent.photoPreview(title, outputIntent, transparent, scale, insetPolicy, 220.0F, composerImpl, 196608);
                    composerImpl.end(false);
                }
                PrintDialogContent.printSummary(subtitle, footer, insetPolicy, composerImpl, 0);
                composerImpl.startReplaceGroup(-287544757);
                for (String line : (Iterable<String>) lines) {
                    // Note lines and the footer pass 3 here, against 5 in the two-part layout.
                    PrintDialogContent.noteLine(3, 0, composerImpl, line);
                }
                composerImpl.end(false);
                PrintDialogContent.footerNote(3, 0, composerImpl, caption);
                // Closes the row node first, then this branch's replace group.
                composerImpl.end(true);
                composerImpl.end(false);
            }
        } else {
            // When nothing has changed, the content emitted earlier is kept as it is.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
