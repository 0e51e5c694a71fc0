/*
 * Compose content lambda for the printer settings list. The constructor captures a snapshot of
 * printer values and callbacks, and invoke draws rows from them on each composition. Four
 * constructor flags choose the sections: a fixed resolution row or the quality and color rows,
 * auto-cut and feed rows or a borderless row, an edge note, and JPEG and tone controls. A copies
 * section appears whenever the body runs. Handlers are kept with rememberedValue so they survive
 * recomposition; those that capture cutState, printState or the option strings are rebuilt when
 * those change. Each branch, even an empty one, opens a replace group with its own key and closes
 * it.
 */
package unnamed;

import com.ourbooth.app.R;
import com.norvilor.photobooth.domain.printer.EpsonPrintAdjustments;
import com.norvilor.photobooth.domain.printer.PrinterCapabilities;

import java.util.List;

public final class PrinterOptionsPanel implements ThreeArgFunction {

    /**
     * When set, the quality block becomes a single fixed resolution row, and the borderless row is
     * never shown.
     */
    public final boolean canonMode;
    /**
     * When set, the layout shows the auto-cut and feed rows and copies go up to 10. Otherwise
     * copies go up to 99 and, unless canonMode is set, the quality, color and borderless rows
     * appear.
     */
    public final boolean hasCutter;
    /**
     * An empty list disables the quality row and swaps its summary for a status message.
     */
    public final List qualities;
    /**
     * May be null. Null selects the connect-first message and also counts as having no borderless
     * support.
     */
    public final PrinterCapabilities capabilities;
    public final String qualityValue;
    public final List colorModes;
    public final String colorModeValue;
    /**
     * Captured by the copies, toggle and tone handlers. Composition rebuilds those handlers when
     * this instance changes.
     */
    public final PrinterViewModel cutState;
    public final boolean autoCut;
    /**
     * Passed along with cutState to the toggle and tone handlers, and checked for changes in the
     * same way.
     */
    public final PrinterFamily printState;
    public final int feedLines;
    public final boolean surelabEdge;
    public final boolean jpegEnabled;
    /**
     * Nullable. Only Boolean.FALSE counts as disabled, so null acts like enabled for the
     * borderless row.
     */
    public final Boolean borderlessEnabled;
    public final String borderlessLabel;
    public final List borderlessOptions;
    public final boolean borderlessAllowed;
    /**
     * Null shows the policy string instead of a numeric label.
     */
    public final Integer jpegQuality;
    public final EpsonPrintAdjustments epsonAdjustments;
    public final String paperSizeValue;
    public final String paperTypeValue;
    public final String qualityOptionValue;
    public final String colorOptionValue;
    public final MutableState onQualityChange;
    public final MutableState onColorModeChange;
    /**
     * Its value, read as a Number, is the count handed to CopiesSection.
     */
    public final NumberState feedLinesState;
    public final MutableState onFeedChange;
    public final MutableState onJpegChange;

    public PrinterOptionsPanel(boolean canonMode,
                               boolean hasCutter,
                               List qualities,
                               PrinterCapabilities capabilities,
                               String qualityValue,
                               List colorModes,
                               String colorModeValue,
                               PrinterViewModel cutState,
                               boolean autoCut,
                               PrinterFamily printState,
                               int feedLines,
                               boolean surelabEdge,
                               boolean jpegEnabled,
                               Boolean borderlessEnabled,
                               String borderlessLabel,
                               List borderlessOptions,
                               boolean borderlessAllowed,
                               Integer jpegQuality,
                               EpsonPrintAdjustments epsonAdjustments,
                               String paperSizeValue,
                               String paperTypeValue,
                               String qualityOptionValue,
                               String colorOptionValue,
                               MutableState onQualityChange,
                               MutableState onColorModeChange,
                               NumberState feedLinesState,
                               MutableState onFeedChange,
                               MutableState onJpegChange) {
        this.canonMode = canonMode;
        this.hasCutter = hasCutter;
        this.qualities = qualities;
        this.capabilities = capabilities;
        this.qualityValue = qualityValue;
        this.colorModes = colorModes;
        this.colorModeValue = colorModeValue;
        this.cutState = cutState;
        this.autoCut = autoCut;
        this.printState = printState;
        this.feedLines = feedLines;
        this.surelabEdge = surelabEdge;
        this.jpegEnabled = jpegEnabled;
        this.borderlessEnabled = borderlessEnabled;
        this.borderlessLabel = borderlessLabel;
        this.borderlessOptions = borderlessOptions;
        this.borderlessAllowed = borderlessAllowed;
        this.jpegQuality = jpegQuality;
        this.epsonAdjustments = epsonAdjustments;
        this.paperSizeValue = paperSizeValue;
        this.paperTypeValue = paperTypeValue;
        this.qualityOptionValue = qualityOptionValue;
        this.colorOptionValue = colorOptionValue;
        this.onQualityChange = onQualityChange;
        this.onColorModeChange = onColorModeChange;
        this.feedLinesState = feedLinesState;
        this.onFeedChange = onFeedChange;
        this.onJpegChange = onJpegChange;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // p2 is the composer and p3 the change flags; p1 is not read.
        int changedFlags = (Integer) p3;
        // The body is skipped when the composer reports nothing changed.
        boolean anyChanged = (changedFlags & 0x11) != 16;
        ComposerImpl composer = (ComposerImpl) p2;
        // When the composer allows skipping, the body is replaced by skipToGroupEnd and the
        // previous output is kept.
        if (composer.shouldCompose(changedFlags & 1, anyChanged)) {
            boolean canonMode = this.canonMode;
            boolean hasCutter = this.hasCutter;
            PrinterCapabilities capabilities = this.capabilities;

            if (canonMode) {
                // Shows a fixed row with no click action; the quality and color rows do not appear
                // in this mode.
                composer.startReplaceGroup(-1424047832);
                PrinterScreensKt.SettingRow(StarIconKt.getStarIcon(),
                        LogUtil.getStringRes(composer, R.string.canon_print_resolution),
                        LogUtil.getStringRes(composer, R.string.canon_print_resolution_value),
                        null,
                        false,
                        null,
                        null,
                        LogUtil.getStringRes(composer, R.string.canon_print_resolution_note),
                        composer,
                        196608,
                        88);
                composer.endGroup(false);
            } else if (!hasCutter) {
                composer.startReplaceGroup(-1423652520);
                VectorIcon qualityIcon = StarIconKt.getStarIcon();
                String qualityTitle = LogUtil.getStringRes(composer, R.string.printer_quality_title);
                List qualities = this.qualities;
                String qualityValue = this.qualityValue;
                String qualitySummary;
                // With no options, the summary explains why: null capabilities give
                // printer_connect_first, otherwise printer_options_not_reported.
                if (qualities.isEmpty()) {
                    composer.startReplaceGroup(923912854);
                    qualitySummary = LogUtil.getStringRes(composer,
                            capabilities == null ? R.string.printer_connect_first : R.string.printer_options_not_reported);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(923916398);
                    composer.endGroup(false);
                    // The summary is the alias found for qualityValue within qualities.
                    qualitySummary = PrinterScreensKt.resolveAlias(qualityValue, qualities);
                }

                boolean qualityEnabled = !qualities.isEmpty();
                NoArgFunction qualityClick;
                if (!qualities.isEmpty()) {
                    composer.startReplaceGroup(-1423204229);
                    // The handler is created only when its slot is empty and is then reused on
                    // every later composition.
                    Object remembered = composer.rememberedValue();
                    if (remembered == ComposerEmpty.EMPTY) {
                        remembered = new StateAction(this.onQualityChange, 14);
                        composer.updateRememberedValue(remembered);
                    }
                    qualityClick = (NoArgFunction) remembered;
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1423170254);
                    composer.endGroup(false);
                    qualityClick = null;
                }

                String qualityNote;
                // The note shows only for a non-empty list whose value is not "high", ignoring
                // case. For example, "HIGH" gets no note while "normal" gets the reduced-quality
                // note.
                if (!qualities.isEmpty() && !qualityValue.equalsIgnoreCase("high")) {
                    qualityNote = StringBuilderAppender.groupedStringRes(composer, -1422945038, R.string.printer_quality_reduced_note, composer, false);
                } else {
                    composer.startReplaceGroup(-1422840413);
                    composer.endGroup(false);
                    qualityNote = null;
                }

                PrinterScreensKt.SettingRow(qualityIcon, qualityTitle, qualitySummary, null, qualityEnabled, qualityClick, null, qualityNote, composer, 0, 72);
                List colorModes = this.colorModes;
                // The color mode row and its leading divider appear only when some color modes
                // were reported.
                if (!colorModes.isEmpty()) {
                    composer.startReplaceGroup(-1422716940);
                    PrinterScreensKt.CalibrationDivider(composer, 0);
                    VectorIcon colorIcon = ColorModeIconKt.getColorModeIcon();
                    String colorTitle = LogUtil.getStringRes(composer, R.string.printer_color_mode);
                    String colorSummary = PrinterScreensKt.resolveAlias(this.colorModeValue, colorModes);
                    Object colorClick = composer.rememberedValue();
                    if (colorClick == ComposerEmpty.EMPTY) {
                        colorClick = new StateAction(this.onColorModeChange, 15);
                        composer.updateRememberedValue(colorClick);
                    }

                    PrinterScreensKt.SettingRow(colorIcon, colorTitle, colorSummary, null, false, (NoArgFunction) colorClick, null, null, composer, 196608, 216);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1422498793);
                    composer.endGroup(false);
                }

                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1422484905);
                composer.endGroup(false);
            }

            // The divider after the quality block is drawn only when there is no cutter.
            if (!hasCutter) {
                composer.startReplaceGroup(923947991);
                PrinterScreensKt.CalibrationDivider(composer, 0);
            } else {
                composer.startReplaceGroup(-1422371817);
            }

            composer.endGroup(false);
            // Starts from the current feedLinesState value. For example, with a cutter the picker
            // runs up to 10, and without one up to 99.
            int copies = ((Number) this.feedLinesState.getValue()).intValue();
            int maxCopies = hasCutter ? 10 : 99;

            PrinterViewModel viewModel = this.cutState;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object copiesChange = composer.rememberedValue();
            // Rebuilt whenever cutState changes identity, so the copies callback never holds an
            // outdated view model.
            if (viewModelChanged || copiesChange == ComposerEmpty.EMPTY) {
                copiesChange = new SettingsUpdater(viewModel, 1);
                composer.updateRememberedValue(copiesChange);
            }

            PrinterScreensKt.CopiesSection(copies, maxCopies, (OneArgFunction) copiesChange, composer, 0);
            PrinterFamily family = this.printState;
            boolean surelabEdge = this.surelabEdge;
            boolean jpegEnabled = this.jpegEnabled;
            if (hasCutter) {
                composer.startReplaceGroup(-1422229310);
                PrinterScreensKt.CalibrationDivider(composer, 0);
                VectorIcon cutIcon = ContentCutIconKt.cached;
                // The icon is built from its path commands only once and stored in the static
                // ContentCutIconKt.cached. Later compositions reuse it instead of rebuilding.
                if (cutIcon == null) {
                    ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Filled.ContentCut", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidColor fill = new SolidColor(ColorValues.black);
                    PathBuilder path = SharedHelpers.pathFrom(9.64F, 7.64F);
                    path.curveToRelative(0.23F, -0.5F, 0.36F, -1.05F, 0.36F, -1.64F);
                    path.curveToRelative(0.0F, -2.21F, -1.79F, -4.0F, -4.0F, -4.0F);
                    path.reflectiveCurveTo(2.0F, 3.79F, 2.0F, 6.0F);
                    path.reflectiveCurveToRelative(1.79F, 4.0F, 4.0F, 4.0F);
                    path.curveToRelative(0.59F, 0.0F, 1.14F, -0.13F, 1.64F, -0.36F);
                    path.lineTo(10.0F, 12.0F);
                    path.lineToRelative(-2.36F, 2.36F);
                    path.curveTo(7.14F, 14.13F, 6.59F, 14.0F, 6.0F, 14.0F);
                    path.curveToRelative(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
                    path.reflectiveCurveToRelative(1.79F, 4.0F, 4.0F, 4.0F);
                    path.reflectiveCurveToRelative(4.0F, -1.79F, 4.0F, -4.0F);
                    path.curveToRelative(0.0F, -0.59F, -0.13F, -1.14F, -0.36F, -1.64F);
                    path.lineTo(12.0F, 14.0F);
                    path.lineToRelative(7.0F, 7.0F);
                    path.horizontalLineToRelative(3.0F);
                    path.verticalLineToRelative(-1.0F);
                    SharedHelpers.appendLineCloseMove(path, 9.64F, 7.64F, 6.0F, 8.0F);
                    path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.89F, -2.0F, -2.0F);
                    path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
                    path.reflectiveCurveToRelative(2.0F, 0.89F, 2.0F, 2.0F);
                    path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
                    path.close();
                    path.moveTo(6.0F, 20.0F);
                    path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.89F, -2.0F, -2.0F);
                    path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
                    path.reflectiveCurveToRelative(2.0F, 0.89F, 2.0F, 2.0F);
                    path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
                    path.close();
                    path.moveTo(12.0F, 12.5F);
                    path.curveToRelative(-0.28F, 0.0F, -0.5F, -0.22F, -0.5F, -0.5F);
                    path.reflectiveCurveToRelative(0.22F, -0.5F, 0.5F, -0.5F);
                    path.reflectiveCurveToRelative(0.5F, 0.22F, 0.5F, 0.5F);
                    path.reflectiveCurveToRelative(-0.22F, 0.5F, -0.5F, 0.5F);
                    SharedHelpers.appendCloseMoveLine(path, 19.0F, 3.0F, -6.0F, 6.0F);
                    path.lineToRelative(2.0F, 2.0F);
                    PathHelpers.appendLinesClose(path, 7.0F, -7.0F, 22.0F, 3.0F);
                    ImageVectorBuilder.addPath(iconBuilder, path.nodes, 0, fill);
                    cutIcon = iconBuilder.build();
                    ContentCutIconKt.cached = cutIcon;
                }

                String autoCutTitle = LogUtil.getStringRes(composer, R.string.printer_auto_cut);
                String autoCutDesc = LogUtil.getStringRes(composer, R.string.printer_auto_cut_desc);
                // The single | makes both checks run, so each records its own comparison even when
                // the first already reports a change.
                boolean autoCutChanged = composer.changedInstance(viewModel) | composer.changedInstance(family);
                Object autoCutToggle = composer.rememberedValue();
                if (autoCutChanged || autoCutToggle == ComposerEmpty.EMPTY) {
                    autoCutToggle = new PrinterToggleAction(viewModel, family, 0);
                    composer.updateRememberedValue(autoCutToggle);
                }

                // autoCut gives the checked state. The toggle here is built with mode 0, and the
                // borderless toggle below with mode 1.
                PrinterScreensKt.OptionRow(cutIcon, autoCutTitle, autoCutDesc, this.autoCut, (OneArgFunction) autoCutToggle, false, composer, 0, 32);
                PrinterScreensKt.CalibrationDivider(composer, 0);
                VectorIcon feedIcon = SwapVertIconKt.getSwapVertIcon();
                String feedTitle = LogUtil.getStringRes(composer, R.string.printer_feed_after_print);
                // The summary formats feedLines into printer_feed_lines_fmt.
                String feedSummary = LogUtil.getStringWithArgs(R.string.printer_feed_lines_fmt, new Object[]{this.feedLines}, composer);
                String feedDistance = LogUtil.getStringRes(composer, R.string.printer_feed_lines_dist);
                Object feedClick = composer.rememberedValue();
                if (feedClick == ComposerEmpty.EMPTY) {
                    feedClick = new StateAction(this.onFeedChange, 16);
                    composer.updateRememberedValue(feedClick);
                }

                PrinterScreensKt.SettingRow(feedIcon, feedTitle, feedSummary, feedDistance, false, (NoArgFunction) feedClick, null, null, composer, 196608, 208);
                composer.endGroup(false);
            } else if (!canonMode) {
                composer.startReplaceGroup(-1421305727);
                PrinterScreensKt.CalibrationDivider(composer, 0);
                VectorIcon borderIcon = BorderIconKt.getBorderIcon();
                String borderlessTitle = LogUtil.getStringRes(composer, R.string.printer_borderless);
                Boolean borderlessEnabled = this.borderlessEnabled;
                String borderlessSummary;
                // The summary is chosen in order: unsupported edge first, then the JPEG-disabled
                // message, then full bleed. For example, surelabEdge with null capabilities shows
                // unavailable even when jpegEnabled is set.
                if (surelabEdge && (capabilities == null || !capabilities.getSupportsBorderless())) {
                    borderlessSummary = StringBuilderAppender.groupedStringRes(composer, -1420425172, R.string.printer_ipp_borderless_unavailable, composer, false);
                } else if (jpegEnabled && ValueEquality.areEqual(borderlessEnabled, Boolean.FALSE)) {
                    composer.startReplaceGroup(-1420262546);
                    borderlessSummary = LogUtil.getStringWithArgs(R.string.printer_borderless_disabled_fmt, new Object[]{PrinterScreensKt.resolveAlias(this.borderlessLabel, this.borderlessOptions)}, composer);
                    composer.endGroup(false);
                } else {
                    borderlessSummary = StringBuilderAppender.groupedStringRes(composer, -1420121775, R.string.printer_borderless_full_bleed, composer, false);
                }

                // Checked requires borderlessAllowed and a borderlessEnabled that is not FALSE.
                // When surelabEdge is set, it also requires reported borderless support.
                boolean borderlessChecked = this.borderlessAllowed
                        && !ValueEquality.areEqual(borderlessEnabled, Boolean.FALSE)
                        && (!surelabEdge || capabilities != null && capabilities.getSupportsBorderless());

                // Uses the same tests but leaves out borderlessAllowed. For example, with
                // borderlessAllowed false, borderlessEnabled null and surelabEdge false, the row
                // is unchecked yet can still be toggled.
                boolean borderlessToggleEnabled = !ValueEquality.areEqual(borderlessEnabled, Boolean.FALSE)
                        && (!surelabEdge || capabilities != null && capabilities.getSupportsBorderless());

                boolean borderlessChanged = composer.changedInstance(viewModel) | composer.changedInstance(family);
                Object borderlessToggle = composer.rememberedValue();
                if (borderlessChanged || borderlessToggle == ComposerEmpty.EMPTY) {
                    borderlessToggle = new PrinterToggleAction(viewModel, family, 1);
                    composer.updateRememberedValue(borderlessToggle);
                }

                PrinterScreensKt.OptionRow(borderIcon, borderlessTitle, borderlessSummary, borderlessChecked, (OneArgFunction) borderlessToggle, borderlessToggleEnabled, composer, 0, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1419654729);
                composer.endGroup(false);
            }

            // This section does not depend on the cutter or canonMode branches, so it can follow
            // any of them.
            if (surelabEdge) {
                composer.startReplaceGroup(-1419593380);
                PrinterScreensKt.CalibrationDivider(composer, 0);
                PrinterScreensKt.SettingRow(BorderIconKt.getBorderIcon(),
                        LogUtil.getStringRes(composer, R.string.printer_surelab_edge_title),
                        LogUtil.getStringRes(composer, R.string.printer_surelab_edge_value),
                        null,
                        false,
                        null,
                        null,
                        null,
                        composer,
                        199680,
                        208);
                String edgeDescription = LogUtil.getStringRes(composer, R.string.printer_surelab_edge_desc);
                CacheEntry themeLocal = LocalContentColor.LOCAL;
                // The description's style and color come from the holder read through
                // composer.consume.
                TextStyleSpec descriptionStyle = ((SettingsHolder) composer.consume(themeLocal)).typography.smallText;
                long descriptionColor = ((SettingsHolder) composer.consume(themeLocal)).colorScheme.mutedText;
                TextComposables.Text(edgeDescription,
                        PaddingKt.padding(ModifierCompanion.INSTANCE, 14.0F, 0.0F, 14.0F, 12.0F, 2),
                        descriptionColor,
                        0L, null, null, 0L, null, null, 0L, 0, false,
                        0,
                        0,
                        descriptionStyle,
                        composer,
                        48, 0, 131064);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1418552617);
                composer.endGroup(false);
            }

            // The JPEG quality row and the tone controls appear only when jpegEnabled is set.
            if (jpegEnabled) {
                composer.startReplaceGroup(-1418463895);
                PrinterScreensKt.CalibrationDivider(composer, 0);
                VectorIcon jpegIcon = ImageQualityIconKt.getImageQualityIcon();
                String jpegTitle = LogUtil.getStringRes(composer, R.string.printer_jpeg_quality);
                Integer jpegQuality = this.jpegQuality;
                String jpegLabel = null;
                if (jpegQuality != null) {
                    jpegLabel = SharedHelpers.concat(jpegQuality.intValue(), "q");
                }

                // A null jpegQuality leaves the label null, so the policy string is used instead.
                if (jpegLabel == null) {
                    jpegLabel = StringBuilderAppender.groupedStringRes(composer, 924080699, R.string.printer_jpeg_opt_policy, composer, false);
                } else {
                    composer.startReplaceGroup(924079583);
                    composer.endGroup(false);
                }

                String jpegSubtitle = LogUtil.getStringRes(composer, R.string.printer_jpeg_quality_sub);
                Object jpegClick = composer.rememberedValue();
                if (jpegClick == ComposerEmpty.EMPTY) {
                    jpegClick = new StateAction(this.onJpegChange, 17);
                    composer.updateRememberedValue(jpegClick);
                }

                PrinterScreensKt.SettingRow(jpegIcon, jpegTitle, jpegLabel, jpegSubtitle, false, (NoArgFunction) jpegClick, null, null, composer, 196608, 208);
                PrinterScreensKt.CalibrationDivider(composer, 0);
                String paperSize = this.paperSizeValue;
                String paperType = this.paperTypeValue;
                String qualityOption = this.qualityOptionValue;
                String colorOption = this.colorOptionValue;

                // Each tone handler is rebuilt when the view model, the family or any of the four
                // option strings changes, so it never acts on stale option values.
                boolean firstChanged = composer.changedInstance(viewModel)
                        | composer.changedInstance(family)
                        | composer.changed(paperSize)
                        | composer.changed(paperType)
                        | composer.changed(qualityOption)
                        | composer.changed(colorOption);
                Object firstAdjust = composer.rememberedValue();
                if (firstChanged || firstAdjust == ComposerEmpty.EMPTY) {
                    // The three adjust handlers differ only in their final argument: 0, 1 or 2.
                    firstAdjust = new ToneAdjustAction(viewModel, family, paperSize, paperType, qualityOption, colorOption, 0);
                    composer.updateRememberedValue(firstAdjust);
                }

                boolean secondChanged = composer.changedInstance(viewModel)
                        | composer.changedInstance(family)
                        | composer.changed(paperSize)
                        | composer.changed(paperType)
                        | composer.changed(qualityOption)
                        | composer.changed(colorOption);
                Object secondAdjust = composer.rememberedValue();
                if (secondChanged || secondAdjust == ComposerEmpty.EMPTY) {
                    secondAdjust = new ToneAdjustAction(viewModel, family, paperSize, paperType, qualityOption, colorOption, 1);
                    composer.updateRememberedValue(secondAdjust);
                }

                boolean thirdChanged = composer.changedInstance(viewModel)
                        | composer.changedInstance(family)
                        | composer.changed(paperSize)
                        | composer.changed(paperType)
                        | composer.changed(qualityOption)
                        | composer.changed(colorOption);
                Object thirdAdjust = composer.rememberedValue();
                if (thirdChanged || thirdAdjust == ComposerEmpty.EMPTY) {
                    thirdAdjust = new ToneAdjustAction(viewModel, family, paperSize, paperType, qualityOption, colorOption, 2);
                    composer.updateRememberedValue(thirdAdjust);
                }

                boolean resetChanged = composer.changedInstance(viewModel)
                        | composer.changedInstance(family)
                        | composer.changed(paperSize)
                        | composer.changed(paperType)
                        | composer.changed(qualityOption)
                        | composer.changed(colorOption);
                Object resetAction = composer.rememberedValue();
                if (resetChanged || resetAction == ComposerEmpty.EMPTY) {
                    // Reset goes through ToneResetAction with the same captured values.
                    resetAction = new ToneResetAction(viewModel, family, paperSize, paperType, qualityOption, colorOption, 1);
                    composer.updateRememberedValue(resetAction);
                }

                // The current adjustments are passed along with the three adjust handlers and the
                // reset handler.
                PrinterScreensKt.AdvancedToneSection(this.epsonAdjustments, (OneArgFunction) firstAdjust, (OneArgFunction) secondAdjust, (OneArgFunction) thirdAdjust, (NoArgFunction) resetAction, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1416543817);
                composer.endGroup(false);
            }
        } else {
            // The composer allows skipping, so the previous content is kept as it is.
            composer.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
