/*
 * Draws the photo booth's capture slots with Compose and holds two small helpers. PhotoRow emits a
 * ConstraintBox whose remembered content lambda receives the photo list, the slot and angle data,
 * and a derived row count. PhotoCard draws one slot as an animated box showing either the captured
 * image with a done or retake badge, a next-photo icon, or the slot number, plus a number badge in
 * the top-left corner. Both follow the restartable composable pattern: compute dirty bits, skip
 * when nothing changed, and register a block that re-runs them with the same arguments.
 * buildHelpOutlineIcon builds a vector icon once and caches it in a static field, and readText
 * drains a Reader into a String.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.util.List;

public abstract class PhotoBoothComposables {

    /**
     * Cache for buildHelpOutlineIcon; it stays null until the first call.
     */
    public static ImageVector helpOutlineIcon;

    /**
     * Applies modifier first and then fills the maximum size; the actual drawing happens inside
     * the remembered content lambda.
     */
    public static final void PhotoRow(final List photos, final int selectedSlot, final int selectedAngleIndex, final boolean landscape, final int angleCount, final MergeableVisitor modifier, Composer getter, final int changed) {
        // Throws a NullPointerException at once when photos is null.
        photos.getClass();
        ComposerImpl composer = (ComposerImpl) getter;
        composer.startRestartGroup(1896953995);
        // Compose change flags, one group of bits per parameter
        int dirty = changed | (composer.changedInstance(photos) ? 4 : 2) | (composer.changed(selectedSlot) ? 32 : 16) | (composer.changed(selectedAngleIndex) ? 256 : 128) | (composer.changed(landscape) ? 2048 : 1024) | (composer.changed(angleCount) ? 16384 : 8192);

        // Skipping requires bit 0 clear and every masked parameter slot reading "same"; 599186 is
        // the mask 0x92493 minus bit 0.
        if (composer.W(dirty & 1, (dirty & 0x92493) != 599186)) {
            // Row count for two slots per row, rounded up: selectedSlot 5 gives 3 and selectedSlot
            // 4 gives 2.
            int rowCount = (selectedSlot + 1) / 2;
            // The movable group is keyed by selectedAngleIndex, so a new angle gives the box
            // content a new identity instead of updating it in place.
            composer.startMovableGroup(1906681528, selectedAngleIndex);
            ConstraintBoxes.ConstraintBox(modifier.then(BorderColors.FILL_MAX_SIZE), null, ComposableLambdas.rememberComposableLambda(623372622, new PhotoRowContent(photos, selectedSlot, landscape, angleCount, selectedAngleIndex, rowCount), composer), composer, 3072, 6);
            composer.end(false);
        }
        else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, its block re-invokes PhotoRow with the original arguments and
        // the caller's changed flags.
        final RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PhotoRowRecompose(photos, selectedSlot, selectedAngleIndex, landscape, angleCount, modifier, changed);
        }
    }

    /**
     * index is zero-based and shown as index + 1; a null photoPath means the slot has no photo
     * yet.
     */
    public static final void PhotoCard(final int index, final String photoPath, final boolean isNext, final boolean isSelected, final boolean isEmphasized, final boolean retakeMode, final int revision, final float width, final float height, final boolean compact, Composer getter, final int changed) {
        BiasAlignment badgeAlignment = ComposeDefaults.ALIGN_TOP_END;
        ComposerImpl composer = (ComposerImpl) getter;
        composer.startRestartGroup(412518883);
        int dirty;
        // Each parameter owns a pair of bits (0x6, 0x30, 0x180 and so on), and the composer is
        // asked only when the caller left that pair at zero.
        if ((changed & 0x6) == 0x0) {
            dirty = ((composer.changed(index) ? 4 : 2) | changed);
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= (composer.changed(photoPath) ? 32 : 16);
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= (composer.changed(isNext) ? 256 : 128);
        }
        if ((changed & 0xC00) == 0x0) {
            dirty |= (composer.changed(isSelected) ? 2048 : 1024);
        }
        if ((changed & 0x6000) == 0x0) {
            dirty |= (composer.changed(isEmphasized) ? 16384 : 8192);
        }
        if ((0x30000 & changed) == 0x0) {
            dirty |= (composer.changed(retakeMode) ? 131072 : 65536);
        }
        if ((0x180000 & changed) == 0x0) {
            dirty |= (composer.changed(revision) ? 1048576 : 524288);
        }
        if ((0xC00000 & changed) == 0x0) {
            dirty |= (composer.changedInstance(null) ? 8388608 : 4194304);
        }
        if ((0x6000000 & changed) == 0x0) {
            dirty |= (composer.changed(width) ? 67108864 : 33554432);
        }
        if ((0x30000000 & changed) == 0x0) {
            dirty |= (composer.changed(height) ? 536870912 : 268435456);
        }
        // dirty has no room left after height, whose pair sits at bits 28 and 29, so compact's
        // verdict is kept in a separate int: 4 changed, 2 same.
        int dirtyCompact = composer.changed(compact) ? 4 : 2;
        // The card composes when dirty's masked bits differ from the all-same pattern or compact
        // changed; 306783378 is the mask 306783379 minus bit 0.
        if (composer.W(dirty & 0x1, (dirty & 306783379) != 306783378 || (dirtyCompact & 0x3) != 0x2)) {
            // The four theme colours are read once here and reused by the border, badges and icons
            // below.
            final long primary = AppTheme.colorScheme(composer).primary;
            final long secondary = AppTheme.colorScheme(composer).secondary;
            final long surface = AppTheme.colorScheme(composer).surface;
            final long error = AppTheme.colorScheme(composer).error;
            // Border colour target is primary when selected, secondary when next, and otherwise
            // surface at 30% alpha, animated over 200 ms.
            final State borderColor = ColorAnimations.animateColorAsState(isSelected ? primary : (isNext ? secondary : ColorValues.withAlpha(0.3f, surface)), AnimationSpecs.tween(200, 6, null), "borderColor", composer, 432, 8);
            // The next slot grows to 105% with a spring, and the others settle at 100%.
            final State scale = FloatAnimations.animateFloatAsState(isNext ? 1.05f : 1.0f, AnimationSpecs.spring(0.6f, 0.0f, 6, null), "scale", composer, 3120, 20);

            // First match wins: selected and emphasized gives 1.0 even when compact. Compact then
            // gives 0.78 when selected, 0.48 when next and 0.22 otherwise; non-compact gives 0.3,
            // 0.2 and 0.12. For example, a compact card that is next but not selected fades to
            // 0.48.
            final float targetAlpha;
            if (isEmphasized && isSelected) {
                targetAlpha = 1.0f;
            }
            else if (compact && isSelected) {
                targetAlpha = 0.78f;
            }
            else if (compact && isNext) {
                targetAlpha = 0.48f;
            }
            else if (compact) {
                targetAlpha = 0.22f;
            }
            else if (isSelected) {
                targetAlpha = 0.3f;
            }
            else if (isNext) {
                targetAlpha = 0.2f;
            }
            else {
                targetAlpha = 0.12f;
            }
            // Alpha changes animate over 300 ms and apply to the whole card through its modifier.
            final State alpha = FloatAnimations.animateFloatAsState(targetAlpha, AnimationSpecs.tween(300, 6, null), "alpha", composer, 3120, 20);

            // Compact cards use smaller parts: retake button 24 vs 36, retake icon 16 vs 22, done
            // badge 14 vs 18, number badge 16 vs 20, next icon 20 vs 28.
            final float retakeButtonSize;
            if (compact) {
                retakeButtonSize = 24.0f;
            }
            else {
                retakeButtonSize = 36.0f;
            }
            final float retakeIconSize;
            if (compact) {
                retakeIconSize = 16.0f;
            }
            else {
                retakeIconSize = 22.0f;
            }
            final float doneBadgeSize;
            if (compact) {
                doneBadgeSize = 14.0f;
            }
            else {
                doneBadgeSize = 18.0f;
            }
            final float doneIconSize;
            if (compact) {
                doneIconSize = 10.0f;
            }
            else {
                doneIconSize = 12.0f;
            }

            final float numberBadgeSize;
            if (!compact) {
                numberBadgeSize = 20.0f;
            }
            else {
                numberBadgeSize = 16.0f;
            }
            final float nextIconSize;
            if (!compact) {
                nextIconSize = 28.0f;
            }
            else {
                nextIconSize = 20.0f;
            }
            final float scaleValue = ((Number) scale.getValue()).floatValue();
            final Companion modifierCompanion = Companion.INSTANCE;
            // Modifier order is scale, then alpha, then fixed size, then clip to the medium shape;
            // background and border are added on top of the clipped box.
            final MergeableVisitor clipped = ModifierFactory.clip(BorderColors.size(AlphaModifiers.alpha(ScaleModifiers.scale(modifierCompanion, scaleValue, scaleValue), ((Number) alpha.getValue()).floatValue()), width, height), AppTheme.shapes(composer).medium);
            final long black = ColorValues.BLACK;
            // 70% black fills the card behind the image or placeholder.
            final long dimmedBlack = ColorValues.withAlpha(0.7f, black);
            final Shape rectangle = RectangleShapes.RECTANGLE;
            final MergeableVisitor withBackground = BackgroundModifiers.background(clipped, dimmedBlack, rectangle);
            final float borderWidth;
            // The next slot gets a thicker border, 3 instead of 2.
            if (isNext) {
                borderWidth = 3.0f;
            }
            else {
                borderWidth = 2.0f;
            }
            final MergeableVisitor bordered = BorderModifiers.border(withBackground, borderWidth, ((ColorValues) borderColor.getValue()).value, AppTheme.shapes(composer).medium);
            final BiasAlignment alignCenter = ComposeDefaults.ALIGN_CENTER;
            // Content is centred in the box; each badge overrides this with its own align.
            final MeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(alignCenter, false);
            // The card box node is emitted by hand. A new layout node is created on first
            // insertion and the existing one is reused on later passes, and then measure policy,
            // composition locals, key hash and modifier are written to it. The node stays open
            // until the final end(true), so the badges and text become its children.
            final int keyHash = Long.hashCode(composer.compoundKeyHash);
            final CompositionRef localMap = composer.getCurrentCompositionLocalMap();
            final MergeableVisitor materialized = LayoutHelper.materializeModifier(composer, bordered);
            CompositionLocals.NODE_COMPANION.getClass();
            composer.startReusableNode();
            final boolean inserting = composer.inserting;
            final NodeConstructor nodeConstructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeConstructor);
            }
            else {
                composer.useNode();
            }
            final NodeSetter setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setMeasurePolicy, measurePolicy);
            final NodeSetter setCompositionLocals = ComposeNodeSetters.SET_COMPOSITION_LOCALS;
            NodeUpdater.set(composer, setCompositionLocals, localMap);
            final Integer keyHashValue = keyHash;
            final NodeSetter setKeyHash = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(composer, setKeyHash, keyHashValue);
            NodeUpdater.initialize(composer);
            final NodeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, materialized);
            final BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // Three contents are possible: the photo with a done or retake badge, a next-photo
            // icon for the slot to fill next, or the slot number.
            if (photoPath != null) {
                composer.startReplaceGroup(-415034577);
                // File.lastModified and length return 0 for a missing file, so a missing path
                // still yields a key.
                final File file = new File(photoPath);
                final long lastModified = file.lastModified();
                final long length = file.length();
                // Keyed by path, file state and revision so a changed file reloads the preview
                composer.startMovableGroup(-844666158, new StringBuilder(photoPath).append("_").append(lastModified).append("_").append(length).append("_").append(revision).toString());
                // Descriptions count from 1, so index 0 is number 1.
                final int number = index + 1;
                final String description = Strings.prefixed(number, "Photo ");
                int imageSize;
                // Compact cards pass 520 to the preview instead of 360.
                if (compact) {
                    imageSize = 520;
                }
                else {
                    imageSize = 360;
                }
                PreviewBadgeKt.PreviewImage(file, null, description, BorderColors.FILL_MAX_SIZE, imageSize, 0, composer, 27696);
                composer.end(false);
                // Outside retake mode, a done badge with a check icon sits top-right; the empty
                // replace group in the other branch keeps the same group sequence between the two
                // states.
                if (!retakeMode) {
                    composer.startReplaceGroup(-414281742);
                    final MergeableVisitor doneBadge = BackgroundModifiers.background(ModifierFactory.clip(BorderColors.size(PaddingModifiers.padding(boxScope.align(modifierCompanion, badgeAlignment), compact ? 2.0f : 4.0f), doneBadgeSize), AppTheme.shapes(composer).extraSmall), primary, rectangle);
                    final MeasurePolicy doneMeasurePolicy = BoxMeasurePolicies.boxMeasurePolicy(alignCenter, false);
                    final int doneKeyHash = Long.hashCode(composer.compoundKeyHash);
                    final CompositionRef doneLocalMap = composer.getCurrentCompositionLocalMap();
                    final MergeableVisitor doneMaterialized = LayoutHelper.materializeModifier(composer, doneBadge);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, doneMeasurePolicy);
                    NodeUpdater.set(composer, setCompositionLocals, doneLocalMap);
                    ComposeNodes.setCompositeKeyHash(doneKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(composer, setModifier, doneMaterialized);
                    final ImageVector doneIcon = CheckIcon.get();
                    final long onPrimary = AppTheme.colorScheme(composer).onPrimary;
                    IconKt.Icon(doneIcon, null, BorderColors.size(modifierCompanion, doneIconSize), onPrimary, composer, 48, 0);
                    // end(true) closes the badge node and end(false) closes its replace group.
                    composer.end(true);
                    composer.end(false);
                }
                else {
                    composer.startReplaceGroup(-413506215);
                    composer.end(false);
                }
                // In retake mode, a clickable circle in the error colour takes the done badge's
                // corner.
                if (retakeMode) {
                    composer.startReplaceGroup(-413359988);
                    final MergeableVisitor retakeButton = BackgroundModifiers.background(ModifierFactory.clip(BorderColors.size(PaddingModifiers.padding(boxScope.align(modifierCompanion, badgeAlignment), compact ? 2.0f : 4.0f), retakeButtonSize), CircleShapes.CIRCLE), error, rectangle);
                    // The click callback is rebuilt when the index bits read 4 (changed) or the
                    // slot under 0x1c00000 reads changed; otherwise the remembered one is kept.
                    // For example, moving this card to index 2 yields a new RetakeClick(2).
                    final int inputsChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x1c00000) == 8388608 ? 1 : 0);
                    Object onRetake = composer.rememberedValue();
                    if (inputsChanged != 0 || onRetake == ComposerEmpty.EMPTY) {
                        onRetake = new RetakeClick(index);
                        composer.updateRememberedValue(onRetake);
                    }
                    // The remembered callback becomes the button's click action.
                    final MergeableVisitor clickableButton = ClickableModifiers.clickable(retakeButton, false, null, (Function0) onRetake, 15);
                    final MeasurePolicy retakeMeasurePolicy = BoxMeasurePolicies.boxMeasurePolicy(alignCenter, false);
                    final int retakeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    final CompositionRef retakeLocalMap = composer.getCurrentCompositionLocalMap();
                    final MergeableVisitor retakeMaterialized = LayoutHelper.materializeModifier(composer, clickableButton);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, retakeMeasurePolicy);
                    NodeUpdater.set(composer, setCompositionLocals, retakeLocalMap);
                    ComposeNodes.setCompositeKeyHash(retakeKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(composer, setModifier, retakeMaterialized);
                    // The content description, built from number, names the slot that the button
                    // retakes.
                    final ImageVector retakeIcon = RetakeIcon.get();
                    final String retakeDescription = Strings.prefixed(number, "Retake photo ");
                    final long onError = AppTheme.colorScheme(composer).onError;

                    IconKt.Icon(retakeIcon, retakeDescription, BorderColors.size(modifierCompanion, retakeIconSize), onError, composer, 0, 0);
                    composer.end(true);
                    composer.end(false);
                }
                else {
                    composer.startReplaceGroup(-412517191);
                    composer.end(false);
                }
                // Closes the replace group opened for the photo branch.
                composer.end(false);
            }
            else if (isNext) {
                // With no photo, only the slot marked next shows the next-photo icon, tinted
                // secondary.
                composer.startReplaceGroup(-412398399);
                final ImageVector nextIcon = NextPhotoIcon.get();
                final MergeableVisitor nextIconModifier = BorderColors.size(modifierCompanion, nextIconSize);

                IconKt.Icon(nextIcon, "Next photo", nextIconModifier, secondary, composer, 48, 0);
                composer.end(false);
            }
            else {
                // Any other empty slot shows its 1-based number in bold at 70% alpha.
                composer.startReplaceGroup(-412054268);
                final String slotNumber = String.valueOf(index + 1);
                final TextStyle titleStyle = AppTheme.typography(composer).titleMedium;
                final FontWeight weight = FontWeight.BOLD;

                TextComposables.Text(slotNumber, null, ColorValues.withAlpha(0.7f, AppColors.SLOT_NUMBER), 0L, weight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);

                composer.end(false);
            }
            long numberBadgeColor;
            // The top-left number badge is drawn in every case: 90% primary when selected, 90%
            // secondary when next, otherwise 70% black.
            if (isSelected) {
                numberBadgeColor = ColorValues.withAlpha(0.9f, primary);
            }
            else if (isNext) {
                numberBadgeColor = ColorValues.withAlpha(0.9f, secondary);
            }
            else {
                numberBadgeColor = ColorValues.withAlpha(0.7f, black);
            }
            final MergeableVisitor numberBadge = BackgroundModifiers.background(ModifierFactory.clip(BorderColors.size(PaddingModifiers.padding(boxScope.align(modifierCompanion, ComposeDefaults.ALIGN_TOP_START), compact ? 2.0f : 4.0f), numberBadgeSize), AppTheme.shapes(composer).extraSmall), numberBadgeColor, rectangle);
            final MeasurePolicy numberMeasurePolicy = BoxMeasurePolicies.boxMeasurePolicy(alignCenter, false);
            final int numberKeyHash = Long.hashCode(composer.compoundKeyHash);
            final CompositionRef numberLocalMap = composer.getCurrentCompositionLocalMap();
            final MergeableVisitor numberMaterialized = LayoutHelper.materializeModifier(composer, numberBadge);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            }
            else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, numberMeasurePolicy);
            NodeUpdater.set(composer, setCompositionLocals, numberLocalMap);
            ComposeNodes.setCompositeKeyHash(numberKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, setModifier, numberMaterialized);
            final String badgeNumber = String.valueOf(index + 1);
            TextStyle badgeStyle;
            // Both branches choose labelSmall and differ only in group key.
            if (compact) {
                composer.startReplaceGroup(1267350777);
                badgeStyle = AppTheme.typography(composer).labelSmall;
            }
            else {
                composer.startReplaceGroup(1267352089);
                badgeStyle = AppTheme.typography(composer).labelSmall;
            }
            composer.end(false);
            final FontWeight badgeWeight = FontWeight.BOLD;
            long badgeTextColor;
            if (isSelected) {
                composer.startReplaceGroup(1267355960);
                badgeTextColor = AppTheme.colorScheme(composer).onPrimary;
                composer.end(false);
            }
            else if (isNext) {
                composer.startReplaceGroup(1267357946);
                badgeTextColor = AppTheme.colorScheme(composer).onSecondary;
                composer.end(false);
            }
            else {
                // This group is closed before the colour is set, because white needs no theme
                // read.
                composer.startReplaceGroup(1267358676);
                composer.end(false);
                badgeTextColor = ColorValues.WHITE;
            }

            TextComposables.Text(badgeNumber, null, badgeTextColor, 0L, badgeWeight, null, 0L, null, null, 0L, 0, false, 0, 0, badgeStyle, composer, 1572864, 0, 131002);
            // The first end(true) closes the number badge node, and the second closes the card box
            // node opened above.
            composer.end(true);
            composer.end(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        // On recomposition, the block redraws the card with the same arguments and the caller's
        // flags.
        final RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PhotoCardRecompose(index, photoPath, isNext, isSelected, isEmphasized, retakeMode, revision, width, height, compact, changed);
        }
    }

    /**
     * Returns the cached icon after the first call; the first call builds it on a 24 by 24
     * viewport as one black-filled path.
     */
    public static final ImageVector buildHelpOutlineIcon() {
        if (helpOutlineIcon != null) {
            return helpOutlineIcon;
        }
        final String name = "AutoMirrored.Outlined.HelpOutline";

        final float defaultWidth = 24.0f;
        final float defaultHeight = 24.0f;
        final float viewportWidth = 24.0f;
        final float viewportHeight = 24.0f;


        final ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, 0L, 0, true, 96);
        int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;


        final SolidColor solidColor = new SolidColor(ColorValues.BLACK);
        // The path has four closed parts: a 2 by 2 square spanning x 11 to 13 and y 16 to 18, an
        // outer circle of radius 10 centred on (12, 12) starting at its top (12, 2), an inner
        // circle of radius 8 starting at its bottom (12, 20), and the hook above the square
        // starting at (12, 6).
        final PathBuilder pathBuilder = new PathBuilder(1, (byte)0);
        pathBuilder.moveTo(11.0f, 18.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(12.0f, 2.0f);
        pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        pathBuilder.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
        pathBuilder.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
        pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(12.0f, 20.0f);
        pathBuilder.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
        pathBuilder.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f);
        pathBuilder.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f);
        pathBuilder.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f);
        pathBuilder.close();
        pathBuilder.moveTo(12.0f, 6.0f);
        pathBuilder.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
        pathBuilder.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
        pathBuilder.curveToRelative(0.0f, 2.0f, -3.0f, 1.75f, -3.0f, 5.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.curveToRelative(0.0f, -2.25f, 3.0f, -2.5f, 3.0f, -5.0f);
        pathBuilder.curveToRelative(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f);
        pathBuilder.close();

        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor);
        final ImageVector icon = imageVectorBuilder.build();

        // Stored before returning so that later calls skip the build.
        PhotoBoothComposables.helpOutlineIcon = icon;
        return icon;
    }

    /**
     * Copies 8192 chars at a time until read returns -1; an empty reader gives "", and the reader
     * is not closed here.
     */
    public static final String readText( final Reader reader) throws IOException {
        final StringWriter writer = new StringWriter();
        final char[] cbuf = new char[8192];

        for (int len = reader.read(cbuf); len >= 0; len = reader.read(cbuf)) {
            writer.write(cbuf, 0, len);
        }

        final String string = writer.toString();
        string.getClass();
        return string;
    }
}
