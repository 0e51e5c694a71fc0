/*
 * Groups separate static helpers. Two composables draw a print preview and a calibration page. Two
 * functions rebuild an EmojiMetadataRepo with a different flow source or lazy value. A shared
 * background executor is created on first use. The calibration page works out a placement from
 * paper size, scale, rotation and quality, then shows it through drawPrintPreview in a row next to
 * its captions. Both composables use the same Composer restart-group pattern: they pack change
 * bits, run or skip their body based on those bits, and attach a lambda that holds their arguments
 * to the returned recompose scope.
 */
package unnamed;

import com.ourbooth.app.R;
import com.norvilor.photobooth.domain.printer.PrintBleedGeometry;
import com.norvilor.photobooth.domain.printer.PrintCanvasReference;
import com.norvilor.photobooth.domain.printer.PrintPreviewPlacement;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ExoUtils {

    public static final om0 negativeUnit;
    public static final om0 positiveUnit;
    public static final ScaleValueB negativeScale;
    public static final ScaleValueB positiveScale;
    /**
     * Null until the first getBackgroundExecutor call stores the executor it creates; later calls
     * return this same instance.
     */
    public static ExecutorService backgroundExecutor;

    static {
        negativeUnit = new om0(-1.0F);
        positiveUnit = new om0(1.0F);
        negativeScale = new ScaleValueB(-1.0F);
        positiveScale = new ScaleValueB(1.0F);
    }

    /**
     * Draws the placement through DrawOverlay using a remembered BleedGeometryLambda, built from
     * the placement's geometry, the optional user photo and the theme's primary, secondary and
     * tertiary colours; bit 4 of defaultFlags marks userPhoto as omitted, and null is then used.
     */
    public static final void drawPrintPreview(final PrintPreviewPlacement placement, final MergeableVisitor modifier, final SlotPoseBitmap userPhoto, final Composer g, final int changedFlags, final int defaultFlags) {
        placement.getClass();
        final ComposerImpl composer = (ComposerImpl) g;
        composer.startRestartGroup(876506157);
        // The low slot describes placement: 4 means it changed and 2 means it did not, so the
        // later test (dirty2 & 0xe) == 4 reads as "placement changed".
        final int dirty = changedFlags | (composer.changed(placement) ? 4 : 2);
        final int userPhotoDefault = defaultFlags & 4;
        final int dirty2;
        SlotPoseBitmap userPhoto2;
        // When userPhoto is defaulted, 0x180 fills both bits of its slot; otherwise 256 or 128
        // records whether the passed instance differs from last time.
        if (userPhotoDefault != 0) {
            dirty2 = dirty | 0x180;
            userPhoto2 = userPhoto;
        } else {
            userPhoto2 = userPhoto;
            dirty2 = dirty | (composer.changedInstance(userPhoto) ? 256 : 128);
        }
        // The second argument is false only when the bits under 0x93 equal 146, which is the
        // unchanged marker in each checked slot; when the body does not run, skipToGroupEnd keeps
        // the previous output.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            if (userPhotoDefault != 0) {
                userPhoto2 = null;
            }
            final PrintBleedGeometry geometry = placement.getGeometry();
            final long primary = ((SettingsHolder) composer.consume(AppThemeLocal.local)).colorScheme.primary;
            final long secondary = ((SettingsHolder) composer.consume(AppThemeLocal.local)).colorScheme.secondary;
            final long tertiary = ((SettingsHolder) composer.consume(AppThemeLocal.local)).colorScheme.tertiary;
            final boolean invalid = composer.changed(geometry) | ((dirty2 & 0xe) == 4) | composer.changedInstance(userPhoto2)
                    | composer.changed(secondary) | composer.changed(tertiary) | composer.changed(primary);
            // The lambda is rebuilt when geometry, placement, user photo or any of the three
            // colours changed, or when nothing is stored yet; otherwise the stored instance is
            // reused, so DrawOverlay receives the same object.
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == ComposerCompanion.Empty) {
                rememberedValue = new BleedGeometryLambda(geometry, placement, userPhoto2, secondary, primary, tertiary);
                composer.updateRememberedValue(rememberedValue);
            }
            DrawOverlay.draw(modifier, (Function1) rememberedValue, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, its block holds the original arguments and flags, so a restart
        // can repeat this call with the same inputs.
        final RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new PrintPreviewRestartLambda(placement, modifier, userPhoto2, changedFlags, defaultFlags);
        }
    }

    /**
     * Emits a row holding the print preview followed by three texts: the description, a paper-size
     * caption and a preview note. Bits 0x40, 0x80 and 0x100 of defaultFlags mark canvasReference,
     * calibrateRotationDeg and outputQuality as omitted; these then become null, 0 and 0.
     */
    public static final void drawCalibrationPage(float scale, float widthMm, float heightMm, long textColor, final String description, final MergeableVisitor modifier, PrintCanvasReference canvasReference, int calibrateRotationDeg, int outputQuality, final Composer g, final int changedFlags, final int defaultFlags) {
        description.getClass();
        final ComposerImpl composer = (ComposerImpl) g;
        composer.startRestartGroup(2093498515);
        // Each parameter gets a 3-bit slot: scale at bits 1-3, widthMm at 4-6, heightMm at 7-9,
        // textColor at 10-12 and description at 13-15. In each pair, the higher value marks a
        // change.
        final int dirty = changedFlags | (composer.changed(scale) ? 4 : 2) | (composer.changed(widthMm) ? 32 : 16)
                | (composer.changed(heightMm) ? 256 : 128) | (composer.changed(textColor) ? 2048 : 1024)
                | (composer.changed(description) ? 16384 : 8192);
        final int referenceDefault = defaultFlags & 0x40;
        final int dirty2 = referenceDefault != 0 ? dirty | 0x180000 :
                dirty | (composer.changed(canvasReference) ? 1048576 : 524288);
        final int rotationDefault = defaultFlags & 0x80;
        final int dirty3 = rotationDefault != 0 ? dirty2 | 0xc00000 :
                dirty2 | (composer.changed(calibrateRotationDeg) ? 8388608 : 4194304);
        final int qualityDefault = defaultFlags & 0x100;
        final int dirty4 = qualityDefault != 0 ? dirty3 | 0x6000000 :
                dirty3 | (composer.changed(outputQuality) ? 67108864 : 33554432);
        PrintCanvasReference reference;
        // 38347922 is 0x2492492, the unchanged marker in every one of the nine slots, so the
        // second argument is false only when no slot reports a change and bit 0 is clear.
        if (composer.shouldExecute(dirty4 & 1, (0x2492493 & dirty4) != 38347922)) {
            reference = referenceDefault != 0 ? null : canvasReference;
            if (rotationDefault != 0) calibrateRotationDeg = 0;
            if (qualityDefault != 0) outputQuality = 0;
            // Non-finite or non-positive sizes fall back to 102 x 152 mm.
            Float validWidth = widthMm;
            // NaN fails both tests and infinities fail the first, so a widthMm of NaN, infinity or
            // -5 all give 102.
            if (!(Math.abs(widthMm) <= Float.MAX_VALUE) || !(widthMm > 0.0F)) validWidth = null;
            final float paperWidth = validWidth != null ? validWidth : 102.0F;
            Float validHeight = null;
            if (Math.abs(heightMm) <= Float.MAX_VALUE && heightMm > 0.0F) validHeight = heightMm;
            final float paperHeight = validHeight != null ? validHeight : 152.0F;
            // The page uses 20 pixels per millimetre, clamped to at least 1: 102 mm gives 2040 px
            // and 152 mm gives 3040 px, while tiny positive sizes whose product rounds below 1
            // become 1.
            int widthPx = NumberUtils.roundFloatToInt(paperWidth * 20.0F);
            if (widthPx < 1) widthPx = 1;
            int heightPx = NumberUtils.roundFloatToInt(20.0F * paperHeight);
            if (heightPx < 1) heightPx = 1;
            // Without a reference, a new PrintCanvasReference of the pixel size produces the
            // placement; a supplied reference is used as given, with the same sizes, scale,
            // rotation and quality.
            final PrintPreviewPlacement placement = (reference == null ? new PrintCanvasReference(widthPx, heightPx, false, 4, null) :
                    reference).placement(widthPx, heightPx, scale, calibrateRotationDeg, outputQuality);
            final ModifierRef verticalAlignment = AlignmentDefaults.VERTICAL_BIAS_CENTER;
            final RowMeasurePolicy rowMeasurePolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(10.0F, true, new IndexedLambda(26)), verticalAlignment, composer, 54);
            final int hashCode = Long.hashCode(composer.compoundKeyHash);
            final CompositionRef compositionLocals = composer.currentCompositionLocalScope();
            final MergeableVisitor materializedModifier = LayoutHelper.resolveModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            // A new layout node is created only while inserting; otherwise the existing one is
            // reused. The setters below then attach the measure policy, composition locals, key
            // hash and modifier before children are emitted, and composer.end(true) closes the
            // node after the last Text.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactory.constructor);
            }
            else {
                composer.useNode();
            }
            ComposeNodeSetters2.set(composer, NodeSetters.SetMeasurePolicy, rowMeasurePolicy);
            ComposeNodeSetters2.set(composer, NodeSetters.SetResolvedCompositionLocals, compositionLocals);
            final Integer boxedHashCode = hashCode;
            ComposeNodeSetters2.set(composer, NodeSetters.SetCompositeKeyHash, boxedHashCode);
            ComposeNodeSetters2.endNode(composer);
            ComposeNodeSetters2.set(composer, NodeSetters.SetModifier, materializedModifier);
            // The preview takes weight 1 in the row and a width of 300; 48 and 4 are its changed
            // and default flags, and the 4 makes userPhoto default to null.
            drawPrintPreview(placement, BorderColors.width(BorderColors.weight(ModifierCompanion.INSTANCE, 1.0F), 300.0F), null, composer, 48, 4);
            final TextStyle2 bodyStyle = ((SettingsHolder) composer.consume(AppThemeLocal.local)).typography.bodyStyle;
            // The flag argument shifts description's slot down to Text's first slot (>> 12) and
            // textColor's slot to its third slot (>> 3). For example, a changed description
            // (16384) becomes 4 and a changed textColor (2048) becomes 256.
            TextComposables.Text(description, null, textColor, 0L, TextAttributes.emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0x180000 | dirty4 >> 12 & 0xe | dirty4 >> 3 & 0x380, 0, 131002);
            final Object[] objArr = new Object[2];
            // Sizes are formatted with one decimal in the default locale, so 102 prints as 102.0,
            // or with a comma in locales that use one.
            final String format = String.format(Locale.getDefault(), "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(paperWidth)}, 1));
            objArr[0] = format;
            final String format2 = String.format(Locale.getDefault(), "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(paperHeight)}, 1));
            objArr[1] = format2;
            String stringWithArgs = LogUtil.getStringWithArgs(R.string.calibration_paper_size, objArr, composer);
            final TextStyle2 captionStyle = ((SettingsHolder) composer.consume(AppThemeLocal.local)).typography.captionStyle;
            TextComposables.Text(stringWithArgs, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131070);
            final String noteText = LogUtil.getStringRes(composer, R.string.calibration_file_preview_note);
            final TextStyle2 hintStyle = ((SettingsHolder) composer.consume(AppThemeLocal.local)).typography.hintStyle;
            TextComposables.Text(noteText, null, ((SettingsHolder) composer.consume(AppThemeLocal.local)).colorScheme.highlight, 0L, null, null, 0L, null, new TextAlignSpec(3), 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 130042);
            composer.end(true);
        } else {
            // When the body is skipped, the caller's canvasReference is kept, so the restart
            // lambda receives the original argument rather than a null default.
            composer.skipToGroupEnd();
            reference = canvasReference;
        }
        final RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new CalibrationPageRestartLambda(scale, widthMm, heightMm, textColor, description, modifier, reference, calibrateRotationDeg, outputQuality, changedFlags, defaultFlags);
        }
    }

    /**
     * Rebuilds the repo while keeping its stateSource. Bit 2 of defaultFlags drops initialEffect,
     * and the repo's own flowSource is then kept; otherwise a PollingController over repo,
     * initialModel and initialEffect replaces it. The lazy part wraps the repo and initialModel in
     * a RepoLambda.
     */
    public static EmojiMetadataRepo withDispatcher(final EmojiMetadataRepo repo, final Dispatcher initialModel, Scheduler2 initialEffect, final int defaultFlags) {
        if ((defaultFlags & 2) != 0) {
            initialEffect = null;
        }
        repo.getClass();
        final LazyValue lazyValue = LazyFactory.create(LazyMode.NONE, new RepoLambda(repo, initialModel, false, 3));
        final StateSource stateSource = (StateSource) repo.stateSource;
        final FlowSource flowSource = initialEffect != null ? new PollingController(repo, initialModel, initialEffect, 0) : (FlowSource) repo.flowSource;
        return new EmojiMetadataRepo(stateSource, flowSource, lazyValue);
    }

    /**
     * An empty block returns the same repo instance. Otherwise the result is a new repo sharing
     * stateSource and flowSource, whose lazy part wraps the repo and block; a null repo or block
     * throws NullPointerException.
     */
    public static final EmojiMetadataRepo withEffects(final EmojiMetadataRepo repo, final EffectList block) {
        repo.getClass();
        block.getClass();
        if (block.isEmpty()) {
            return repo;
        }
        return new EmojiMetadataRepo((StateSource) repo.stateSource, (FlowSource) repo.flowSource,
                LazyFactory.create(LazyMode.NONE, new RepoLambda(repo, block, false, 4)));
    }

    /**
     * Returns the shared single-thread background executor, creating it on first use.
     */
    public static synchronized Executor getBackgroundExecutor() {
        // Synchronizing on the class means concurrent first calls to this method create only one
        // executor.
        ExecutorService executor = backgroundExecutor;
        if (executor == null) {
            // The value is not used; only the field read remains.
            final String tag = HandlerUtils.TAG;
            executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(1, "ExoPlayer:BackgroundExecutor"));
            backgroundExecutor = executor;
        }
        return executor;
    }
}
