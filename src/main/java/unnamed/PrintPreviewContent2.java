/*
 * Composable body captured as a three-argument function. It stores a theme, a layout and the full
 * set of print settings. When the composer runs it, it emits a layout node for a vertically
 * scrolling, padded column whose only child is PrintPreviewScreen.content, fed with those
 * settings. When the change flags show nothing is dirty and the composer allows skipping, it jumps
 * to the end of its group instead, keeping what was emitted before.
 */
package unnamed;

import com.norvilor.photobooth.domain.printer.PrintInsetPolicy;
import com.norvilor.photobooth.domain.printer.PrintOutputIntent;
import com.norvilor.photobooth.domain.printer.PrinterCapabilities;

public final class PrintPreviewContent2 implements TriFunction {
    /**
     * All fields are captured at construction and forwarded unchanged to the preview content on
     * every run.
     */
    public final NoArgFunction theme;
    public final OneArgFunction layout;
    public final String title;
    public final PrintOutputIntent outputIntent;
    public final boolean fullBleed;
    public final String paperSize;
    public final String orientation;
    public final float scale;
    public final int copies;
    public final int margin;
    public final String printerName;
    public final PrinterCapabilities capabilities;
    public final String mediaType;
    public final PrintInsetPolicy.Applied insetPolicy;

    public PrintPreviewContent2(NoArgFunction theme, OneArgFunction layout, String title, PrintOutputIntent outputIntent,
            boolean fullBleed, String paperSize, String orientation, float scale, int copies, int margin,
            String printerName, PrinterCapabilities capabilities, String mediaType,
            PrintInsetPolicy.Applied insetPolicy) {
        this.theme = theme;
        this.layout = layout;
        this.title = title;
        this.outputIntent = outputIntent;
        this.fullBleed = fullBleed;
        this.paperSize = paperSize;
        this.orientation = orientation;
        this.scale = scale;
        this.copies = copies;
        this.margin = margin;
        this.printerName = printerName;
        this.capabilities = capabilities;
        this.mediaType = mediaType;
        this.insetPolicy = insetPolicy;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int changed = (Integer) changedArg;
        // Only bits 0 and 4 matter. The block is dirty unless bit 4 is set and bit 0 is clear, so
        // changed = 16 counts as clean, while 0, 1 or 17 count as dirty.
        boolean dirty = (changed & 0x11) != 16;
        ComposerState composer = (ComposerState) composerArg;
        if (composer.shouldExecute(changed & 1, dirty)) {
            // scrollable column with 24 padding around the preview content
            UiModifier modifier = Paddings.all(
                    Scrolling.verticalScroll(EmptyModifier.INSTANCE, Scrolling.rememberScrollState(composer), true),
                    24.0F);
            ColumnPolicy measurePolicy = Columns.measurePolicy(Arrangements.TOP, HorizontalAlignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentCompositionLocals();
            UiModifier materialized = Modifiers.materialize(composer, modifier);
            // Node setup is bracketed between startReusableNode and endNode. When the composer is
            // inserting, a new layout node is created; otherwise the existing node is reused. The
            // measure policy, locals, key hash and modifier are then written onto it before the
            // child content is emitted.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, NodeSetters.MEASURE_POLICY, measurePolicy);
            Updaters.set(composer, NodeSetters.LOCALS, locals);
            Integer boxedKeyHash = keyHash;
            Updaters.set(composer, NodeSetters.KEY_HASH, boxedKeyHash);
            Updaters.applyKeyHash(composer);
            Updaters.set(composer, NodeSetters.MODIFIER, materialized);
            PrintPreviewScreen.content(theme, layout, title, outputIntent, fullBleed, paperSize, orientation, scale,
                    copies, margin, printerName, true, false, capabilities, mediaType, insetPolicy, composer, 0, 48,
                    4096);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
