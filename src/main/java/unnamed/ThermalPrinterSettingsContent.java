/*
 * Draws the thermal printer settings panel as a three-argument composable lambda that takes a
 * scope, a composer and change flags. When the composer allows a run, it emits a padded column
 * holding a framed preview. The frame shows the bitmap, or a spinner until a bitmap exists,
 * followed by a caption naming the paper size. After that come divider-separated rows for
 * dithering mode, image command set, brightness and contrast. The row icons are built lazily into
 * static caches the first time they are needed. The callbacks and state functions captured at
 * construction are passed to those rows unchanged.
 */
package unnamed;

import android.graphics.Bitmap;

import com.ourbooth.app.R;
import com.norvilor.photobooth.domain.printer.ThermalCommandSet;
import com.norvilor.photobooth.domain.printer.ThermalDitheringMode;
import com.norvilor.photobooth.domain.printer.ThermalPaperSize;

public final class ThermalPrinterSettingsContent implements ThreeArgFunction {
    /**
     * Values captured when the lambda is created. Every field is final, so showing different
     * settings needs a new instance.
     */
    public final ThermalDitheringMode $ditheringMode;
    /**
     * Passed unchanged to the dithering row. This class never calls it itself.
     */
    public final NoArgFunction $ditheringModeCallback;
    public final ThermalCommandSet $commandSet;
    public final NoArgFunction $commandSetCallback;
    public final int $brightness;
    /**
     * Handed to the brightness offset row together with the current brightness. Contrast uses the
     * same pairing further down.
     */
    public final OneArgFunction $brightnessState;
    public final int $contrast;
    public final OneArgFunction $contrastState;
    public final ThermalPaperSize $paperSize;
    /**
     * Read on every run. A null value selects the spinner placeholder instead of the image.
     */
    public final StateHolder $previewBitmapState;

    public ThermalPrinterSettingsContent(ThermalDitheringMode ditheringMode, NoArgFunction ditheringModeCallback, ThermalCommandSet commandSet, NoArgFunction commandSetCallback, int brightness, OneArgFunction brightnessState, int contrast, OneArgFunction contrastState, ThermalPaperSize paperSize, StateHolder previewBitmapState) {
        this.$ditheringMode = ditheringMode;
        this.$ditheringModeCallback = ditheringModeCallback;
        this.$commandSet = commandSet;
        this.$commandSetCallback = commandSetCallback;
        this.$brightness = brightness;
        this.$brightnessState = brightnessState;
        this.$contrast = contrast;
        this.$contrastState = contrastState;
        this.$paperSize = paperSize;
        this.$previewBitmapState = previewBitmapState;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        ComposeContext composer = (ComposeContext) composerObject;
        int changed = (Integer) changedObject;
        // Of the bits in 0x11, only the pattern with bit 16 set and bit 1 clear turns shouldRun
        // off. A changed value of 16 gives false, while 0, 1 or 17 give true.
        boolean shouldRun = (changed & 0x11) != 16;
        // The lowest bit is passed to shouldExecute separately from shouldRun.
        int forced = changed & 1;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        // When the composer decides not to execute, the whole body is bypassed and the else branch
        // jumps to the group end.
        if (composerImpl.shouldExecute(forced, shouldRun)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The outer column fills the width and has 12 of padding on both axes. Its measure
            // policy is built from the TOP arrangement and a centre alignment.
            UiModifier panelModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0f), 12.0f, 12.0f);
            AxisAlignment horizontalAlignment = ComposeDefaults.VERTICAL_BIAS_CENTER;
            ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.TOP, horizontalAlignment, composerImpl, 48);
            // Key hash, local map and materialized modifier are captured before startReusableNode,
            // then written into the node through the setters below.
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap localMap = composerImpl.currentLocalMap();
            UiModifier columnModifier = LayoutHelper.materialize(composerImpl, panelModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeConstructor factory = LayoutNodes.FACTORY;
            // On first composition a new layout node is created from the factory. On later runs
            // the existing node at this position is reused and updated by the same setters.
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            // Values are written in a fixed order: measure policy, local map and key hash before
            // endSetup, and the modifier after it.
            NodeUpdater.setValue(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            NodeUpdater.setValue(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.setValue(composerImpl, setKeyHash, keyHashValue);
            NodeUpdater.endSetup(composerImpl);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.setValue(composerImpl, setModifier, columnModifier);

            // Preview frame: rounded, themed background around the printed image preview
            UiModifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f);
            LocalKey themeKey = ThemeLocals.LOCAL_THEME;
            // The frame gets the theme surface colour as a background with 12-radius rounded
            // corners, then 10 of padding applied inside that background.
            UiModifier frameModifier = PaddingModifiers.padding(Backgrounds.background(fullWidth, ((SettingsHolder) composerImpl.consume(themeKey)).values.surfaceColor, Shapes.rounded(12.0f)), 10.0f);
            BoxAlignment center = ComposeDefaults.ALIGN_CENTER;
            // A box with a single child, which is either the image or the placeholder, aligned by
            // ALIGN_CENTER.
            LayoutPolicy boxPolicy = BoxLayouts.measurePolicy(center, false);
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap boxLocalMap = composerImpl.currentLocalMap();
            UiModifier boxModifier = LayoutHelper.materialize(composerImpl, frameModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.setValue(composerImpl, setMeasurePolicy, boxPolicy);
            NodeUpdater.setValue(composerImpl, setLocalMap, boxLocalMap);
            // The box writes its key hash through SetKeyHelper rather than the plain setter the
            // column uses.
            SetKeyHelper.setKey(boxKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.setValue(composerImpl, setModifier, boxModifier);
            Bitmap bitmap = (Bitmap) this.$previewBitmapState.getValue();
            if (bitmap != null) {
                // Each branch opens a replaceable group with its own key, so switching between
                // image and placeholder replaces the subtree rather than reusing the other
                // branch's nodes.
                composerImpl.startReplaceableGroup(-1654284204);
                // Width over height as a float. A 384 by 600 bitmap gives 0.64 and takes the
                // sizeIn branch. A 600 by 400 bitmap gives 1.5 and fills 90 percent of the width
                // at that ratio.
                float ratio = (float) bitmap.getWidth() / bitmap.getHeight();
                // Landscape previews fill most of the width, portrait ones are capped in height
                UiModifier imageModifier = ratio >= 1.0f ? AspectRatios.aspectRatio(SizeModifiers.fillMaxWidth(modifier, 0.9f), ratio, false) : AspectRatios.aspectRatio(SizeModifiers.sizeIn(modifier, 0.0f, 340.0f, 1), ratio, false);
                // The image gets a 1-wide border in the theme border colour and the paper colour
                // behind it, both in a 4-radius shape. It is then padded by 4 and scaled with FIT.
                // Its content description comes from a string resource.
                ImageComposables.Image(new BitmapImage(bitmap), ResourceStrings.getStringRes(composerImpl, R.string.printer_thermal_preview_content),
                        PaddingModifiers.padding(Backgrounds.background(Borders.border(imageModifier, 1.0f, ((SettingsHolder) composerImpl.consume(themeKey)).values.borderColor, Shapes.rounded(4.0f)), ColorValues.paperColor, Shapes.rounded(4.0f)), 4.0f),
                        ContentScales.FIT, composerImpl, 24576, 232);
                composerImpl.endReplaceableGroup(false);
            } else {
                // No preview yet: show a progress indicator in a fixed-height box
                composerImpl.startReplaceableGroup(-1653264707);
                // The placeholder keeps 200 of height across the full width, so the frame still
                // has a size while the preview is missing.
                UiModifier placeholderModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), 200.0f);
                LayoutPolicy placeholderPolicy = BoxLayouts.measurePolicy(center, false);
                int placeholderKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalValueMap placeholderLocalMap = composerImpl.currentLocalMap();
                UiModifier placeholderMaterialized = LayoutHelper.materialize(composerImpl, placeholderModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.setValue(composerImpl, setMeasurePolicy, placeholderPolicy);
                NodeUpdater.setValue(composerImpl, setLocalMap, placeholderLocalMap);
                SetKeyHelper.setKey(placeholderKeyHash, composerImpl, setKeyHash, composerImpl);
                NodeUpdater.setValue(composerImpl, setModifier, placeholderMaterialized);
                ProgressIndicators.CircularProgress(SizeModifiers.size(modifier, 22.0f), 0L, null, composerImpl, 6, 6);
                // The true-flagged end closes the placeholder box node. The next call closes this
                // branch's replaceable group.
                composerImpl.endReplaceableGroup(true);
                composerImpl.endReplaceableGroup(false);
            }
            // Closes the frame box node, so the caption below sits after the frame inside the
            // column.
            composerImpl.endReplaceableGroup(true);
            // The caption formats the paper size display name into the preview description
            // resource.
            String description = ResourceStrings.getStringWithArgs(R.string.printer_thermal_preview_desc, new Object[]{this.$paperSize.getDisplayName()}, composerImpl);
            // Text style and colour come from the theme, read through the same local key as the
            // frame and border colours.
            TextStyleSpec bodyStyle = ((SettingsHolder) composerImpl.consume(themeKey)).typography.bodyMedium;
            long textColor = ((SettingsHolder) composerImpl.consume(themeKey)).values.textColor;
            TextComposables.Text(description, PaddingModifiers.paddingEdges(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle,
                    composerImpl, 48, 0, 131064);
            // Closes the outer column node. The divider and rows that follow are emitted after it.
            composerImpl.endReplaceableGroup(true);
            PrinterScreensKt.CalibrationDivider(composerImpl, 0);

            // Gradient icon, built once and cached
            VectorIcon gradientIcon = GradientIconCache.icon;
            if (gradientIcon == null) {
                // Both size pairs are 24, and every path coordinate below lies within that 0 to 24
                // range.
                VectorBuilder gradientBuilder = new VectorBuilder("Filled.Gradient", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorDefaults.FILL_TYPE;
                SolidFill gradientFill = new SolidFill(ColorValues.fillColor);
                // Many commands are relative to the current point, so the order of calls defines
                // the shape. Moving one call shifts every relative step after it.
                PathSpec gradientPath = new PathSpec(1, (byte) 0);
                gradientPath.moveTo(11.0f, 9.0f);
                gradientPath.horizontalLineToRelative(2.0f);
                gradientPath.verticalLineToRelative(2.0f);
                gradientPath.horizontalLineToRelative(-2.0f);
                gradientPath.close();
                HashCombiner.addCircle(gradientPath, 9.0f, 11.0f, 2.0f, 2.0f);
                StringFormatter2.addSmoothCurve(gradientPath, 9.0f, 13.0f, 13.0f, 11.0f);
                gradientPath.horizontalLineToRelative(2.0f);
                gradientPath.verticalLineToRelative(2.0f);
                gradientPath.horizontalLineToRelative(-2.0f);
                gradientPath.close();
                HashCombiner.addCircle(gradientPath, 15.0f, 9.0f, 2.0f, 2.0f);
                gradientPath.horizontalLineToRelative(-2.0f);
                gradientPath.close();
                gradientPath.moveTo(7.0f, 9.0f);
                gradientPath.horizontalLineToRelative(2.0f);
                gradientPath.verticalLineToRelative(2.0f);
                gradientPath.lineTo(7.0f, 11.0f);
                gradientPath.close();
                gradientPath.moveTo(19.0f, 3.0f);
                gradientPath.lineTo(5.0f, 3.0f);
                gradientPath.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                gradientPath.verticalLineToRelative(14.0f);
                gradientPath.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                gradientPath.horizontalLineToRelative(14.0f);
                gradientPath.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                gradientPath.lineTo(21.0f, 5.0f);
                gradientPath.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                StringFormatter.addDiagonal(gradientPath, 9.0f, 18.0f, 7.0f, 18.0f);
                gradientPath.verticalLineToRelative(-2.0f);
                gradientPath.horizontalLineToRelative(2.0f);
                gradientPath.verticalLineToRelative(2.0f);
                gradientPath.close();
                HashCombiner.addCircle(gradientPath, 13.0f, 18.0f, -2.0f, -2.0f);
                StringBuilderFactory.addRect(gradientPath, 2.0f, 2.0f, 17.0f, 18.0f);
                gradientPath.horizontalLineToRelative(-2.0f);
                gradientPath.verticalLineToRelative(-2.0f);
                gradientPath.horizontalLineToRelative(2.0f);
                gradientPath.verticalLineToRelative(2.0f);
                gradientPath.close();
                HashCombiner.addCircle(gradientPath, 19.0f, 11.0f, -2.0f, 2.0f);
                gradientPath.horizontalLineToRelative(2.0f);
                gradientPath.verticalLineToRelative(2.0f);
                gradientPath.horizontalLineToRelative(-2.0f);
                gradientPath.verticalLineToRelative(-2.0f);
                gradientPath.horizontalLineToRelative(-2.0f);
                gradientPath.verticalLineToRelative(2.0f);
                gradientPath.horizontalLineToRelative(-2.0f);
                gradientPath.verticalLineToRelative(-2.0f);
                gradientPath.horizontalLineToRelative(-2.0f);
                gradientPath.verticalLineToRelative(2.0f);
                gradientPath.lineTo(9.0f, 15.0f);
                gradientPath.verticalLineToRelative(-2.0f);
                gradientPath.lineTo(7.0f, 13.0f);
                gradientPath.verticalLineToRelative(2.0f);
                HashCombiner.addCorner(gradientPath, 5.0f, 15.0f, -2.0f, 2.0f);
                gradientPath.verticalLineToRelative(-2.0f);
                gradientPath.lineTo(5.0f, 11.0f);
                StringFormatter.addRoundRect(gradientPath, 5.0f, 5.0f, 14.0f, 6.0f);
                // The finished node list is added as one path with the solid fill before the icon
                // is built.
                VectorBuilder.addPath(gradientBuilder, gradientPath.nodes, 0, gradientFill);
                gradientIcon = gradientBuilder.build();
                GradientIconCache.icon = gradientIcon;
            }
            String ditheringLabel = ResourceStrings.getStringRes(composerImpl, R.string.printer_dithering_method);
            ThermalDitheringMode ditheringMode = this.$ditheringMode;
            // Shows the current mode's display name and description and forwards the dithering
            // callback untouched.
            PrinterScreensKt.SettingRow(gradientIcon, ditheringLabel, ditheringMode.getDisplayName(), ditheringMode.getDescription(), false, this.$ditheringModeCallback, null, null, composerImpl, 0, 208);
            PrinterScreensKt.CalibrationDivider(composerImpl, 0);

            // Code icon, built once and cached
            VectorIcon codeIcon = CodeIconCache.icon;
            if (codeIcon == null) {
                VectorBuilder codeBuilder = new VectorBuilder("Filled.Code", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorDefaults.FILL_TYPE;
                SolidFill codeFill = new SolidFill(ColorValues.fillColor);
                // The path traces two mirrored chevrons. One points left, running from x 9.4 down
                // to x 2 at y 12. The other points right, running from x 14.6 out to x 22 at y 12.
                PathSpec codePath = StringFormatter.startPath(9.4f, 16.6f, 4.8f, 12.0f);
                codePath.lineToRelative(4.6f, -4.6f);
                codePath.lineTo(8.0f, 6.0f);
                codePath.lineToRelative(-6.0f, 6.0f);
                StringBuilderFactory.addArc(codePath, 6.0f, 6.0f, 1.4f, -1.4f);
                codePath.moveTo(14.6f, 16.6f);
                codePath.lineToRelative(4.6f, -4.6f);
                codePath.lineToRelative(-4.6f, -4.6f);
                codePath.lineTo(16.0f, 6.0f);
                codePath.lineToRelative(6.0f, 6.0f);
                StringBuilderFactory.addArc(codePath, -6.0f, 6.0f, -1.4f, -1.4f);
                VectorBuilder.addPath(codeBuilder, codePath.nodes, 0, codeFill);
                codeIcon = codeBuilder.build();
                CodeIconCache.icon = codeIcon;
            }
            String commandLabel = ResourceStrings.getStringRes(composerImpl, R.string.printer_image_command);
            ThermalCommandSet commandSet = this.$commandSet;
            // Same row layout as dithering, showing the command set's name and description with
            // its own callback.
            PrinterScreensKt.SettingRow(codeIcon, commandLabel, commandSet.getDisplayName(), commandSet.getDescription(), false, this.$commandSetCallback, null, null, composerImpl, 0, 208);
            PrinterScreensKt.CalibrationDivider(composerImpl, 0);
            // The brightness icon comes from BrightnessIcons. The row receives the current value
            // and its state function.
            PrinterScreensKt.CalibrationOffsetRow(BrightnessIcons.brightnessIcon(), ResourceStrings.getStringRes(composerImpl, R.string.printer_brightness), this.$brightness, this.$brightnessState, composerImpl, 0);
            PrinterScreensKt.CalibrationDivider(composerImpl, 0);

            // Contrast icon, built once and cached
            VectorIcon contrastIcon = SharedIcons.contrast;
            if (contrastIcon == null) {
                VectorBuilder contrastBuilder = new VectorBuilder("Filled.Contrast", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorDefaults.FILL_TYPE;
                SolidFill contrastFill = new SolidFill(ColorValues.fillColor);
                // Starts at the bottom of a circle of radius 10 around (12, 12), traced as four
                // quarter curves. The second subpath runs from (13, 4.07) around the right side to
                // (13, 19.93), since 4.07 + 7.93 + 7.93 = 19.93, and returns vertically, outlining
                // the right half.
                PathSpec contrastPath = StringFormatter2.pathStartingAt(12.0f, 22.0f);
                contrastPath.curveToRelative(5.52f, 0.0f, 10.0f, -4.48f, 10.0f, -10.0f);
                contrastPath.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                contrastPath.reflectiveCurveTo(2.0f, 6.48f, 2.0f, 12.0f);
                contrastPath.reflectiveCurveTo(6.48f, 22.0f, 12.0f, 22.0f);
                contrastPath.close();
                contrastPath.moveTo(13.0f, 4.07f);
                contrastPath.curveToRelative(3.94f, 0.49f, 7.0f, 3.85f, 7.0f, 7.93f);
                contrastPath.reflectiveCurveToRelative(-3.05f, 7.44f, -7.0f, 7.93f);
                contrastPath.verticalLineTo(4.07f);
                contrastPath.close();
                VectorBuilder.addPath(contrastBuilder, contrastPath.nodes, 0, contrastFill);
                contrastIcon = contrastBuilder.build();
                SharedIcons.contrast = contrastIcon;
            }
            // The contrast row mirrors the brightness row with its own value and state function,
            // and is the last child emitted.
            PrinterScreensKt.CalibrationOffsetRow(contrastIcon, ResourceStrings.getStringRes(composerImpl, R.string.printer_contrast), this.$contrast, this.$contrastState, composerImpl, 0);
        } else {
            // Skipping keeps the nodes emitted on the previous run, so no icon, string or row
            // above is touched.
            composerImpl.skipToGroupEnd();
        }
        // Returns the unit instance on both paths. What this lambda produces is the emitted nodes,
        // not a value.
        return UnitValue.INSTANCE;
    }
}
