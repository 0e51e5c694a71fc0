/*
 * Builds the Compose screen for editing a photo filter. A spinner shows until the view model is
 * ready, then a scaffold takes over. FilterStudioWideLayout pairs a preview column with an
 * adjustment panel, and the panel animates between sections of sliders for color, tone, HSL and
 * vintage settings. The FilterEntity is only read here (getters only): slider edits go out through
 * remembered setter objects bound to FilterStudioViewModel, and new values arrive as a new entity
 * on a later composition. Each composable folds its parameters into a dirty bitmask, skips when
 * nothing changed, builds layout nodes through the Updater setters, and registers a restart lambda
 * that re-enters it with the original arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.FilterEntity;
import com.norvilor.photobooth.domain.filters.FilterEnvelope;

import java.util.Arrays;
import java.util.List;

import kotlinx.serialization.json.Json;

/**
 * Holds the filter studio composables and two shared lists as static members; it has no instance
 * fields, so nothing here keeps state between calls except what the composer remembers.
 */
public abstract class FilterStudioComposables {
    /**
     * Eight category names in a fixed display order, built once when the class loads.
     */
    public static final List filterCategories = ListUtils.listOf(new String[]{"Custom", "Studio", "Portrait", "Cinematic",
            "Film", "B&W", "Vintage", "Mood"});
    /**
     * Eight HSL channels, each pairing a storage key, a label string resource and a swatch color.
     * HslSection starts on the first entry and uses the key to find that channel's object inside
     * the stored HSL JSON, so renaming a key would stop previously saved values from being found.
     * The color tints the channel row border, the caption text and one end of the saturation and
     * luminance gradients.
     */
    public static final List hslColorChannels = ListUtils.listOf(new HslChannel[]{
            new HslChannel("red", R.string.filter_studio_hsl_red, ColorUtils.color(4293874512L)),
            new HslChannel("orange", R.string.filter_studio_hsl_orange, ColorUtils.color(4294940672L)),
            new HslChannel("yellow", R.string.filter_studio_hsl_yellow, ColorUtils.color(4294961979L)),
            new HslChannel("green", R.string.filter_studio_hsl_green, ColorUtils.color(4283215696L)),
            new HslChannel("cyan", R.string.filter_studio_hsl_cyan, ColorUtils.color(4278238420L)),
            new HslChannel("blue", R.string.filter_studio_hsl_blue, ColorUtils.color(4280391411L)),
            new HslChannel("purple", R.string.filter_studio_hsl_purple, ColorUtils.color(4288423856L)),
            new HslChannel("magenta", R.string.filter_studio_hsl_magenta, ColorUtils.color(4293467747L))});

    /**
     * Color tab content, stacked with 16 dp spacing: a hint, the two-axis temperature/tint pad, a
     * rounded readout, a divider, then temperature, tint, saturation and vibrance sliders. The pad
     * gets setter ids 1 and 2 and the sliders ids 3 to 6. The pad and the sliders both display
     * values re-read from the entity on each pass, so after the view model publishes an update
     * they show the same numbers.
     */
    public static final void ColorSection(FilterEntity entity, FilterStudioViewModel viewModel, Composer composer,
            int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(913964659);
        // Each parameter owns a three-bit slot starting at bit 1. The lowest bit of a slot means
        // unchanged (2 for entity, 16 for viewModel) and the next bit means changed (4, 32). Bits
        // the caller already set in changed are kept by the OR.
        int dirty = changed | (impl.changed(entity) ? 4 : 2) | (impl.changedInstance(viewModel) ? 32 : 16);
        // Skip test: 0x13 keeps bit 0 and the low bit of both slots. With both unchanged and bit 0
        // clear the masked value is 2 + 16 = 18, and the body is skipped unless the composer
        // forces it. Example: a changed entity gives 4 | 16 = 20, masked to 16, which is not 18,
        // so the body runs.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The column node is built inline in a fixed order: measure policy, locals, composite
            // key hash, then modifier. A node is created only while the composer is inserting; on
            // recomposition the existing node is reused and only updated. The matching end(true)
            // further down closes it.
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(
                    new SpacedArrangement(16.0F, true, new AlignmentLambda(26)), Alignments.START, impl, 6);
            int keyHash = Long.hashCode(impl.compositeKeyHash);
            CompositionLocalMap localMap = impl.currentCompositionLocalMap();
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier materialized = ComposedModifiers.materialize(impl, base);
            ComposeUiNode.COMPANION.getClass();
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(LayoutNodeConstructors.CONSTRUCTOR);
            } else {
                impl.useNode();
            }
            Updater.set(impl, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            Updater.set(impl, NodeSetters.SET_LOCALS, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(impl, NodeSetters.SET_COMPOSITE_KEY_HASH, keyHashValue);
            Updater.reconcileCompositeKeyHash(impl);
            Updater.set(impl, NodeSetters.SET_MODIFIER, materialized);
            String hint = StringResources.stringResource(impl, R.string.filter_studio_color_wheel_hint);
            CompositionLocal themeLocal = AppThemeLocals.LOCAL_APP_THEME;
            TextStyle hintStyle = ((AppTheme) impl.consume(themeLocal)).typography.labelSmall;
            long hintColor = ((AppTheme) impl.consume(themeLocal)).colors.onSurfaceVariant;
            // The hint uses the theme's small label style and onSurfaceVariant color, with 4 dp of
            // bottom padding so it sits just above the pad.
            TextComponents.text(hint, PaddingModifiers.paddingEachDefault(base, 0.0F, 0.0F, 0.0F, 4.0F, 7), hintColor,
                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, impl, 48, 0, 131064);
            float temperature = entity.getTemperature();
            float tint = entity.getTint();
            // Every remembered setter here uses the same rule. The cached object is reused unless
            // the view model instance changed or the slot is still EMPTY on the first composition;
            // otherwise a new one is built and stored. This keeps the callback's identity stable
            // so child composables can skip. Remembered slots are matched by position, so the
            // order of these remember calls must stay the same from one composition to the next.
            boolean temperatureSetterChanged = impl.changedInstance(viewModel);
            Object temperatureSetter = impl.rememberedValue();
            EmptyValue empty = ComposerEmpty.EMPTY;
            if (temperatureSetterChanged || temperatureSetter == empty) {
                temperatureSetter = new FilterValueSetter(viewModel, 1);
                impl.updateRememberedValue(temperatureSetter);
            }
            Function1 onTemperatureChange = (Function1) temperatureSetter;
            boolean tintSetterChanged = impl.changedInstance(viewModel);
            Object tintSetter = impl.rememberedValue();
            if (tintSetterChanged || tintSetter == empty) {
                tintSetter = new FilterValueSetter(viewModel, 2);
                impl.updateRememberedValue(tintSetter);
            }
            // The pad fills the width at a 1.45:1 aspect ratio; for example, 290 px wide gives 200
            // px tall. The pad computes no flag for its modifier, and 24576 (0x6000) sets that
            // slot to static, with both bits set.
            TemperatureTintPad(temperature, tint, onTemperatureChange, (Function1) tintSetter,
                    AspectRatioModifiers.aspectRatio(SizeModifiers.fillMaxWidth(base, 1.0F), 1.45F, false), impl,
                    24576);
            // Shows the rounded temperature and tint under the pad, each colored by its sign.
            TemperatureTintReadout(entity.getTemperature(), entity.getTint(), impl, 0);
            Dividers.horizontalDivider(null, 0.0F, ((AppTheme) impl.consume(themeLocal)).colors.outlineVariant, impl,
                    0, 3);
            String temperatureLabel = StringResources.stringResource(impl, R.string.filter_studio_temperature);
            float temperatureValue = entity.getTemperature();
            // Temperature spans -100..100 with a neutral default of 0. The default mark therefore
            // sits at the track's middle (fraction 0.5), and the badge shows whole numbers. The
            // gradient runs between the same cool and warm literals the readout uses for negative
            // and positive temperature.
            ColorValue[] temperatureColors = new ColorValue[2];
            long coolColor = ColorUtils.color(4282557941L);
            temperatureColors[0] = new ColorValue(coolColor);
            long warmColor = ColorUtils.color(4294953512L);
            temperatureColors[1] = new ColorValue(warmColor);
            List temperatureGradient = ListUtils.listOf(temperatureColors);
            boolean temperatureSliderChanged = impl.changedInstance(viewModel);
            Object temperatureSliderSetter = impl.rememberedValue();
            if (temperatureSliderChanged || temperatureSliderSetter == empty) {
                temperatureSliderSetter = new FilterValueSetter(viewModel, 3);
                impl.updateRememberedValue(temperatureSliderSetter);
            }
            // 199680 is 0x30C00, which marks the max slot (0xC00) and the gradient slot (0x30000)
            // as static. The defaults argument 16 tells AdjustmentSlider to replace defaultValue
            // with 0, the same value passed here.
            AdjustmentSlider(temperatureLabel, temperatureValue, -100.0F, 100.0F, 0.0F, temperatureGradient,
                    (Function1) temperatureSliderSetter, impl, 199680, 16);
            String tintLabel = StringResources.stringResource(impl, R.string.filter_studio_tint);
            float tintValue = entity.getTint();
            // The tint gradient runs between the same green and magenta literals the readout uses
            // for negative and positive tint.
            ColorValue[] tintColors = new ColorValue[2];
            long greenTint = ColorUtils.color(4284922730L);
            tintColors[0] = new ColorValue(greenTint);
            long magentaTint = ColorUtils.color(4289415100L);
            tintColors[1] = new ColorValue(magentaTint);
            List tintGradient = ListUtils.listOf(tintColors);
            boolean tintSliderChanged = impl.changedInstance(viewModel);
            Object tintSliderSetter = impl.rememberedValue();
            if (tintSliderChanged || tintSliderSetter == empty) {
                tintSliderSetter = new FilterValueSetter(viewModel, 4);
                impl.updateRememberedValue(tintSliderSetter);
            }
            AdjustmentSlider(tintLabel, tintValue, -100.0F, 100.0F, 0.0F, tintGradient, (Function1) tintSliderSetter,
                    impl, 199680, 16);
            String saturationLabel = StringResources.stringResource(impl, R.string.filter_studio_saturation);
            // Saturation acts as a factor: range 0..2 with default 1. Because 0..2 is neither
            // signed nor exactly 0..100, the badge shows two decimals (1.00 at the default), and
            // the default mark sits at the middle.
            float saturation = entity.getSaturation();
            ColorValue[] saturationColors = new ColorValue[2];
            long mutedColor = ColorUtils.color(4288585374L);
            saturationColors[0] = new ColorValue(mutedColor);
            long vividColor = ColorUtils.color(4294922834L);
            saturationColors[1] = new ColorValue(vividColor);
            List saturationGradient = ListUtils.listOf(saturationColors);
            boolean saturationChanged = impl.changedInstance(viewModel);
            Object saturationSetter = impl.rememberedValue();
            if (saturationChanged || saturationSetter == empty) {
                saturationSetter = new FilterValueSetter(viewModel, 5);
                impl.updateRememberedValue(saturationSetter);
            }
            // 224640 is 0x36D80, which marks the min (0x180), max (0xC00), defaultValue (0x6000)
            // and gradient (0x30000) slots as static. Defaults 0 keeps the 1.0 default given here
            // instead of resetting it to 0.
            AdjustmentSlider(saturationLabel, saturation, 0.0F, 2.0F, 1.0F, saturationGradient,
                    (Function1) saturationSetter, impl, 224640, 0);
            // Vibrance uses the signed -100..100 range with default 0, like temperature and tint.
            String vibranceLabel = StringResources.stringResource(impl, R.string.filter_studio_vibrance);
            float vibrance = entity.getVibrance();
            ColorValue[] vibranceColors = new ColorValue[2];
            long dullColor = ColorUtils.color(4285887861L);
            vibranceColors[0] = new ColorValue(dullColor);
            long brightColor = ColorUtils.color(4292886779L);
            vibranceColors[1] = new ColorValue(brightColor);
            List vibranceGradient = ListUtils.listOf(vibranceColors);
            boolean vibranceChanged = impl.changedInstance(viewModel);
            Object vibranceSetter = impl.rememberedValue();
            if (vibranceChanged || vibranceSetter == empty) {
                vibranceSetter = new FilterValueSetter(viewModel, 6);
                impl.updateRememberedValue(vibranceSetter);
            }
            AdjustmentSlider(vibranceLabel, vibrance, -100.0F, 100.0F, 0.0F, vibranceGradient,
                    (Function1) vibranceSetter, impl, 199680, 16);
            // Closes the column node opened by startReusableNode above; every node start must be
            // closed before the restart group ends.
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope when something read inside the group can trigger
        // recomposition. Its block then re-invokes the section with the original changed value,
        // not the dirty one, so the flags are recomputed on restart. The last argument tells the
        // shared SectionRestartLambda which section to re-enter: 0 here, 1 Tone, 2 HSL, 3 Vintage.
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionRestartLambda(entity, viewModel, changed, 0);
        }
    }

    /**
     * Wraps the studio body in a full-size BoxWithConstraints and passes all thirteen arguments to
     * FilterStudioContentLambda, which composes inside that box and can read its constraints. This
     * method only decides whether to recompose; it does no layout of its own.
     */
    public static final void FilterStudioContent(Object previewSource, FilterEntity entity, boolean showOriginal,
            Function0 onToggleOriginal, boolean isEditingName, String draftName, Function1 onDraftNameChange,
            Function0 onStartEditing, Function0 onConfirmName, Function1 onCategorySelected, AdjustmentTab selectedTab,
            Function1 onTabSelected, FilterStudioViewModel viewModel, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1252744142);
        int dirty = changed | (impl.changedInstance(previewSource) ? 4 : 2) | (impl.changed(entity) ? 32 : 16);
        // Slots follow declaration order: previewSource 2/4, entity 16/32, showOriginal 128/256,
        // onToggleOriginal 1024/2048, isEditingName 8192/16384, draftName 65536/131072,
        // onDraftNameChange 524288/1048576, onConfirmName 33554432/67108864 and onCategorySelected
        // 268435456/536870912. Parameters after the tenth slot go into a second int, dirtyTabs,
        // because one int holds ten three-bit slots.
        int dirtyAll = dirty | (impl.changed(showOriginal) ? 256 : 128)
                | (impl.changedInstance(onToggleOriginal) ? 2048 : 1024) | (impl.changed(isEditingName) ? 16384 : 8192)
                | (impl.changed(draftName) ? 131072 : 65536)
                | (impl.changedInstance(onDraftNameChange) ? 1048576 : 524288)
                | (impl.changedInstance(onConfirmName) ? 67108864 : 33554432)
                | (impl.changedInstance(onCategorySelected) ? 536870912 : 268435456);
        int dirtyTabs = (impl.changed(selectedTab.ordinal()) ? 4 : 2) | (impl.changedInstance(onTabSelected) ? 32 : 16)
                | (impl.changedInstance(viewModel) ? 256 : 128);
        // 0x12492493 keeps bit 0 plus the low bit of each slot. 306783378 (0x12492492) is the
        // value when each of those slots reads unchanged and bit 0 is clear. The second int is
        // tested the same way: 0x93 against 146 (2 + 16 + 128) for selectedTab, onTabSelected and
        // viewModel.
        if (impl.shouldExecute(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378 || (dirtyTabs & 0x93) != 146)) {
            // rememberComposableLambda ties the content lambda to a fixed key, so the same lambda
            // instance survives recompositions while the arguments it captures are updated.
            BoxWithConstraintsLayout.boxWithConstraints(SizeModifiers.FILL_MAX_SIZE, null,
                    ComposableLambdas.rememberComposableLambda(-733251684,
                            new FilterStudioContentLambda(previewSource, entity, showOriginal, onToggleOriginal,
                                    isEditingName, draftName, onDraftNameChange, onStartEditing, onConfirmName,
                                    onCategorySelected, viewModel, selectedTab, onTabSelected),
                            impl),
                    impl, 3078, 6);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            // The shared FilterStudioContentRestartLambda is told by its last argument which
            // composable to re-enter: 1 here, 0 in FilterStudioWideLayout.
            scope.block = new FilterStudioContentRestartLambda(previewSource, entity, showOriginal, onToggleOriginal,
                    isEditingName, draftName, onDraftNameChange, onStartEditing, onConfirmName, onCategorySelected,
                    selectedTab, onTabSelected, viewModel, changed, 1);
        }
    }

    /**
     * Vintage tab: fade, vignette and grain sliders, each 0..100 with default 0, spaced 4 dp apart
     * and writing through setter ids 14 to 16. The default equals the range minimum, so no default
     * mark is drawn. The range is exactly 0..100, so the badge shows whole numbers.
     */
    public static final void VintageSection(FilterEntity entity, FilterStudioViewModel viewModel, Composer composer,
            int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-440236748);
        // Same slot layout and skip test as ColorSection: entity 2/4, viewModel 16/32, and the
        // body is skipped when dirty & 0x13 equals 18.
        int dirty = (impl.changed(entity) ? 4 : 2) | changed | (impl.changedInstance(viewModel) ? 32 : 16);
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(
                    new SpacedArrangement(4.0F, true, new AlignmentLambda(26)), Alignments.START, impl, 6);
            int keyHash = Long.hashCode(impl.compositeKeyHash);
            CompositionLocalMap localMap = impl.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(impl, ModifierCompanion.INSTANCE);
            ComposeUiNode.COMPANION.getClass();
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(LayoutNodeConstructors.CONSTRUCTOR);
            } else {
                impl.useNode();
            }
            Updater.set(impl, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            Updater.set(impl, NodeSetters.SET_LOCALS, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(impl, NodeSetters.SET_COMPOSITE_KEY_HASH, keyHashValue);
            Updater.reconcileCompositeKeyHash(impl);
            Updater.set(impl, NodeSetters.SET_MODIFIER, materialized);
            String fadeLabel = StringResources.stringResource(impl, R.string.filter_studio_fade);
            float fade = entity.getFade();
            ColorValue[] fadeColors = new ColorValue[2];
            // The fade gradient starts on the dark literal that also starts the brightness and
            // luminance gradients and ends the contrast gradient.
            long fadeStart = ColorUtils.color(4280361249L);
            fadeColors[0] = new ColorValue(fadeStart);
            long fadeEnd = ColorUtils.color(4286091420L);
            fadeColors[1] = new ColorValue(fadeEnd);
            List fadeGradient = ListUtils.listOf(fadeColors);
            boolean fadeChanged = impl.changedInstance(viewModel);
            Object fadeSetter = impl.rememberedValue();
            EmptyValue empty = ComposerEmpty.EMPTY;
            if (fadeChanged || fadeSetter == empty) {
                fadeSetter = new FilterValueSetter(viewModel, 14);
                impl.updateRememberedValue(fadeSetter);
            }
            // Min, max, defaultValue and gradient are passed as static (224640), and defaults 0
            // uses the 0.0 default as given.
            AdjustmentSlider(fadeLabel, fade, 0.0F, 100.0F, 0.0F, fadeGradient, (Function1) fadeSetter, impl, 224640,
                    0);
            String vignetteLabel = StringResources.stringResource(impl, R.string.filter_studio_vignette);
            float vignette = entity.getVignette();
            ColorValue[] vignetteColors = new ColorValue[2];
            long vignetteStart = ColorUtils.color(4282532418L);
            vignetteColors[0] = new ColorValue(vignetteStart);
            // The vignette gradient starts on the literal that also ends the blacks gradient and
            // starts the grain gradient, and ends on the literal that starts the shadows and
            // blacks gradients.
            long vignetteEnd = ColorUtils.color(4278190080L);
            vignetteColors[1] = new ColorValue(vignetteEnd);
            List vignetteGradient = ListUtils.listOf(vignetteColors);
            boolean vignetteChanged = impl.changedInstance(viewModel);
            Object vignetteSetter = impl.rememberedValue();
            if (vignetteChanged || vignetteSetter == empty) {
                vignetteSetter = new FilterValueSetter(viewModel, 15);
                impl.updateRememberedValue(vignetteSetter);
            }
            AdjustmentSlider(vignetteLabel, vignette, 0.0F, 100.0F, 0.0F, vignetteGradient,
                    (Function1) vignetteSetter, impl, 224640, 0);
            String grainLabel = StringResources.stringResource(impl, R.string.filter_studio_grain);
            float grain = entity.getGrain();
            ColorValue[] grainColors = new ColorValue[2];
            long grainStart = ColorUtils.color(4282532418L);
            grainColors[0] = new ColorValue(grainStart);
            long grainEnd = ColorUtils.color(4290624957L);
            grainColors[1] = new ColorValue(grainEnd);
            List grainGradient = ListUtils.listOf(grainColors);
            boolean grainChanged = impl.changedInstance(viewModel);
            Object grainSetter = impl.rememberedValue();
            if (grainChanged || grainSetter == empty) {
                grainSetter = new FilterValueSetter(viewModel, 16);
                impl.updateRememberedValue(grainSetter);
            }
            AdjustmentSlider(grainLabel, grain, 0.0F, 100.0F, 0.0F, grainGradient, (Function1) grainSetter, impl,
                    224640, 0);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionRestartLambda(entity, viewModel, changed, 3);
        }
    }

    /**
     * Two-pane layout in a Row that fills the screen on the theme background. A padded column
     * weighted 0.55 holds the preview and the name/category header. A column weighted 0.45 holds
     * the adjustment panel on the surface color. The caller's change flags are re-packed into each
     * callee's slot layout, so children can skip without comparing their parameters again.
     */
    public static final void FilterStudioWideLayout(Object previewSource, FilterEntity entity, boolean showOriginal,
            Function0 onToggleOriginal, boolean isEditingName, String draftName, Function1 onDraftNameChange,
            Function0 onStartEditing, Function0 onConfirmName, Function1 onCategorySelected, AdjustmentTab selectedTab,
            Function1 onTabSelected, FilterStudioViewModel viewModel, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1048539456);
        int dirty = changed | (impl.changedInstance(previewSource) ? 4 : 2) | (impl.changed(entity) ? 32 : 16);
        int dirtyAll = dirty | (impl.changed(showOriginal) ? 256 : 128)
                | (impl.changedInstance(onToggleOriginal) ? 2048 : 1024) | (impl.changed(isEditingName) ? 16384 : 8192)
                | (impl.changed(draftName) ? 131072 : 65536)
                | (impl.changedInstance(onDraftNameChange) ? 1048576 : 524288)
                | (impl.changedInstance(onConfirmName) ? 67108864 : 33554432)
                | (impl.changedInstance(onCategorySelected) ? 536870912 : 268435456);
        int dirtyTabs = (impl.changed(selectedTab.ordinal()) ? 4 : 2) | (impl.changedInstance(onTabSelected) ? 32 : 16);
        // dirtyPanel adds the viewModel slot (128/256) to the tab slots, so selectedTab sits at
        // 2/4, onTabSelected at 16/32 and viewModel at 128/256.
        int dirtyPanel = (!impl.changedInstance(viewModel) ? 128 : 256) | dirtyTabs;
        if (impl.shouldExecute(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378 || (dirtyPanel & 0x93) != 146)) {
            FillElement fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            CompositionLocal themeLocal = AppThemeLocals.LOCAL_APP_THEME;
            long background = ((AppTheme) impl.consume(themeLocal)).colors.background;
            Shape rectangle = Shapes.RECTANGLE;
            Modifier rowModifier = BackgroundModifiers.background(fillMaxSize, background, rectangle);
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, Alignments.TOP, impl, 0);
            int keyHash = Long.hashCode(impl.compositeKeyHash);
            CompositionLocalMap localMap = impl.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(impl, rowModifier);
            ComposeUiNode.COMPANION.getClass();
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            NodeConstructor nodeConstructor = LayoutNodeConstructors.CONSTRUCTOR;
            if (inserting) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(impl, setMeasurePolicy, rowPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updater.set(impl, setLocals, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            Updater.set(impl, setKeyHash, keyHashValue);
            Updater.reconcileCompositeKeyHash(impl);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(impl, setModifier, materialized);
            // The weights 0.55 and 0.45 add up to 1, and the row has no unweighted children, so
            // the panes split its width 55:45. For example, a 1000 px row gives 550 px and 450 px.
            float previewWeight = 0.55F;
            if (!(0.55F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            // The preview column fills the pane's height, is inset 16 dp on every side, and spaces
            // its children 12 dp apart.
            Modifier previewColumnModifier = PaddingModifiers.padding(SizeModifiers.fillMaxHeight(
                    new LayoutWeightElement(0.55F > Float.MAX_VALUE ? Float.MAX_VALUE : previewWeight, true), 1.0F),
                    16.0F);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(
                    new SpacedArrangement(12.0F, true, new AlignmentLambda(26)), Alignments.START, impl, 6);
            int columnKeyHash = Long.hashCode(impl.compositeKeyHash);
            CompositionLocalMap columnLocalMap = impl.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifiers.materialize(impl, previewColumnModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            Updater.set(impl, setMeasurePolicy, columnPolicy);
            Updater.set(impl, setLocals, columnLocalMap);
            ComposeInlineHelpers.setCompositeKeyHash(columnKeyHash, impl, setKeyHash, impl);
            // The preview gets weight 1 inside the column, so it takes the height left over after
            // the header. dirtyAll & 0x1ffe forwards the first four slots as they are
            // (previewSource, entity, showOriginal, onToggleOriginal), because FilterPreview
            // declares them in the same positions.
            FilterPreview(previewSource, entity, showOriginal, onToggleOriginal, SizeModifiers.fillMaxWidth(
                    WeightHelpers.setModifierAndWeight(impl, columnMaterialized, setModifier, 1.0F, true), 1.0F), impl,
                    dirtyAll & 0x1ffe);
            // Re-packing for FilterHeader. Entity sits at bits 4-6 here and bits 1-3 there, so >>
            // 3 moves it. The other header parameters sit nine bits higher here. Example: a
            // changed isEditingName is 16384, and >> 9 gives 32, the changed mark of the header's
            // second slot. onStartEditing has no flag here, so its slot is set to static with
            // 0x6000.
            int entityFlags = dirtyAll >> 3 & 0xe;
            int headerFlags = dirtyAll >> 9;
            // Defaults 384 (0x180) marks modifier and compact as omitted. The header then forces
            // compact to false, so it uses 16/12 dp padding and a 150 dp limit on the category
            // button.
            FilterHeader(entity, isEditingName, draftName, onDraftNameChange, onStartEditing, onConfirmName,
                    onCategorySelected, null, false, impl,
                    entityFlags | headerFlags & 0x70 | headerFlags & 0x380 | headerFlags & 0x1c00 | 0x6000
                            | 0x70000 & headerFlags | headerFlags & 0x380000,
                    384);
            // Closes the preview column so the panel becomes the row's second child.
            impl.end(true);
            float panelWeight = 0.45F;
            if (!(0.45F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            // The panel pane fills the height at weight 0.45, with the theme surface color drawn
            // behind it.
            Modifier panelModifier = BackgroundModifiers.background(SizeModifiers.fillMaxHeight(
                    new LayoutWeightElement(0.45F > Float.MAX_VALUE ? Float.MAX_VALUE : panelWeight, true), 1.0F),
                    ((AppTheme) impl.consume(themeLocal)).colors.surface, rectangle);
            // Re-packing for AdjustmentPanel. << 6 moves selectedTab from 2/4 to 128/256 and
            // onTabSelected from 16/32 to 1024/2048, and >> 3 moves viewModel from 128/256 to
            // 16/32, matching the panel's parameter order. Defaults 96 (0x60) omits compact and
            // contentPadding, so the panel is non-compact with 16/14 dp padding.
            int panelFlags = dirtyPanel << 6;
            AdjustmentPanel(entity, viewModel, selectedTab, onTabSelected, panelModifier, false, null, impl,
                    entityFlags | dirtyPanel >> 3 & 0x70 | panelFlags & 0x380 | panelFlags & 0x1c00, 96);
            // Closes the outer row.
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new FilterStudioContentRestartLambda(previewSource, entity, showOriginal, onToggleOriginal,
                    isEditingName, draftName, onDraftNameChange, onStartEditing, onConfirmName, onCategorySelected,
                    selectedTab, onTabSelected, viewModel, changed, 0);
        }
    }

    /**
     * Adjustment panel: a header, the tab strip, a 1 dp divider, then a vertically scrolling
     * padded column whose content animates whenever selectedTab changes. Whether the filter counts
     * as a studio filter is decided from the entity's stored HSL envelope and handed to the tabs.
     * modifier, compact and contentPadding can be omitted through defaults bits 0x10, 0x20 and
     * 0x40.
     */
    public static final void AdjustmentPanel(FilterEntity entity, FilterStudioViewModel viewModel,
            AdjustmentTab selectedTab, Function1 onTabSelected, Modifier modifier, boolean compact,
            PaddingValues contentPadding, Composer composer, int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1660100693);
        int dirty;
        // A slot is compared only when the caller left it blank, with both bits clear. A caller
        // that already knows the state, as FilterStudioWideLayout does, saves the comparison.
        if ((changed & 6) == 0) {
            dirty = (impl.changed(entity) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(viewModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(selectedTab.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedInstance(onTabSelected) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        Modifier resolvedModifier;
        // An omitted modifier sets its slot to static (0x6000). The placeholder is replaced by
        // ModifierCompanion only inside the executing branch, so the skip decision does not depend
        // on whatever was passed in.
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            resolvedModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            resolvedModifier = modifier;
            dirty |= impl.changed(modifier) ? 16384 : 8192;
        } else {
            resolvedModifier = modifier;
        }
        int compactDefault = defaults & 0x20;
        if (compactDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= impl.changed(compact) ? 131072 : 65536;
        }
        int paddingDefault = defaults & 0x40;
        PaddingValues resolvedPadding;
        if (paddingDefault != 0) {
            dirty |= 0x180000;
            resolvedPadding = contentPadding;
        } else if ((0x180000 & changed) == 0) {
            resolvedPadding = contentPadding;
            dirty |= impl.changed(contentPadding) ? 1048576 : 524288;
        } else {
            resolvedPadding = contentPadding;
        }
        if (impl.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            if (modifierDefault != 0) {
                resolvedModifier = ModifierCompanion.INSTANCE;
            }
            if (compactDefault != 0) {
                compact = false;
            }
            if (paddingDefault != 0) {
                // The default content padding is 16 dp left and right and 14 dp top and bottom.
                resolvedPadding = new PaddingValuesImpl(16.0F, 14.0F, 16.0F, 14.0F);
            }
            HorizontalAlignment start = Alignments.START;
            VerticalArrangement top = Arrangements.TOP;
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(top, start, impl, 0);
            int keyHash = Long.hashCode(impl.compositeKeyHash);
            CompositionLocalMap localMap = impl.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(impl, resolvedModifier);
            ComposeUiNode.COMPANION.getClass();
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            NodeConstructor nodeConstructor = LayoutNodeConstructors.CONSTRUCTOR;
            if (inserting) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(impl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updater.set(impl, setLocals, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            Updater.set(impl, setKeyHash, keyHashValue);
            Updater.reconcileCompositeKeyHash(impl);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(impl, setModifier, materialized);
            // dirty & 0x7e forwards the entity and viewModel slots as they are, because the header
            // takes those two first and second.
            AdjustmentPanelHeader.header(entity, viewModel, impl, dirty & 0x7e);
            Json json = FilterCodec.json;
            // The filter is treated as a studio filter only when the HSL field parses to an
            // envelope whose legacyBase flag is false; a value that does not parse, or a legacy
            // envelope, gives false. The parse runs again on each executed pass because its result
            // is not remembered.
            FilterEnvelope envelope = FilterCodec.parseFilterEnvelope(entity.getHslAdjustments());
            boolean isStudioFilter;
            if (envelope != null && !envelope.getLegacyBase()) {
                isStudioFilter = true;
            } else {
                isStudioFilter = false;
            }
            // tabFlags shifts selectedTab (256) and onTabSelected (2048) down to the tabs' first
            // two slots (4, 32), and compact (131072) to their fourth slot (2048). The 0x1c7e mask
            // drops the third slot, because isStudioFilter is computed here and the tabs compare
            // it themselves.
            int tabFlags = dirty >> 6;
            int selectedTabFlags = tabFlags & 0xe;
            AdjustmentTabs(selectedTab, onTabSelected, isStudioFilter, compact, impl, tabFlags & 0x1c7e);
            Dividers.horizontalDivider(null, 1.0F,
                    ((AppTheme) impl.consume(AppThemeLocals.LOCAL_APP_THEME)).colors.outlineVariant, impl, 48, 1);
            // One scroll state is remembered at this position. The scroll offset survives
            // recomposition and is shared by every tab's content, since the animated content lives
            // inside this single scrolled column.
            ScrollState scrollState = ScrollModifiers.rememberScrollState(impl);
            Modifier contentModifier = PaddingModifiers.paddingValues(
                    ScrollModifiers.scroll(SizeModifiers.FILL_MAX_SIZE, scrollState, true), resolvedPadding);
            ColumnMeasurePolicy contentPolicy = ColumnLayouts.columnMeasurePolicy(top, start, impl, 0);
            int contentKeyHash = Long.hashCode(impl.compositeKeyHash);
            CompositionLocalMap contentLocalMap = impl.currentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifiers.materialize(impl, contentModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            Updater.set(impl, setMeasurePolicy, contentPolicy);
            Updater.set(impl, setLocals, contentLocalMap);
            ComposeInlineHelpers.setCompositeKeyHash(contentKeyHash, impl, setKeyHash, impl);
            Updater.set(impl, setModifier, contentMaterialized);
            // The transition spec is created once and then reused, because it captures nothing
            // from this call.
            Object transitionSpec = impl.rememberedValue();
            if (transitionSpec == ComposerEmpty.EMPTY) {
                transitionSpec = new TabContentTransition(28);
                impl.updateRememberedValue(transitionSpec);
            }
            // AnimatedContent keys its animation on selectedTab and is labeled "tab_content". The
            // content lambda receives the entity and the view model to build the section for the
            // tab it is given. selectedTabFlags forwards selectedTab's slot, and 0x186180 sets the
            // transition spec, label and content slots to static.
            AnimatedContents.animatedContent(selectedTab, null, (Function1) transitionSpec, null, "tab_content", null,
                    ComposableLambdas.rememberComposableLambda(1087246481, new TabContentLambda(entity, 5, viewModel),
                            impl),
                    impl, selectedTabFlags | 0x186180, 42);
            // Two closes in order: first the scrolling content column, then the outer panel
            // column.
            impl.end(true);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new AdjustmentPanelRestartLambda(entity, viewModel, selectedTab, onTabSelected,
                    resolvedModifier, compact, resolvedPadding, changed, defaults);
        }
    }

    /**
     * Rounded header card for the filter's name and category. In editing mode it shows a text
     * field bound to draftName and a confirm button; otherwise it shows the display name and
     * category with an edit button. A category button at the end opens a dropdown whose expanded
     * flag is local remembered state, not view-model state. compact shrinks the padding and the
     * category button's maximum width.
     */
    public static final void FilterHeader(FilterEntity entity, boolean isEditingName, String draftName,
            Function1 onDraftNameChange, Function0 onStartEditing, Function0 onConfirmName,
            Function1 onCategorySelected, Modifier modifier, boolean compact, Composer composer, int changed,
            int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1724306454);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(entity) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(isEditingName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(draftName) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedInstance(onDraftNameChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changedInstance(onStartEditing) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changedInstance(onConfirmName) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= impl.changedInstance(onCategorySelected) ? 1048576 : 524288;
        }
        // 0xc00000 sets the modifier slot (bits 22-24) to static up front, since the modifier is
        // not compared. An omitted compact adds 0x6000000, which sets its slot (bits 25-27) to
        // static as well.
        int dirtyAll = 0xc00000 | dirty;
        int compactDefault = defaults & 0x100;
        if (compactDefault != 0) {
            dirtyAll = 0x6c00000 | dirty;
        } else if ((0x6000000 & changed) == 0) {
            dirtyAll |= impl.changed(compact) ? 67108864 : 33554432;
        }
        Modifier resolvedModifier;
        // 0x2492493 covers bit 0 plus the low bit of nine slots, and 38347922 (0x2492492) means
        // each of those slots reads unchanged.
        if (impl.shouldExecute(dirtyAll & 1, (0x2492493 & dirtyAll) != 38347922)) {
            if (compactDefault != 0) {
                compact = false;
            }
            // The menu's expanded flag is remembered once per header and starts closed. It
            // survives recomposition but not removal of the header from the composition.
            Object menuHolder = impl.rememberedValue();
            EmptyValue empty = ComposerEmpty.EMPTY;
            if (menuHolder == empty) {
                menuHolder = SnapshotStates.mutableStateOf(Boolean.FALSE);
                impl.updateRememberedValue(menuHolder);
            }
            MutableState categoryMenuExpanded = (MutableState) menuHolder;
            // Compact headers use 14 dp horizontal and 10 dp vertical padding; regular headers use
            // 16 dp and 12 dp.
            float horizontalPadding = compact ? 14.0F : 16.0F;
            float verticalPadding = compact ? 10.0F : 12.0F;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // Modifier order matters: width first, then a clip to the 18 dp rounded shape, then
            // the background inside that clip, then padding. The background therefore fills the
            // whole rounded card, and the padding insets only the content.
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(BackgroundModifiers.background(
                    ClipModifiers.clip(SizeModifiers.fillMaxWidth(base, 1.0F), RoundedCornerShapes.roundedDp(18.0F)),
                    ThemeAccessors.colorScheme(impl).surfaceContainerHigh, Shapes.RECTANGLE), horizontalPadding,
                    verticalPadding);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, centerVertically, impl, 48);
            int keyHash = Long.hashCode(impl.compositeKeyHash);
            CompositionLocalMap localMap = impl.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(impl, rowModifier);
            ComposeUiNode.COMPANION.getClass();
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            NodeConstructor nodeConstructor = LayoutNodeConstructors.CONSTRUCTOR;
            if (inserting) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(impl, setMeasurePolicy, rowPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updater.set(impl, setLocals, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            Updater.set(impl, setKeyHash, keyHashValue);
            Updater.reconcileCompositeKeyHash(impl);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(impl, setModifier, materialized);
            // Each branch opens a replace group with its own key. Switching between editing and
            // display then drops the old branch's slots instead of matching them against the new
            // branch.
            if (isEditingName) {
                impl.startReplaceGroup(757686741);
                if (!(1.0F > 0.0)) {
                    Checks.illegalArgument("invalid weight; must be greater than zero");
                }
                // Weight 1 gives the text field (or the name column in the other branch) the row
                // width left after the icon button and the category box.
                LayoutWeightElement weight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F,
                        true);
                // The name style is bodyLarge in onBackground at semi-bold; its other style fields
                // keep their defaults.
                TextStyle nameStyle = TextStyle.copyDefaults(ThemeAccessors.typography(impl).bodyLarge,
                        ThemeAccessors.colorScheme(impl).onBackground, 0L, FontWeight.SEMI_BOLD, null, null, 0L, null,
                        0L, null, 16777210);
                long primary = ThemeAccessors.colorScheme(impl).primary;
                // dirtyAll >> 6 & 0x7e moves draftName (256) and onDraftNameChange (2048) into the
                // field's first two slots (4, 32). The field's color set uses primary twice and
                // outlineVariant once; the other colors are left at zero so the defaults apply.
                TextFields.textField(draftName, onDraftNameChange, weight, false, nameStyle, null, null, null, null,
                        null, null, false, null, null, null, true, 0, 0, null,
                        TextFieldColorDefaults.colors(0L, 0L, 0L, 0L, ThemeAccessors.colorScheme(impl).primary, primary,
                                ThemeAccessors.colorScheme(impl).outlineVariant, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                                0L, 0L, impl, 2147477247),
                        impl, dirtyAll >> 6 & 0x7e, 12582912, 4063192);
                // onConfirmName sits at 131072 in this method's slots, and >> 15 & 0xe moves it
                // down to 4, the first slot of the icon button call.
                IconButtons.iconButton(dirtyAll >> 15 & 0xe | 0x180000, 62, impl, onConfirmName,
                        FilterStudioIcons.CONFIRM_NAME_ICON, null, null, null, false);
                impl.end(false);
            } else {
                impl.startReplaceGroup(758584222);
                float weightValue = 1.0F;
                if (!(1.0F > 0.0)) {
                    Checks.illegalArgument("invalid weight; must be greater than zero");
                }
                LayoutWeightElement weight = new LayoutWeightElement(
                        1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue, true);
                ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP,
                        Alignments.START, impl, 0);
                int columnKeyHash = Long.hashCode(impl.compositeKeyHash);
                CompositionLocalMap columnLocalMap = impl.currentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifiers.materialize(impl, weight);
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(nodeConstructor);
                } else {
                    impl.useNode();
                }
                Updater.set(impl, setMeasurePolicy, columnPolicy);
                Updater.set(impl, setLocals, columnLocalMap);
                ComposeInlineHelpers.setCompositeKeyHash(columnKeyHash, impl, setKeyHash, impl);
                Updater.set(impl, setModifier, columnMaterialized);
                String displayName = entity.getDisplayName();
                TextStyle nameStyle;
                // The compact header uses bodyMedium for the name and the regular header uses
                // bodyLarge. Each style read sits in its own keyed group.
                if (compact) {
                    impl.startReplaceGroup(-1068762238);
                    nameStyle = ThemeAccessors.typography(impl).bodyMedium;
                } else {
                    impl.startReplaceGroup(-1068760927);
                    nameStyle = ThemeAccessors.typography(impl).bodyLarge;
                }
                impl.end(false);
                FontWeight semiBold = FontWeight.SEMI_BOLD;
                TextComponents.text(displayName, null, ThemeAccessors.colorScheme(impl).onBackground, 0L, semiBold,
                        null, 0L, null, null, 0L, 2, false, 1, 0, nameStyle, impl, 1572864, 24960, 110522);
                String category = entity.getCategory();
                TextStyle categoryStyle = ThemeAccessors.typography(impl).labelSmall;
                TextComponents.text(category, null, ThemeAccessors.colorScheme(impl).onSurfaceVariant, 0L, null, null,
                        0L, null, null, 0L, 2, false, 1, 0, categoryStyle, impl, 0, 24960, 110586);
                impl.end(true);
                // onStartEditing sits at 16384 in this method's slots, and >> 12 & 0xe moves it
                // down to 4.
                IconButtons.iconButton(dirtyAll >> 12 & 0xe | 0x180000, 62, impl, onStartEditing,
                        FilterStudioIcons.EDIT_NAME_ICON, null, null, null, false);
                impl.end(false);
            }
            // The category button and its dropdown share a Box, so the menu anchors to the
            // button's position.
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.TOP_START, false);
            int boxKeyHash = Long.hashCode(impl.compositeKeyHash);
            CompositionLocalMap boxLocalMap = impl.currentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifiers.materialize(impl, base);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            Updater.set(impl, setMeasurePolicy, boxPolicy);
            Updater.set(impl, setLocals, boxLocalMap);
            ComposeInlineHelpers.setCompositeKeyHash(boxKeyHash, impl, setKeyHash, impl);
            Updater.set(impl, setModifier, boxMaterialized);
            // The category button has no minimum width and is capped at 116 dp when compact or 150
            // dp otherwise.
            Modifier categoryButtonModifier = SizeModifiers.widthIn(base, 0.0F, compact ? 116.0F : 150.0F, 1);
            PaddingValuesImpl buttonPadding = CategoryButtonDefaults.CONTENT_PADDING;
            ButtonColors buttonColors = CategoryButtonDefaults.buttonColors(
                    ThemeAccessors.colorScheme(impl).surfaceVariant, ThemeAccessors.colorScheme(impl).onBackground,
                    ThemeAccessors.colorScheme(impl).primary, impl);
            // The open and close actions capture the MutableState itself, not its value, so they
            // are created once and stay valid for as long as the header stays in the composition.
            Object openMenu = impl.rememberedValue();
            if (openMenu == empty) {
                openMenu = new BooleanStateSetter(categoryMenuExpanded, 9);
                impl.updateRememberedValue(openMenu);
            }
            Buttons.outlinedButton((Function0) openMenu,
                    ComposableLambdas.rememberComposableLambda(-591543703, new CategoryButtonLabel(entity, 0), impl),
                    categoryButtonModifier, false, FilterStudioIcons.CATEGORY_BUTTON_ICON, null, buttonColors, null,
                    null, null, null, impl, 805330998, 7528);
            // Reading the state's value here subscribes this restart group, so opening or closing
            // the menu recomposes the header.
            boolean menuExpanded = (Boolean) categoryMenuExpanded.getValue();
            Object closeMenu = impl.rememberedValue();
            if (closeMenu == empty) {
                closeMenu = new BooleanStateSetter(categoryMenuExpanded, 10);
                impl.updateRememberedValue(closeMenu);
            }
            // The menu items receive onCategorySelected, the expanded state and the entity, which
            // lets them report a pick and close the menu.
            Menus.dropdownMenu(menuExpanded, (Function0) closeMenu, null, 0L, null, null, null, 0L, 0.0F,
                    ComposableLambdas.rememberComposableLambda(-1106292697,
                            new CategoryMenuItems(onCategorySelected, categoryMenuExpanded, entity, 14), impl),
                    impl, 48, 2044);
            // Closes the box holding the button and menu; the next end closes the card row.
            impl.end(true);
            impl.end(true);
            // After an executed pass the restart lambda is given ModifierCompanion; after a skip
            // it keeps the caller's modifier.
            resolvedModifier = base;
        } else {
            impl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new FilterHeaderRestartLambda(entity, isEditingName, draftName, onDraftNameChange,
                    onStartEditing, onConfirmName, onCategorySelected, resolvedModifier, compact, changed, defaults);
        }
    }

    /**
     * Preview card with 18 dp rounded corners on the theme surface color. The image fills the
     * card, a translucent pill with a compare label sits at the top left, and a 46 dp filled
     * button at the top right toggles between original and filtered. When showOriginal is true the
     * renderer gets null instead of the entity, so it has no filter to apply.
     */
    public static final void FilterPreview(Object previewSource, FilterEntity entity, boolean showOriginal,
            Function0 onToggleOriginal, Modifier modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1825137961);
        int dirty = changed | (impl.changedInstance(previewSource) ? 4 : 2);
        FilterEntity appliedEntity = entity;
        int dirtyAll = dirty | (impl.changed(entity) ? 32 : 16) | (impl.changed(showOriginal) ? 256 : 128)
                | (impl.changedInstance(onToggleOriginal) ? 2048 : 1024) | (impl.changed(modifier) ? 16384 : 8192);
        if (impl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            // The clip comes before the background so the surface color stays inside the rounded
            // corners.
            Modifier clipped = ClipModifiers.clip(modifier, RoundedCornerShapes.roundedDp(18.0F));
            CompositionLocal themeLocal = AppThemeLocals.LOCAL_APP_THEME;
            Modifier boxModifier = BackgroundModifiers.background(clipped,
                    ((AppTheme) impl.consume(themeLocal)).colors.surface, Shapes.RECTANGLE);
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(impl.compositeKeyHash);
            CompositionLocalMap localMap = impl.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(impl, boxModifier);
            ComposeUiNode.COMPANION.getClass();
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(LayoutNodeConstructors.CONSTRUCTOR);
            } else {
                impl.useNode();
            }
            Updater.set(impl, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
            Updater.set(impl, NodeSetters.SET_LOCALS, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(impl, NodeSetters.SET_COMPOSITE_KEY_HASH, keyHashValue);
            Updater.reconcileCompositeKeyHash(impl);
            Updater.set(impl, NodeSetters.SET_MODIFIER, materialized);
            // dirtyAll & 0xe forwards only previewSource's slot. The entity argument is chosen
            // here from showOriginal, so its caller slot does not describe it and is not
            // forwarded.
            PreviewImages.filterPreview(previewSource, showOriginal ? null : appliedEntity, "Filter Preview",
                    SizeModifiers.FILL_MAX_SIZE, 960, 0, impl, dirtyAll & 0xe | 0x36d80);
            RoundedCornerShape pillShape = RoundedCornerShapes.roundedDp(999.0F);
            // A 999 dp corner radius is larger than the pill's height, so the ends are fully
            // round. The pill uses the theme scrim at 46% alpha.
            long pillColor = ColorValue.copyWithAlpha(0.46F, ((AppTheme) impl.consume(themeLocal)).colors.scrim);
            BoxAlignment topStart = Alignments.TOP_START;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Surfaces.surface(PaddingModifiers.padding(boxScope.align(base, topStart), 12.0F), pillShape, pillColor, 0L,
                    0.0F, 0.0F, null,
                    ComposableLambdas.rememberComposableLambda(1275686264, new CompareLabelLambda(showOriginal, 7),
                            impl),
                    impl, 12582912, 120);
            // The toggle sits 12 dp inside the top-end corner. dirtyAll >> 9 & 0xe moves
            // onToggleOriginal from 2048 down to 4, its first slot in this call.
            IconButtons.filledIconButton(onToggleOriginal,
                    SizeModifiers.size(PaddingModifiers.padding(boxScope.align(base, Alignments.TOP_END), 12.0F),
                            46.0F),
                    false, null,
                    IconButtonColorDefaults.filledColors(
                            ColorValue.copyWithAlpha(0.92F, ((AppTheme) impl.consume(themeLocal)).colors.primary),
                            ((AppTheme) impl.consume(themeLocal)).colors.onPrimary, impl),
                    FilterStudioIcons.COMPARE_ICON, impl, dirtyAll >> 9 & 0xe | 0x180000, 44);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new FilterPreviewRestartLambda(previewSource, entity, showOriginal, onToggleOriginal,
                    modifier, changed, 9);
        }
    }

    /**
     * Screen entry point. It resolves the view model, through the Hilt factory of the current
     * ViewModelStoreOwner when none is supplied, and collects five view-model flows as state. Two
     * effects are launched: one applies initialTab, and one receives the view model, snackbar
     * state and latest back callback. Until ready it shows a spinner and returns, and once a close
     * is requested it launches only the close effect. Otherwise it remembers per-screen UI state
     * and a picker launcher, then hands them to a Scaffold.
     */
    public static final void FilterStudioScreen(Integer initialTab, Function0 onBackClick,
            FilterStudioViewModel viewModel, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1547664140);
        // The viewModel slot is fixed at 0x80 (unchanged) because the view model is resolved
        // below; only initialTab and onBackClick are compared. Skip test: 0x93 keeps bit 0 and
        // three slot bits, and 146 (2 + 16 + 128) means all three read unchanged.
        int dirty = changed | (impl.changed(initialTab) ? 4 : 2) | (impl.changedInstance(onBackClick) ? 32 : 16)
                | 0x80;
        FilterStudioViewModel scopeViewModel;
        if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // When bit 0 of changed is set and the composer's defaults are still valid, the
            // default expressions are skipped and the passed view model is kept. Otherwise the
            // view model is looked up. Either way, clearing 0x380 drops the viewModel slot from
            // later checks.
            impl.startDefaults();
            int dirtyAfterDefaults;
            FilterStudioViewModel resolvedViewModel;
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                dirtyAfterDefaults = dirty & ~0x380;
                resolvedViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwners.current(impl);
                // Without a ViewModelStoreOwner in the composition there is nowhere to store the
                // view model. The error goes through Errors.illegalState, and the return ends this
                // call without composing anything.
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = HiltViewModelFactories.create(owner, impl);
                // Creation extras come from the owner's default factory when the owner provides
                // one, and are empty otherwise. Keying the lookup on the class returns the same
                // stored instance on later compositions for the same owner.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : EmptyCreationExtras.INSTANCE;
                resolvedViewModel = (FilterStudioViewModel) ViewModels.viewModel(
                        ReflectionFactory.INSTANCE.getOrCreateKotlinClass(FilterStudioViewModel.class), owner, null,
                        factory, extras, impl);
                dirtyAfterDefaults = dirty & ~0x380;
            }
            impl.endDefaults();
            // Each collectAsState subscribes this group, so a new emission recomposes it.
            // selectedFilter's value is dereferenced below without a null check, so once ready it
            // must hold an entity.
            MutableState selectedFilterState = FlowStates.collectAsState(resolvedViewModel.selectedFilter, impl);
            State capturedPhotoPathState = FlowStates.collectAsState(resolvedViewModel.capturedPhotoPath, impl);
            State readyState = FlowStates.collectAsState(resolvedViewModel.isReady, impl);
            State closeRequestedState = FlowStates.collectAsState(resolvedViewModel.closeRequested, impl);
            State savingState = FlowStates.collectAsState(resolvedViewModel.isSaving, impl);
            Object snackbarHolder = impl.rememberedValue();
            EmptyValue empty = ComposerEmpty.EMPTY;
            if (snackbarHolder == empty) {
                snackbarHolder = new SnackbarState();
                impl.updateRememberedValue(snackbarHolder);
            }
            SnackbarState snackbarState = (SnackbarState) snackbarHolder;
            // rememberUpdatedState lets long-running effects read the newest onBackClick without
            // being restarted when the caller passes a new lambda.
            MutableState onBackState = SnapshotStates.rememberUpdatedState(onBackClick, impl);
            // (dirtyAfterDefaults & 0xe) == 4 means initialTab changed. The effect object is then
            // rebuilt, and the launchedEffect keyed on initialTab restarts it. Example: initialTab
            // going from 0 to 2 sets that slot to 4, so a fresh effect runs with 2.
            boolean tabEffectChanged = (dirtyAfterDefaults & 0xe) == 4 | impl.changedInstance(resolvedViewModel);
            Object tabEffect = impl.rememberedValue();
            if (tabEffectChanged || tabEffect == empty) {
                tabEffect = new InitialTabEffect(resolvedViewModel, initialTab, null, 23);
                impl.updateRememberedValue(tabEffect);
            }
            Effects.launchedEffect(impl, (Function2) tabEffect, initialTab);
            // The events effect is keyed only on the view model, so it keeps running across
            // recompositions and reaches the back callback through onBackState.
            boolean eventsEffectChanged = impl.changedInstance(resolvedViewModel) | impl.changed(onBackState);
            Object eventsEffect = impl.rememberedValue();
            if (eventsEffectChanged || eventsEffect == empty) {
                eventsEffect = new ViewModelEventsEffect(resolvedViewModel, snackbarState, onBackState, null, 8);
                impl.updateRememberedValue(eventsEffect);
            }
            Effects.launchedEffect(impl, (Function2) eventsEffect, resolvedViewModel);
            // Loading branch: a full-size box with a centered spinner. The two ends close the box
            // node and then the replace group. The restart scope is registered here because this
            // branch returns before the shared ending.
            if (!(Boolean) readyState.getValue()) {
                impl.startReplaceGroup(-10181643);
                FillElement fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.CENTER, false);
                int keyHash = Long.hashCode(impl.compositeKeyHash);
                CompositionLocalMap localMap = impl.currentCompositionLocalMap();
                Modifier materialized = ComposedModifiers.materialize(impl, fillMaxSize);
                ComposeUiNode.COMPANION.getClass();
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(LayoutNodeConstructors.CONSTRUCTOR);
                } else {
                    impl.useNode();
                }
                Updater.set(impl, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
                Updater.set(impl, NodeSetters.SET_LOCALS, localMap);
                Integer keyHashValue = keyHash;
                Updater.set(impl, NodeSetters.SET_COMPOSITE_KEY_HASH, keyHashValue);
                Updater.reconcileCompositeKeyHash(impl);
                Updater.set(impl, NodeSetters.SET_MODIFIER, materialized);
                ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, impl, 0, 63);
                impl.end(true);
                impl.end(false);
                RecomposeScopeImpl scope = impl.endRestartGroup();
                if (scope != null) {
                    scope.block = new FilterStudioScreenRestartLambda(initialTab, onBackClick, resolvedViewModel,
                            changed, 0);
                    return;
                }
                return;
            }
            // An empty group with its own key takes the slot position the loading branch's group
            // used, so going from loading to ready replaces that group cleanly.
            impl.startReplaceGroup(-9996170);
            impl.end(false);
            // Once a close is requested, only the close effect is composed. It is keyed on
            // initialTab and reads onBackState, so it calls the newest back callback.
            if ((Boolean) closeRequestedState.getValue()) {
                impl.startReplaceGroup(-9967898);
                boolean onBackChanged = impl.changed(onBackState);
                Object closeEffect = impl.rememberedValue();
                if (onBackChanged || closeEffect == empty) {
                    closeEffect = new CloseScreenEffect(onBackState, null, 1);
                    impl.updateRememberedValue(closeEffect);
                }
                Effects.launchedEffect(impl, (Function2) closeEffect, initialTab);
                impl.end(false);
                RecomposeScopeImpl scope = impl.endRestartGroup();
                if (scope != null) {
                    scope.block = new FilterStudioScreenRestartLambda(initialTab, onBackClick, resolvedViewModel,
                            changed, 1);
                    return;
                }
                return;
            }
            impl.startReplaceGroup(-9891018);
            impl.end(false);
            // The progress dialog is shown while saving. Its dismiss action is a fixed lambda
            // created once.
            boolean saving = (Boolean) savingState.getValue();
            Object dismissSaving = impl.rememberedValue();
            if (dismissSaving == empty) {
                dismissSaving = new StudioLambdas(23);
                impl.updateRememberedValue(dismissSaving);
            }
            ProgressDialogs.progressDialog(saving, (Function0) dismissSaving, impl, 48, 0);
            Context context = (Context) impl.consume(AndroidLocals.LOCAL_CONTEXT);
            // With no inputs, the selected tab is saved under this call's position and restored
            // after the activity is recreated. It starts from the value produced by the remembered
            // initializer.
            Object[] saveableInputs = new Object[0];
            Object tabInitializer = impl.rememberedValue();
            if (tabInitializer == empty) {
                tabInitializer = new StudioLambdas(24);
                impl.updateRememberedValue(tabInitializer);
            }
            MutableState selectedTabState = (MutableState) SaveableStates.rememberSaveable(saveableInputs,
                    (Function0) tabInitializer, impl, 48);
            Object dialogHolder = impl.rememberedValue();
            if (dialogHolder == empty) {
                dialogHolder = SnapshotStates.mutableStateOf(Boolean.FALSE);
                impl.updateRememberedValue(dialogHolder);
            }
            MutableState confirmDialogState = (MutableState) dialogHolder;
            // The result handler is rebuilt when the view model or context changes.
            // rememberLauncher keeps the registered launcher across recompositions.
            ResultContract pickContract = new ResultContract(4);
            boolean pickHandlerChanged = impl.changedInstance(resolvedViewModel) | impl.changedInstance(context);
            Object pickHandler = impl.rememberedValue();
            if (pickHandlerChanged || pickHandler == empty) {
                pickHandler = new PickedImageHandler(resolvedViewModel, context, 0);
                impl.updateRememberedValue(pickHandler);
            }
            ResultLauncher imagePicker = ResultLaunchers.rememberLauncher(pickContract, (Function1) pickHandler, impl);
            // Preview falls back from the filter's own image to the captured photo, then to the bundled sample.
            Object previewImagePath = ((FilterEntity) selectedFilterState.getValue()).getPreviewImagePath();
            if (previewImagePath == null) {
                previewImagePath = (String) capturedPhotoPathState.getValue();
                if (previewImagePath == null) {
                    previewImagePath = R.drawable.filter_preview_sample;
                }
            }
            // The compare toggle starts off and belongs to this screen only; it is not sent to the
            // view model.
            Object originalHolder = impl.rememberedValue();
            if (originalHolder == empty) {
                originalHolder = SnapshotStates.mutableStateOf(Boolean.FALSE);
                impl.updateRememberedValue(originalHolder);
            }
            MutableState showOriginalState = (MutableState) originalHolder;
            // The draft name resets to the current display name whenever that name changes, for
            // example after the view model publishes a rename. Otherwise text being typed survives
            // recomposition.
            boolean displayNameChanged = impl.changed(((FilterEntity) selectedFilterState.getValue()).getDisplayName());
            Object draftNameHolder = impl.rememberedValue();
            if (displayNameChanged || draftNameHolder == empty) {
                draftNameHolder = SnapshotStates.mutableStateOf(
                        ((FilterEntity) selectedFilterState.getValue()).getDisplayName());
                impl.updateRememberedValue(draftNameHolder);
            }
            MutableState draftNameState = (MutableState) draftNameHolder;
            long background = ((AppTheme) impl.consume(AppThemeLocals.LOCAL_APP_THEME)).colors.background;
            scopeViewModel = resolvedViewModel;
            // The Scaffold gets three remembered lambdas. The top bar gets the back callback,
            // saving state, view model and confirm-dialog flag. The snackbar host gets the
            // snackbar state. The body gets the picker, preview source, view model and the
            // remembered UI states.
            Scaffolds.scaffold(null,
                    ComposableLambdas.rememberComposableLambda(57648848,
                            new FilterStudioTopBarLambda(onBackClick, savingState, resolvedViewModel,
                                    confirmDialogState, 12),
                            impl),
                    null,
                    ComposableLambdas.rememberComposableLambda(556205650, new SnackbarHostLambda(snackbarState, 2),
                            impl),
                    null, 0, background, 0L, null,
                    ComposableLambdas.rememberComposableLambda(-1873114917,
                            new FilterStudioBodyLambda(imagePicker, previewImagePath, draftNameState,
                                    resolvedViewModel, selectedTabState, selectedFilterState, confirmDialogState,
                                    showOriginalState),
                            impl),
                    impl, 805309488, 437);
        } else {
            impl.skipToGroupEnd();
            scopeViewModel = viewModel;
        }
        // The restart lambda receives the resolved view model, or the caller's one after a skip,
        // so a restart does not depend on a new lookup.
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new FilterStudioScreenRestartLambda(initialTab, onBackClick, scopeViewModel, changed, 2);
        }
    }

    /**
     * Card for the active HSL channel: a surface with 18 dp rounded corners on
     * surfaceContainerHigh and a 1 dp border in the channel color at 28% alpha. The content lambda
     * draws the label and values and handles the click.
     */
    public static final void HslChannelRow(HslChannel channel, String label, HslValues values, Function0 onClick,
            Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1246769778);
        int dirty = changed | (impl.changed(channel) ? 4 : 2) | (impl.changed(label) ? 32 : 16)
                | (impl.changed(values) ? 256 : 128) | (impl.changedInstance(onClick) ? 2048 : 1024);
        if (impl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Surfaces.surface(null, RoundedCornerShapes.roundedDp(18.0F),
                    ((AppTheme) impl.consume(AppThemeLocals.LOCAL_APP_THEME)).colors.surfaceContainerHigh, 0L, 0.0F,
                    0.0F, BorderStrokes.borderStroke(1.0F, ColorValue.copyWithAlpha(0.28F, channel.color)),
                    ComposableLambdas.rememberComposableLambda(-416440819,
                            new HslChannelRowLambda(channel, onClick, label, values), impl),
                    impl, 12582912, 57);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart path builds HslChannelRowLambda with a different constructor that also
            // takes changed; it is a different use of that class than the content lambda above.
            scope.block = new HslChannelRowLambda(channel, label, values, onClick, changed);
        }
    }

    public static final void ValuePill(String text, float value, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(109429094);
        // value owns the second slot (16/32), and the skip test checks it together with bit 0.
        int dirty = (impl.changed(value) ? 32 : 16) | changed;
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Surfaces.surface(null, RoundedCornerShapes.roundedDp(999.0F),
                    ColorValue.copyWithAlpha(0.74F,
                            ((AppTheme) impl.consume(AppThemeLocals.LOCAL_APP_THEME)).colors.surface),
                    0L, 0.0F, 0.0F, null,
                    ComposableLambdas.rememberComposableLambda(-554490879, new ValuePillLambda(text, value), impl),
                    impl, 12582912, 121);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ValuePillLambda(text, value, changed);
        }
    }

    /**
     * HSL tab: a row for the active channel, chips that switch channels, a caption in the channel
     * color, and hue, saturation and luminance sliders for that channel. The active channel is
     * local state that starts at the first channel. The shown values are parsed from the entity's
     * HSL field and cached until that string or the channel changes. Slider writes go through
     * HslValueSetter objects that hold the channel state itself, so they are rebuilt only when the
     * view model changes.
     */
    public static final void HslSection(FilterEntity entity, FilterStudioViewModel viewModel, Composer composer,
            int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1554687915);
        int dirty = (impl.changed(entity) ? 4 : 2) | changed | (impl.changedInstance(viewModel) ? 32 : 16);
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The active channel is remembered state. It survives recomposition but goes back to
            // the first channel when this section leaves the composition and is composed again.
            Object channelHolder = impl.rememberedValue();
            EmptyValue empty = ComposerEmpty.EMPTY;
            if (channelHolder == empty) {
                channelHolder = SnapshotStates.mutableStateOf(
                        CollectionUtils.first(FilterStudioComposables.hslColorChannels));
                impl.updateRememberedValue(channelHolder);
            }
            MutableState activeChannel = (MutableState) channelHolder;
            // Reading the active channel here subscribes the section, so picking another channel
            // recomposes it with that channel's label.
            String channelLabel = StringResources.stringResource(impl, ((HslChannel) activeChannel.getValue()).labelRes);
            String hslAdjustments = entity.getHslAdjustments();
            String channelKey = ((HslChannel) activeChannel.getValue()).key;
            // The cache key is the raw stored string plus the channel key. A new entity with
            // identical HSL text reuses the values already parsed.
            boolean valuesChanged = impl.changed(hslAdjustments) | impl.changed(channelKey);
            Object valuesHolder = impl.rememberedValue();
            if (valuesChanged || valuesHolder == empty) {
                Json json = FilterCodec.json;
                // The stored string is either an envelope that carries legacy HSL data or, when it
                // does not parse as one, the legacy JSON itself.
                FilterEnvelope envelope = FilterCodec.parseFilterEnvelope(entity.getHslAdjustments());
                String legacyHsl;
                if (envelope == null) {
                    legacyHsl = entity.getHslAdjustments();
                } else {
                    legacyHsl = envelope.getLegacyHsl();
                }
                String key = ((HslChannel) activeChannel.getValue()).key;
                // The JSON is expected to be an object keyed by channel, each entry holding h, s
                // and l. Example: {"red":{"h":12,"s":-5}} on the red channel gives hue 12,
                // saturation -5 and lightness 0. A missing channel key, a null or blank string, or
                // any parse exception falls back to a no-argument HslValues.
                if (legacyHsl != null && !StringChecks.isBlank(legacyHsl)) {
                    try {
                        JsonObjectLite root = new JsonObjectLite(legacyHsl);
                        if (!root.values.containsKey(key)) {
                            valuesHolder = new HslValues();
                        } else {
                            JsonObjectLite channelJson = root.getObject(key);
                            valuesHolder = new HslValues((float) channelJson.optDouble("h", 0.0),
                                    (float) channelJson.optDouble("s", 0.0), (float) channelJson.optDouble("l", 0.0));
                        }
                    } catch (Exception e) {
                        valuesHolder = new HslValues();
                    }
                } else {
                    valuesHolder = new HslValues();
                }
                impl.updateRememberedValue(valuesHolder);
            }
            HslValues hslValues = (HslValues) valuesHolder;
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(
                    new SpacedArrangement(12.0F, true, new AlignmentLambda(26)), Alignments.START, impl, 6);
            int keyHash = Long.hashCode(impl.compositeKeyHash);
            CompositionLocalMap localMap = impl.currentCompositionLocalMap();
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier materialized = ComposedModifiers.materialize(impl, base);
            ComposeUiNode.COMPANION.getClass();
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(LayoutNodeConstructors.CONSTRUCTOR);
            } else {
                impl.useNode();
            }
            Updater.set(impl, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            Updater.set(impl, NodeSetters.SET_LOCALS, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(impl, NodeSetters.SET_COMPOSITE_KEY_HASH, keyHashValue);
            Updater.reconcileCompositeKeyHash(impl);
            Updater.set(impl, NodeSetters.SET_MODIFIER, materialized);
            HslChannel currentChannel = (HslChannel) activeChannel.getValue();
            boolean channelActionChanged = impl.changedInstance(viewModel);
            Object channelAction = impl.rememberedValue();
            if (channelActionChanged || channelAction == empty) {
                // The row's click action gets the view model and the channel state, not a snapshot
                // of the channel.
                channelAction = new HslChannelAction(viewModel, activeChannel, 1);
                impl.updateRememberedValue(channelAction);
            }
            HslChannelRow(currentChannel, channelLabel, hslValues, (Function0) channelAction, impl, 0);
            Object[] formatArgs = {channelLabel};
            // Chips wrap across lines with 8 dp between items and between rows. The chip lambda
            // receives only the active-channel state, which is what switches the channel.
            FlowRows.flowRow(SizeModifiers.fillMaxWidth(base, 1.0F),
                    new SpacedArrangement(8.0F, true, new AlignmentLambda(26)),
                    new SpacedArrangement(8.0F, true, new AlignmentLambda(26)), null, 0, 0,
                    ComposableLambdas.rememberComposableLambda(-1428652006,
                            new HslChannelChipsLambda(activeChannel, 3), impl),
                    impl, 1573302, 56);
            Spacers.spacer(impl, SizeModifiers.height(base, 4.0F));
            // The caption puts the channel label into filter_studio_adjusting and is colored with
            // the active channel's swatch.
            String adjustingText = StringResources.stringResource(R.string.filter_studio_adjusting, formatArgs, impl);
            TextStyle adjustingStyle = ((AppTheme) impl.consume(AppThemeLocals.LOCAL_APP_THEME)).typography.labelMedium;
            TextComponents.text(adjustingText, null, ((HslChannel) activeChannel.getValue()).color, 0L,
                    FontWeight.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, adjustingStyle, impl, 1572864, 0,
                    131002);
            String hueLabel = StringResources.stringResource(impl, R.string.filter_studio_hue_shift);
            float hue = hslValues.hue;
            // The hue stops reuse the red, orange, yellow, green, blue and purple channel literals
            // and end on red again, so the track wraps back to its starting color. Cyan and
            // magenta are not among the stops.
            ColorValue[] hueColors = new ColorValue[7];
            long red = ColorUtils.color(4293874512L);
            hueColors[0] = new ColorValue(red);
            long orange = ColorUtils.color(4294940672L);
            hueColors[1] = new ColorValue(orange);
            long yellow = ColorUtils.color(4294961979L);
            ColorValue yellowValue = new ColorValue(yellow);
            long green = ColorUtils.color(4283215696L);
            ColorValue greenValue = new ColorValue(green);
            long blue = ColorUtils.color(4280391411L);
            ColorValue blueValue = new ColorValue(blue);
            long purple = ColorUtils.color(4288423856L);
            ColorValue purpleValue = new ColorValue(purple);
            long redAgain = ColorUtils.color(4293874512L);
            ColorValue redAgainValue = new ColorValue(redAgain);
            hueColors[2] = yellowValue;
            hueColors[3] = greenValue;
            hueColors[4] = blueValue;
            hueColors[5] = purpleValue;
            hueColors[6] = redAgainValue;
            List hueGradient = ListUtils.listOf(hueColors);
            boolean hueChanged = impl.changedInstance(viewModel);
            Object hueSetter = impl.rememberedValue();
            if (hueChanged || hueSetter == empty) {
                hueSetter = new HslValueSetter(viewModel, activeChannel, 0);
                impl.updateRememberedValue(hueSetter);
            }
            // Hue is a signed shift in -100..100 around 0, shown as whole numbers with a mark at
            // the center.
            AdjustmentSlider(hueLabel, hue, -100.0F, 100.0F, 0.0F, hueGradient, (Function1) hueSetter, impl, 199680,
                    16);
            String saturationLabel = StringResources.stringResource(impl, R.string.filter_studio_saturation);
            float saturation = hslValues.saturation;
            ColorValue[] saturationColors = new ColorValue[2];
            long mutedColor = ColorUtils.color(4288585374L);
            saturationColors[0] = new ColorValue(mutedColor);
            // The saturation gradient ends in the active channel's color, so it changes whenever
            // the channel does.
            long channelColor = ((HslChannel) activeChannel.getValue()).color;
            saturationColors[1] = new ColorValue(channelColor);
            List saturationGradient = ListUtils.listOf(saturationColors);
            boolean saturationChanged = impl.changedInstance(viewModel);
            Object saturationSetter = impl.rememberedValue();
            if (saturationChanged || saturationSetter == empty) {
                saturationSetter = new HslValueSetter(viewModel, activeChannel, 1);
                impl.updateRememberedValue(saturationSetter);
            }
            // 3072 (0xC00) sets only the max slot to static, so min and gradient are still
            // compared. That matters here because the gradient list changes with the channel.
            AdjustmentSlider(saturationLabel, saturation, -100.0F, 100.0F, 0.0F, saturationGradient,
                    (Function1) saturationSetter, impl, 3072, 16);
            String luminanceLabel = StringResources.stringResource(impl, R.string.filter_studio_luminance);
            float lightness = hslValues.lightness;
            // Luminance runs from the dark literal, through the channel color, to the same light
            // literal that ends the highlights and whites gradients.
            ColorValue[] luminanceColors = new ColorValue[3];
            long darkColor = ColorUtils.color(4280361249L);
            luminanceColors[0] = new ColorValue(darkColor);
            long midColor = ((HslChannel) activeChannel.getValue()).color;
            luminanceColors[1] = new ColorValue(midColor);
            long lightColor = ColorUtils.color(4294967295L);
            luminanceColors[2] = new ColorValue(lightColor);
            List luminanceGradient = ListUtils.listOf(luminanceColors);
            boolean luminanceChanged = impl.changedInstance(viewModel);
            Object luminanceSetter = impl.rememberedValue();
            if (luminanceChanged || luminanceSetter == empty) {
                luminanceSetter = new HslValueSetter(viewModel, activeChannel, 2);
                impl.updateRememberedValue(luminanceSetter);
            }
            AdjustmentSlider(luminanceLabel, lightness, -100.0F, 100.0F, 0.0F, luminanceGradient,
                    (Function1) luminanceSetter, impl, 3072, 16);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionRestartLambda(entity, viewModel, changed, 2);
        }
    }

    /**
     * Tone tab: exposure, brightness, contrast, highlights, shadows, whites and blacks sliders in
     * a column with 4 dp spacing, writing through setter ids 7 to 13. Contrast alone uses 0..2
     * with default 1 and two-decimal display. The other six are signed -100..100 with default 0
     * and whole numbers.
     */
    public static final void ToneSection(FilterEntity entity, FilterStudioViewModel viewModel, Composer composer,
            int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(847699744);
        int dirty = (impl.changed(entity) ? 4 : 2) | changed | (impl.changedInstance(viewModel) ? 32 : 16);
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(
                    new SpacedArrangement(4.0F, true, new AlignmentLambda(26)), Alignments.START, impl, 6);
            int keyHash = Long.hashCode(impl.compositeKeyHash);
            CompositionLocalMap localMap = impl.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(impl, ModifierCompanion.INSTANCE);
            ComposeUiNode.COMPANION.getClass();
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(LayoutNodeConstructors.CONSTRUCTOR);
            } else {
                impl.useNode();
            }
            Updater.set(impl, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            Updater.set(impl, NodeSetters.SET_LOCALS, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(impl, NodeSetters.SET_COMPOSITE_KEY_HASH, keyHashValue);
            Updater.reconcileCompositeKeyHash(impl);
            Updater.set(impl, NodeSetters.SET_MODIFIER, materialized);
            String exposureLabel = StringResources.stringResource(impl, R.string.filter_studio_exposure);
            float exposure = entity.getExposure();
            ColorValue[] exposureColors = new ColorValue[2];
            long exposureStart = ColorUtils.color(4279900718L);
            exposureColors[0] = new ColorValue(exposureStart);
            long exposureEnd = ColorUtils.color(4294959234L);
            exposureColors[1] = new ColorValue(exposureEnd);
            List exposureGradient = ListUtils.listOf(exposureColors);
            boolean exposureChanged = impl.changedInstance(viewModel);
            Object exposureSetter = impl.rememberedValue();
            EmptyValue empty = ComposerEmpty.EMPTY;
            if (exposureChanged || exposureSetter == empty) {
                exposureSetter = new FilterValueSetter(viewModel, 7);
                impl.updateRememberedValue(exposureSetter);
            }
            AdjustmentSlider(exposureLabel, exposure, -100.0F, 100.0F, 0.0F, exposureGradient,
                    (Function1) exposureSetter, impl, 199680, 16);
            String brightnessLabel = StringResources.stringResource(impl, R.string.filter_studio_brightness);
            float brightness = entity.getBrightness();
            ColorValue[] brightnessColors = new ColorValue[2];
            long brightnessStart = ColorUtils.color(4280361249L);
            brightnessColors[0] = new ColorValue(brightnessStart);
            long brightnessEnd = ColorUtils.color(4294965700L);
            brightnessColors[1] = new ColorValue(brightnessEnd);
            List brightnessGradient = ListUtils.listOf(brightnessColors);
            boolean brightnessChanged = impl.changedInstance(viewModel);
            Object brightnessSetter = impl.rememberedValue();
            if (brightnessChanged || brightnessSetter == empty) {
                brightnessSetter = new FilterValueSetter(viewModel, 8);
                impl.updateRememberedValue(brightnessSetter);
            }
            AdjustmentSlider(brightnessLabel, brightness, -100.0F, 100.0F, 0.0F, brightnessGradient,
                    (Function1) brightnessSetter, impl, 199680, 16);
            String contrastLabel = StringResources.stringResource(impl, R.string.filter_studio_contrast);
            float contrast = entity.getContrast();
            ColorValue[] contrastColors = new ColorValue[2];
            long contrastStart = ColorUtils.color(4285887861L);
            contrastColors[0] = new ColorValue(contrastStart);
            long contrastEnd = ColorUtils.color(4280361249L);
            contrastColors[1] = new ColorValue(contrastEnd);
            List contrastGradient = ListUtils.listOf(contrastColors);
            boolean contrastChanged = impl.changedInstance(viewModel);
            Object contrastSetter = impl.rememberedValue();
            if (contrastChanged || contrastSetter == empty) {
                contrastSetter = new FilterValueSetter(viewModel, 9);
                impl.updateRememberedValue(contrastSetter);
            }
            // Contrast passes 224640 with defaults 0, so its 1.0 default is kept. The signed
            // sliders pass defaults 16, which resets their default to 0.
            AdjustmentSlider(contrastLabel, contrast, 0.0F, 2.0F, 1.0F, contrastGradient, (Function1) contrastSetter,
                    impl, 224640, 0);
            String highlightsLabel = StringResources.stringResource(impl, R.string.filter_studio_highlights);
            float highlights = entity.getHighlights();
            ColorValue[] highlightsColors = new ColorValue[2];
            long highlightsStart = ColorUtils.color(4281812815L);
            highlightsColors[0] = new ColorValue(highlightsStart);
            long highlightsEnd = ColorUtils.color(4294967295L);
            highlightsColors[1] = new ColorValue(highlightsEnd);
            List highlightsGradient = ListUtils.listOf(highlightsColors);
            boolean highlightsChanged = impl.changedInstance(viewModel);
            Object highlightsSetter = impl.rememberedValue();
            if (highlightsChanged || highlightsSetter == empty) {
                highlightsSetter = new FilterValueSetter(viewModel, 10);
                impl.updateRememberedValue(highlightsSetter);
            }
            AdjustmentSlider(highlightsLabel, highlights, -100.0F, 100.0F, 0.0F, highlightsGradient,
                    (Function1) highlightsSetter, impl, 199680, 16);
            String shadowsLabel = StringResources.stringResource(impl, R.string.filter_studio_shadows);
            float shadows = entity.getShadows();
            ColorValue[] shadowsColors = new ColorValue[2];
            // The shadows gradient starts on the same literal that starts blacks and ends
            // vignette.
            long shadowsStart = ColorUtils.color(4278190080L);
            shadowsColors[0] = new ColorValue(shadowsStart);
            long shadowsEnd = ColorUtils.color(4284572001L);
            shadowsColors[1] = new ColorValue(shadowsEnd);
            List shadowsGradient = ListUtils.listOf(shadowsColors);
            boolean shadowsChanged = impl.changedInstance(viewModel);
            Object shadowsSetter = impl.rememberedValue();
            if (shadowsChanged || shadowsSetter == empty) {
                shadowsSetter = new FilterValueSetter(viewModel, 11);
                impl.updateRememberedValue(shadowsSetter);
            }
            AdjustmentSlider(shadowsLabel, shadows, -100.0F, 100.0F, 0.0F, shadowsGradient, (Function1) shadowsSetter,
                    impl, 199680, 16);
            String whitesLabel = StringResources.stringResource(impl, R.string.filter_studio_whites);
            float whites = entity.getWhites();
            ColorValue[] whitesColors = new ColorValue[2];
            long whitesStart = ColorUtils.color(4290624957L);
            whitesColors[0] = new ColorValue(whitesStart);
            long whitesEnd = ColorUtils.color(4294967295L);
            whitesColors[1] = new ColorValue(whitesEnd);
            List whitesGradient = ListUtils.listOf(whitesColors);
            boolean whitesChanged = impl.changedInstance(viewModel);
            Object whitesSetter = impl.rememberedValue();
            if (whitesChanged || whitesSetter == empty) {
                whitesSetter = new FilterValueSetter(viewModel, 12);
                impl.updateRememberedValue(whitesSetter);
            }
            AdjustmentSlider(whitesLabel, whites, -100.0F, 100.0F, 0.0F, whitesGradient, (Function1) whitesSetter,
                    impl, 199680, 16);
            String blacksLabel = StringResources.stringResource(impl, R.string.filter_studio_blacks);
            float blacks = entity.getBlacks();
            ColorValue[] blacksColors = new ColorValue[2];
            long blacksStart = ColorUtils.color(4278190080L);
            blacksColors[0] = new ColorValue(blacksStart);
            long blacksEnd = ColorUtils.color(4282532418L);
            blacksColors[1] = new ColorValue(blacksEnd);
            List blacksGradient = ListUtils.listOf(blacksColors);
            boolean blacksChanged = impl.changedInstance(viewModel);
            Object blacksSetter = impl.rememberedValue();
            if (blacksChanged || blacksSetter == empty) {
                blacksSetter = new FilterValueSetter(viewModel, 13);
                impl.updateRememberedValue(blacksSetter);
            }
            AdjustmentSlider(blacksLabel, blacks, -100.0F, 100.0F, 0.0F, blacksGradient, (Function1) blacksSetter,
                    impl, 199680, 16);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionRestartLambda(entity, viewModel, changed, 1);
        }
    }

    /**
     * Labeled slider with a value badge and a gradient track. The value is clamped to [min, max]
     * for both the text and the slider state. The label and badge switch to highlight colors when
     * the value is more than 0.01 from defaultValue. The badge colors, track height and thumb
     * scale animate while the user drags. The slider's thumb and tracks take TRANSPARENT, a thin
     * mark shows the default when it lies inside the range, and SliderThumbLambda draws the thumb.
     */
    public static final void AdjustmentSlider(String label, float value, float min, float max, float defaultValue,
            List gradientColors, Function1 onValueChange, Composer composer, int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(51902387);
        // Slots: label 2/4, value 16/32, min 128/256, max 1024/2048, defaultValue 8192/16384,
        // gradientColors 65536/131072, onValueChange 524288/1048576.
        int dirty = (impl.changed(label) ? 4 : 2) | changed | (impl.changed(value) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(min) ? 256 : 128;
        }
        int defaultValueDefault = defaults & 0x10;
        // Defaults bit 0x10 means the caller omitted defaultValue. Its slot is then set to static,
        // and the value becomes 0 in the defaults block below.
        if (defaultValueDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(defaultValue) ? 16384 : 8192;
        }
        int dirtyAll = ((0x30000 & changed) == 0 ? dirty | (impl.changedInstance(gradientColors) ? 131072 : 65536)
                : dirty) | (impl.changedInstance(onValueChange) ? 1048576 : 524288);
        if (impl.shouldExecute(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            impl.startDefaults();
            // When bit 0 of changed is set and defaults are still valid, the default expression is
            // skipped and the defaultValue recorded by the restart lambda is kept.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            } else if (defaultValueDefault != 0) {
                defaultValue = 0.0F;
            }
            impl.endDefaults();
            // Signed ranges and the 0..100 range show whole numbers; other ranges show two decimals.
            int wholeNumbers = !(min < 0.0F) && (min != 0.0F || max != 100.0F) ? 0 : 1;
            // Clamping first means an out-of-range value shows as the nearest bound; for example,
            // 130 on a -100..100 slider shows 100.
            float coercedValue = RangeUtils.coerceIn(value, min, max);
            // Whole-number text rounds to the nearest int, so -12.6 shows -13. The other path
            // formats two decimals, so 1.2 shows 1.20.
            String valueText = wholeNumbers != 0 ? String.valueOf(MathUtils.roundToInt(coercedValue))
                    : String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(coercedValue)}, 1));
            int modified;
            // The value counts as modified when it is more than 0.01 from the default: saturation
            // 1.005 is unmodified, 1.02 is modified. This flag picks the label and badge colors.
            if (Math.abs(coercedValue - defaultValue) > 0.01F) {
                modified = 1;
            } else {
                modified = 0;
            }
            Object sourceHolder = impl.rememberedValue();
            EmptyValue empty = ComposerEmpty.EMPTY;
            // The slider must receive this same interaction source, because the collector effect
            // watches it to set isDragging.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (sourceHolder == empty
                    ? InteractionSources.rememberNew(impl) : sourceHolder);
            Object draggingHolder = impl.rememberedValue();
            if (draggingHolder == empty) {
                draggingHolder = SnapshotStates.mutableStateOf(Boolean.FALSE);
                impl.updateRememberedValue(draggingHolder);
            }
            MutableState isDragging = (MutableState) draggingHolder;
            // The collector is created once and its effect is keyed on the interaction source. It
            // sets isDragging, which drives the thumb scale, track height and badge colors.
            Object collector = impl.rememberedValue();
            if (collector == empty) {
                collector = new InteractionCollector(interactionSource, isDragging, null, 1);
                impl.updateRememberedValue(collector);
            }
            Effects.launchedEffect(impl, (Function2) collector, interactionSource);
            // The thumb grows to 1.4x while dragging, on a spring with damping ratio 0.5 and
            // stiffness 200.
            State thumbScale = Animations.animateFloat(((Boolean) isDragging.getValue()).booleanValue() ? 1.4F : 1.0F,
                    AnimationSpecs.spring(0.5F, 200.0F, 4, null), "thumb_scale", impl, 3120, 20);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier columnModifier = PaddingModifiers.paddingSymmetricDefault(base, 0.0F, 8.0F, 1);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.START,
                    impl, 0);
            int keyHash = Long.hashCode(impl.compositeKeyHash);
            CompositionLocalMap localMap = impl.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(impl, columnModifier);
            ComposeUiNode.COMPANION.getClass();
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            NodeConstructor nodeConstructor = LayoutNodeConstructors.CONSTRUCTOR;
            if (inserting) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(impl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updater.set(impl, setLocals, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            Updater.set(impl, setKeyHash, keyHashValue);
            Updater.reconcileCompositeKeyHash(impl);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(impl, setModifier, materialized);
            Modifier headerModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            // Header row: label at the start and badge at the end, pushed apart by SPACE_BETWEEN
            // and centered vertically.
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.SPACE_BETWEEN,
                    Alignments.CENTER_VERTICALLY, impl, 54);
            int rowKeyHash = Long.hashCode(impl.compositeKeyHash);
            CompositionLocalMap rowLocalMap = impl.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifiers.materialize(impl, headerModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            Updater.set(impl, setMeasurePolicy, rowPolicy);
            Updater.set(impl, setLocals, rowLocalMap);
            ComposeInlineHelpers.setCompositeKeyHash(rowKeyHash, impl, setKeyHash, impl);
            Updater.set(impl, setModifier, rowMaterialized);
            TextStyle labelStyle = ThemeAccessors.typography(impl).bodyMedium;
            FontWeight medium = FontWeight.MEDIUM;
            long labelColor;
            // The label uses onBackground when the value is modified and onSurfaceVariant at the
            // default. Each color read sits in its own keyed group.
            if (modified != 0) {
                impl.startReplaceGroup(1528592613);
                labelColor = ThemeAccessors.colorScheme(impl).onBackground;
            } else {
                impl.startReplaceGroup(1528594025);
                labelColor = ThemeAccessors.colorScheme(impl).onSurfaceVariant;
            }
            impl.end(false);
            TextComponents.text(label, null, labelColor, 0L, medium, null, 0L, null, null, 0L, 0, false, 0, 0,
                    labelStyle, impl, dirtyAll & 0xe | 0x180000, 0, 131002);
            // Badge priority: dragging wins, then modified, then neutral. The background uses
            // primaryContainer, primary at 15% alpha, or surfaceVariant; the text below follows
            // the same order with onPrimaryContainer, primary, or onSurfaceVariant. Both colors
            // animate toward their target.
            long badgeBackground;
            if ((Boolean) isDragging.getValue()) {
                impl.startReplaceGroup(1528600713);
                badgeBackground = ThemeAccessors.colorScheme(impl).primaryContainer;
            } else if (modified != 0) {
                impl.startReplaceGroup(1528603020);
                badgeBackground = ColorValue.copyWithAlpha(0.15F, ThemeAccessors.colorScheme(impl).primary);
            } else {
                impl.startReplaceGroup(1528604647);
                badgeBackground = ThemeAccessors.colorScheme(impl).surfaceVariant;
            }
            impl.end(false);
            State badgeBackgroundState = ColorAnimations.animateColor(badgeBackground, null, "badge_bg", impl, 384,
                    10);
            long badgeTextColor;
            if ((Boolean) isDragging.getValue()) {
                impl.startReplaceGroup(1528610763);
                badgeTextColor = ThemeAccessors.colorScheme(impl).onPrimaryContainer;
            } else if (modified != 0) {
                impl.startReplaceGroup(1528612864);
                badgeTextColor = ThemeAccessors.colorScheme(impl).primary;
            } else {
                impl.startReplaceGroup(1528614121);
                badgeTextColor = ThemeAccessors.colorScheme(impl).onSurfaceVariant;
            }
            impl.end(false);
            State badgeTextState = ColorAnimations.animateColor(badgeTextColor, null, "badge_text", impl, 384, 10);
            Surfaces.surface(null, RoundedCornerShapes.roundedPercent(50),
                    ((ColorValue) badgeBackgroundState.getValue()).value, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.rememberComposableLambda(-515669922,
                            new BadgeTextLambda(valueText, badgeTextState), impl),
                    impl, 12582912, 121);
            // Closes the header row and adds an 8 dp spacer before the 42 dp track box.
            ComposeInlineHelpers.endNodeAndSpacer(impl, true, base, 8.0F, impl);
            Modifier trackBoxModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 42.0F);
            MeasurePolicy trackBoxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.TOP_START, false);
            int boxKeyHash = Long.hashCode(impl.compositeKeyHash);
            CompositionLocalMap boxLocalMap = impl.currentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifiers.materialize(impl, trackBoxModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(nodeConstructor);
            } else {
                impl.useNode();
            }
            Updater.set(impl, setMeasurePolicy, trackBoxPolicy);
            Updater.set(impl, setLocals, boxLocalMap);
            ComposeInlineHelpers.setCompositeKeyHash(boxKeyHash, impl, setKeyHash, impl);
            Updater.set(impl, setModifier, boxMaterialized);
            // The track grows from 6 dp to 10 dp while dragging. The gradient bar is centered
            // vertically and fully rounded.
            State trackHeight = Animations.animateDp(((Boolean) isDragging.getValue()).booleanValue() ? 10.0F : 6.0F,
                    AnimationSpecs.spring(0.75F, 0.0F, 6, null), "track_height", impl, 432, 8);
            Brush gradient = ThemeAccessors.horizontalGradient(gradientColors);
            Modifier trackModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F),
                    ((Dp) trackHeight.getValue()).value);
            BoxAlignment center = Alignments.CENTER;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            BoxLayouts.box(0, impl, BackgroundModifiers.backgroundBrush(
                    ClipModifiers.clip(boxScope.align(trackModifier, center), RoundedCornerShapes.roundedPercent(50)),
                    gradient, null, 6));
            // Marks the default value on the track when it lies strictly inside the range.
            if (min < defaultValue && defaultValue < max) {
                impl.startReplaceGroup(-952934920);
                // Examples: temperature -100..100 with default 0 gives 0.5, and saturation 0..2
                // with default 1 also gives 0.5. The drawer is rebuilt only when the fraction or
                // the mark color changes.
                float defaultFraction = (defaultValue - min) / (max - min);
                long markerColor = ColorValue.copyWithAlpha(0.6F, ThemeAccessors.colorScheme(impl).onSurfaceVariant);
                Modifier markerModifier = SizeModifiers.fillMaxHeight(boxScope.align(base, Alignments.CENTER_START),
                        1.0F);
                boolean markerChanged = impl.changed(defaultFraction) | impl.changed(markerColor);
                Object markerDrawer = impl.rememberedValue();
                if (markerChanged || markerDrawer == empty) {
                    markerDrawer = new DefaultMarkerDrawer(defaultFraction, 1, markerColor);
                    impl.updateRememberedValue(markerDrawer);
                }
                BoxLayouts.box(0, impl, SizeModifiers.fillMaxWidth(
                        DrawModifiers.drawBehind(markerModifier, (Function1) markerDrawer), 1.0F));
                impl.end(false);
            } else {
                impl.startReplaceGroup(-952086357);
                impl.end(false);
            }
            // The SliderState is built on the first composition or when min changed (its slot
            // reads 256). Otherwise the same state is reused, and setValue below overwrites its
            // value on each pass, so a new entity value moves the thumb.
            int minFlags = dirtyAll & 0x380;
            int minChanged = minFlags == 256 ? 1 : 0;
            Object sliderHolder = impl.rememberedValue();
            float sliderValue = coercedValue;
            if (minChanged != 0 || sliderHolder == empty) {
                sliderHolder = new SliderState(RangeUtils.coerceIn(sliderValue, min, max), 0,
                        new FloatRange(min, max));
                impl.updateRememberedValue(sliderHolder);
            }
            SliderState sliderState = (SliderState) sliderHolder;
            sliderState.setValue(RangeUtils.coerceIn(sliderValue, min, max));
            Modifier sliderModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            SliderDefaults sliderDefaults = SliderDefaults.INSTANCE;
            long transparent = ColorValue.TRANSPARENT;
            long unspecified = ColorValue.UNSPECIFIED;
            SliderColors defaultColors = SliderDefaults.defaultColors(
                    ((AppTheme) impl.consume(AppThemeLocals.LOCAL_APP_THEME)).colors);
            long thumbColor;
            // Each color takes the constant given here unless that constant equals 16L; in that
            // case the theme default from defaultColors is used. Thumb, active track and inactive
            // track take TRANSPARENT; ticks and all disabled colors take UNSPECIFIED.
            if (transparent != 16L) {
                thumbColor = transparent;
            } else {
                thumbColor = defaultColors.thumbColor;
            }
            long activeTrackColor = transparent != 16L ? transparent : defaultColors.activeTrackColor;
            long activeTickColor;
            if (unspecified != 16L) {
                activeTickColor = unspecified;
            } else {
                activeTickColor = defaultColors.activeTickColor;
            }
            long inactiveTrackColor = transparent == 16L ? defaultColors.inactiveTrackColor : transparent;
            long inactiveTickColor = unspecified != 16L ? unspecified : defaultColors.inactiveTickColor;
            long disabledThumbColor = unspecified != 16L ? unspecified : defaultColors.disabledThumbColor;
            long disabledActiveTrackColor = unspecified != 16L ? unspecified : defaultColors.disabledActiveTrackColor;
            long disabledActiveTickColor = unspecified != 16L ? unspecified : defaultColors.disabledActiveTickColor;
            long disabledInactiveTrackColor = unspecified != 16L ? unspecified
                    : defaultColors.disabledInactiveTrackColor;
            long disabledInactiveTickColor = unspecified != 16L ? unspecified : defaultColors.disabledInactiveTickColor;
            SliderColors sliderColors = new SliderColors(thumbColor, activeTrackColor, activeTickColor,
                    inactiveTrackColor, inactiveTickColor, disabledThumbColor, disabledActiveTrackColor,
                    disabledActiveTickColor, disabledInactiveTrackColor, disabledInactiveTickColor);
            boolean minIsChanged = minFlags == 256;
            // The value handler captures min, max, the current value and onValueChange. It is
            // rebuilt when the value, min or callback changes; (dirtyAll & 0x380000) == 1048576
            // means onValueChange changed.
            boolean handlerChanged = impl.changed(sliderValue) | minIsChanged | (dirtyAll & 0x380000) == 1048576;
            Object valueHandler = impl.rememberedValue();
            if (handlerChanged || valueHandler == empty) {
                valueHandler = new SliderValueHandler(min, max, sliderValue, onValueChange);
                impl.updateRememberedValue(valueHandler);
            }
            // The slider reports through the value handler instead of calling onValueChange
            // directly. The thumb lambda reads thumbScale and isDragging.
            Sliders.slider(sliderState, (Function1) valueHandler, sliderModifier, false, null, sliderColors,
                    interactionSource,
                    ComposableLambdas.rememberComposableLambda(1029342364,
                            new SliderThumbLambda(thumbScale, isDragging, 1), impl),
                    null, impl, 14156168, 280);
            // Closes the track box, then the outer column.
            impl.end(true);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new AdjustmentSliderRestartLambda(label, value, min, max, defaultValue, gradientColors,
                    onValueChange, changed, defaults);
        }
    }

    /**
     * Horizontally scrolling strip of pill tabs, one per AdjustmentTab entry in declaration order.
     * The selected tab's background is the theme's onSurface color, with black or white content
     * chosen by contentColorFor. Other tabs use surfaceContainerHigh with onSurface content and an
     * outlineVariant border. Background, content color, border and scale animate on springs.
     * isStudioFilter and compact go to each tab's label lambda; compact also tightens padding,
     * spacing and height.
     */
    public static final void AdjustmentTabs(AdjustmentTab selectedTab, Function1 onTabSelected,
            boolean isStudioFilter, boolean compact, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-593055476);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(selectedTab.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(onTabSelected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(isStudioFilter) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(compact) ? 2048 : 1024;
        }
        if (impl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // Background and padding come after the scroll modifier, so both belong to the
            // scrolled content and move with it.
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(BackgroundModifiers.background(
                    ScrollModifiers.scroll(SizeModifiers.fillMaxWidth(base, 1.0F),
                            ScrollModifiers.rememberScrollState(impl), false),
                    ((AppTheme) impl.consume(AppThemeLocals.LOCAL_APP_THEME)).colors.surface, Shapes.RECTANGLE),
                    compact ? 10.0F : 12.0F, 12.0F);
            float spacing = compact ? 6.0F : 8.0F;
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(
                    new SpacedArrangement(spacing, true, new AlignmentLambda(26)), Alignments.TOP, impl, 0);
            int keyHash = Long.hashCode(impl.compositeKeyHash);
            CompositionLocalMap localMap = impl.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(impl, rowModifier);
            ComposeUiNode.COMPANION.getClass();
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(LayoutNodeConstructors.CONSTRUCTOR);
            } else {
                impl.useNode();
            }
            Updater.set(impl, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
            Updater.set(impl, NodeSetters.SET_LOCALS, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(impl, NodeSetters.SET_COMPOSITE_KEY_HASH, keyHashValue);
            Updater.reconcileCompositeKeyHash(impl);
            Updater.set(impl, NodeSetters.SET_MODIFIER, materialized);
            impl.startReplaceGroup(1295254691);
            // Remembered values inside the loop are matched by position, so the number and order
            // of entries must stay the same between compositions. Iterating
            // AdjustmentTab.getEntries keeps both fixed.
            for (AdjustmentTab tab : (Iterable<AdjustmentTab>) AdjustmentTab.getEntries()) {
                boolean selected;
                if (tab == selectedTab) {
                    selected = true;
                } else {
                    selected = false;
                }
                CompositionLocal themeLocal = AppThemeLocals.LOCAL_APP_THEME;
                long accent = ((AppTheme) impl.consume(themeLocal)).colors.onSurface;
                boolean accentChanged = impl.changed(accent);
                Object contentHolder = impl.rememberedValue();
                EmptyValue empty = ComposerEmpty.EMPTY;
                // The contrasting content color is cached per accent, so contentColorFor runs
                // again only when the theme's onSurface changes.
                if (accentChanged || contentHolder == empty) {
                    long content = contentColorFor(accent);
                    ColorValue contentValue = new ColorValue(content);
                    impl.updateRememberedValue(contentValue);
                    contentHolder = contentValue;
                }
                long selectedContent = ((ColorValue) contentHolder).value;
                long tabBackground = ((AppTheme) impl.consume(themeLocal)).colors.surfaceContainerHigh;
                long unselectedContent = ((AppTheme) impl.consume(themeLocal)).colors.onSurface;
                SpringSpec spring = AnimationSpecs.spring(1.0F, 400.0F, 4, null);
                // A selected tab's background becomes the accent. The accent also becomes the
                // selected tab's border below, while unselected tabs switch the border to
                // outlineVariant at 95% alpha.
                if (selected) {
                    tabBackground = accent;
                }
                State backgroundState = ColorAnimations.animateColor(tabBackground, spring, "tab_bg", impl, 432, 8);
                State contentState = ColorAnimations.animateColor(selected ? selectedContent : unselectedContent,
                        spring, "tab_content_color", impl, 432, 8);
                if (selected) {
                    impl.startReplaceGroup(-1210027895);
                    impl.end(false);
                } else {
                    impl.startReplaceGroup(-1210025845);
                    accent = ColorValue.copyWithAlpha(0.95F, ((AppTheme) impl.consume(themeLocal)).colors.outlineVariant);
                    impl.end(false);
                }
                State borderState = ColorAnimations.animateColor(accent, spring, "tab_border", impl, 432, 8);
                // A selected tab scales to 1.01 with a 1.5 dp border; other tabs stay at 1.0 with
                // a 1 dp border.
                float targetScale = selected ? 1.01F : 1.0F;
                State scaleState = Animations.animateFloat(targetScale, AnimationSpecs.spring(1.0F, 1500.0F, 4, null),
                        "tab_scale", impl, 3120, 20);
                RoundedCornerShape pillShape = RoundedCornerShapes.roundedPercent(50);
                long animatedBackground = ((ColorValue) backgroundState.getValue()).value;
                float borderWidth = selected ? 1.5F : 1.0F;
                BorderStroke border = BorderStrokes.borderStroke(borderWidth,
                        ((ColorValue) borderState.getValue()).value);
                // Each tab is at least 100 dp wide and 50 dp (compact) or 54 dp tall.
                Modifier sizeModifier = SizeModifiers.height(SizeModifiers.widthIn(base, 100.0F, 0.0F, 2),
                        compact ? 50.0F : 54.0F);
                float scale = ((Number) scaleState.getValue()).floatValue();
                Modifier tabModifier = ScaleModifiers.scale(sizeModifier, scale, scale);
                // (dirty & 0x70) == 32 means onTabSelected changed. The click handler is also
                // rebuilt when the tab at this loop position changes.
                boolean clickChanged = (dirty & 0x70) == 32 | impl.changed(tab.ordinal());
                Object clickHandler = impl.rememberedValue();
                if (clickChanged || clickHandler == empty) {
                    clickHandler = new TabClickLambda(onTabSelected, 16, tab);
                    impl.updateRememberedValue(clickHandler);
                }
                Surfaces.clickableSurface((Function0) clickHandler, tabModifier, false, pillShape, animatedBackground,
                        0L, 0.0F, 0.0F, border, null,
                        ComposableLambdas.rememberComposableLambda(1540043267,
                                new TabLabelLambda(compact, tab, isStudioFilter, selected, contentState), impl),
                        impl, 0, 740);
            }
            impl.end(false);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new AdjustmentTabsRestartLambda(selectedTab, onTabSelected, isStudioFilter, compact, changed);
        }
    }

    /**
     * Circular 44 dp icon button. Selected: primary container, content from contentColorFor,
     * border at 92% of the container color, 2 dp elevation. Unselected: surfaceContainerHighest,
     * onSurface content, outlineVariant border at 70% alpha, no elevation. Defaults bit 8 marks
     * selected as omitted, which makes it false.
     */
    public static final void ToolbarIconButton(Function0 onClick, ImageVector icon, String contentDescription,
            boolean selected, Composer composer, int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(2121239836);
        int dirty = ((changed & 6) == 0 ? changed | (impl.changedInstance(onClick) ? 4 : 2) : changed)
                | (impl.changed(icon) ? 32 : 16) | (impl.changed(contentDescription) ? 256 : 128);
        int selectedDefault = defaults & 8;
        int dirtyAll;
        if (selectedDefault != 0) {
            dirtyAll = dirty | 0xc00;
        } else {
            dirtyAll = dirty | (impl.changed(selected) ? 2048 : 1024);
        }
        if (impl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            if (selectedDefault != 0) {
                selected = false;
            }
            long containerColor;
            if (selected) {
                impl.startReplaceGroup(2002305333);
                containerColor = ThemeAccessors.colorScheme(impl).primary;
                impl.end(false);
            } else {
                impl.startReplaceGroup(2002360296);
                containerColor = ThemeAccessors.colorScheme(impl).surfaceContainerHighest;
                impl.end(false);
            }
            long contentColor;
            if (selected) {
                impl.startReplaceGroup(2002454846);
                // The contrasting content color is cached while the container color stays the
                // same.
                boolean containerChanged = impl.changed(containerColor);
                Object contentHolder = impl.rememberedValue();
                if (containerChanged || contentHolder == ComposerEmpty.EMPTY) {
                    long content = contentColorFor(containerColor);
                    ColorValue contentValue = new ColorValue(content);
                    impl.updateRememberedValue(contentValue);
                    contentHolder = contentValue;
                }
                contentColor = ((ColorValue) contentHolder).value;
                impl.end(false);
            } else {
                impl.startReplaceGroup(2002531571);
                contentColor = ThemeAccessors.colorScheme(impl).onSurface;
                impl.end(false);
            }
            RoundedCornerShape circle = RoundedCornerShapes.CIRCLE;
            long borderColor;
            if (selected) {
                impl.startReplaceGroup(-1597962737);
                impl.end(false);
                borderColor = ColorValue.copyWithAlpha(0.92F, containerColor);
            } else {
                impl.startReplaceGroup(-1597960626);
                borderColor = ColorValue.copyWithAlpha(0.7F, ThemeAccessors.colorScheme(impl).outlineVariant);
                impl.end(false);
            }
            BorderStroke border = BorderStrokes.borderStroke(1.0F, borderColor);
            float elevation = selected ? 2.0F : 0.0F;
            Surfaces.clickableSurface(onClick, SizeModifiers.size(ModifierCompanion.INSTANCE, 44.0F), false, circle,
                    containerColor, 0L, 0.0F, elevation, border, null,
                    ComposableLambdas.rememberComposableLambda(-2030550041,
                            new ToolbarIconContent(icon, contentDescription, contentColor), impl),
                    impl, dirtyAll & 0xe | 0x30, 612);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ToolbarIconButtonRestartLambda(onClick, icon, contentDescription, selected, changed,
                    defaults);
        }
    }

    /**
     * Two-axis pad drawn on a canvas: temperature runs along x and tint along y. Touches go to
     * ColorPadPointerHandler, which gets both callbacks and state holders for the newest values.
     * Drawing goes to ColorPadDrawer with the current values, a grid color (onSurfaceVariant at
     * 34% alpha) and the surface color. The pad is clipped to 22 dp rounded corners and fills the
     * bounds of the given modifier.
     */
    public static final void TemperatureTintPad(float temperature, float tint, Function1 onTemperatureChange,
            Function1 onTintChange, Modifier modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1790881634);
        int dirty = changed | (impl.changed(temperature) ? 4 : 2) | (impl.changed(tint) ? 32 : 16)
                | (impl.changedInstance(onTemperatureChange) ? 256 : 128)
                | (impl.changedInstance(onTintChange) ? 2048 : 1024);
        if (impl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // These state holders let the long-lived pointer handler read the newest temperature
            // and tint without being rebuilt each time the values change.
            MutableState temperatureState = SnapshotStates.rememberUpdatedState(temperature, impl);
            MutableState tintState = SnapshotStates.rememberUpdatedState(tint, impl);
            CompositionLocal themeLocal = AppThemeLocals.LOCAL_APP_THEME;
            long gridColor = ColorValue.copyWithAlpha(0.34F,
                    ((AppTheme) impl.consume(themeLocal)).colors.onSurfaceVariant);
            long surfaceColor = ((AppTheme) impl.consume(themeLocal)).colors.surface;
            long onSurfaceVariant = ((AppTheme) impl.consume(themeLocal)).colors.onSurfaceVariant;
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.CENTER, false);
            int temperatureFlags = dirty & 0xe;
            int keyHash = Long.hashCode(impl.compositeKeyHash);
            CompositionLocalMap localMap = impl.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(impl, modifier);
            ComposeUiNode.COMPANION.getClass();
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(LayoutNodeConstructors.CONSTRUCTOR);
            } else {
                impl.useNode();
            }
            Updater.set(impl, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
            Updater.set(impl, NodeSetters.SET_LOCALS, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(impl, NodeSetters.SET_COMPOSITE_KEY_HASH, keyHashValue);
            Updater.reconcileCompositeKeyHash(impl);
            Updater.set(impl, NodeSetters.SET_MODIFIER, materialized);
            Modifier padModifier = ClipModifiers.clip(SizeModifiers.FILL_MAX_SIZE, RoundedCornerShapes.roundedDp(22.0F));
            // The handler is rebuilt when a state holder or either callback changes; (dirty &
            // 0x380) == 256 and (dirty & 0x1c00) == 2048 are the callback checks. The state
            // holders themselves stay the same objects across passes.
            boolean handlerChanged = impl.changed(temperatureState) | (dirty & 0x380) == 256 | impl.changed(tintState)
                    | (dirty & 0x1c00) == 2048;
            Object handlerHolder = impl.rememberedValue();
            EmptyValue empty = ComposerEmpty.EMPTY;
            if (handlerChanged || handlerHolder == empty) {
                ColorPadPointerHandler pointerHandler = new ColorPadPointerHandler(onTemperatureChange, onTintChange,
                        temperatureState, tintState, 0);
                impl.updateRememberedValue(pointerHandler);
                handlerHolder = pointerHandler;
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerHolder;
            // pointerInput is keyed on Unit, so the key does not change between passes.
            Modifier inputModifier = PointerInputModifiers.pointerInput(padModifier, UnitValue.INSTANCE, handler);
            // The drawer captures plain values, so it is rebuilt when tint (32) or temperature (4)
            // changed, or when the grid or surface color changes.
            boolean drawerChanged = (dirty & 0x70) == 32 | temperatureFlags == 4 | impl.changed(gridColor)
                    | impl.changed(surfaceColor);
            Object drawerHolder = impl.rememberedValue();
            if (drawerChanged || drawerHolder == empty) {
                ColorPadDrawer drawer = new ColorPadDrawer(temperature, tint, gridColor, surfaceColor);
                impl.updateRememberedValue(drawer);
                drawerHolder = drawer;
            }
            Canvases.canvas(inputModifier, (Function1) drawerHolder, impl, 0);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new TemperatureTintPadRestartLambda(temperature, tint, onTemperatureChange, onTintChange,
                    modifier, changed);
        }
    }

    /**
     * Maps a touch offset on the pad to temperature (x) and tint (y, inverted) in -100..100,
     * reporting only changes of at least one step.
     */
    public static final void updateTemperatureTintFromOffset(Function1 onTemperatureChange, Function1 onTintChange,
            MutableState temperatureState, MutableState tintState, long offset, float width, float height) {
        // Sizes below 1 px are raised to 1 so the divisions below cannot divide by zero.
        if (width < 1.0F) {
            width = 1.0F;
        }
        if (height < 1.0F) {
            height = 1.0F;
        }
        // The offset packs x into the high 32 bits and y into the low 32 bits as float bit
        // patterns. Both are clamped to the pad, so a drag outside it stops at the nearest edge.
        float x = RangeUtils.coerceIn(Float.intBitsToFloat((int) (offset >> 32)), 0.0F, width);
        float y = RangeUtils.coerceIn(Float.intBitsToFloat((int) (offset & 0xffffffffL)), 0.0F, height);
        // Temperature maps x linearly: the left edge gives -100, the center 0, the right edge 100.
        // With width 300, x = 225 gives 225/300 * 200 - 100 = 50. Tint inverts y, so the top gives
        // 100 and the bottom -100. With height 200, y = 150 gives (0.5 - 0.75) * 200 = -50.
        float newTemperature = MathUtils.roundToInt(x / width * 200.0F - 100.0F);
        float newTint = MathUtils.roundToInt((0.5F - y / height) * 200.0F);
        // A callback fires only when the rounded value differs from the current state by at least
        // 1, so movement within one step sends nothing. Each axis is checked on its own, so a
        // horizontal drag can update temperature without touching tint.
        if (Math.abs(newTemperature - ((Number) temperatureState.getValue()).floatValue()) >= 1.0F) {
            onTemperatureChange.invoke(RangeUtils.coerceIn(newTemperature, -100.0F, 100.0F));
        }
        if (Math.abs(newTint - ((Number) tintState.getValue()).floatValue()) >= 1.0F) {
            onTintChange.invoke(RangeUtils.coerceIn(newTint, -100.0F, 100.0F));
        }
    }

    /**
     * Row of two evenly spaced value-and-label pairs. Each value is rounded to an int and colored
     * by sign: the warm literal or the magenta literal when positive, the cool literal or the
     * green literal when negative, onSurfaceVariant at zero.
     */
    public static final void TemperatureTintReadout(float temperature, float tint, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1487978538);
        int dirty = (impl.changed(temperature) ? 4 : 2) | changed | (impl.changed(tint) ? 32 : 16);
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            long neutralColor = ((AppTheme) impl.consume(AppThemeLocals.LOCAL_APP_THEME)).colors.onSurfaceVariant;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier rowModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.SPACE_EVENLY, centerVertically, impl,
                    54);
            int keyHash = Long.hashCode(impl.compositeKeyHash);
            CompositionLocalMap localMap = impl.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(impl, rowModifier);
            ComposeUiNode.COMPANION.getClass();
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(LayoutNodeConstructors.CONSTRUCTOR);
            } else {
                impl.useNode();
            }
            Updater.set(impl, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
            Updater.set(impl, NodeSetters.SET_LOCALS, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(impl, NodeSetters.SET_COMPOSITE_KEY_HASH, keyHashValue);
            Updater.reconcileCompositeKeyHash(impl);
            Updater.set(impl, NodeSetters.SET_MODIFIER, materialized);
            String temperatureLabel = StringResources.stringResource(impl, R.string.filter_studio_temperature);
            int temperatureRounded = MathUtils.roundToInt(temperature);
            long temperatureArgb;
            long temperatureColor;
            // Zero and NaN both get the neutral color, because the second test is a negated
            // less-than.
            if (temperature > 0.0F) {
                temperatureArgb = 4294953512L;
                temperatureColor = ColorUtils.color(temperatureArgb);
            } else if (!(temperature < 0.0F)) {
                temperatureColor = neutralColor;
            } else {
                temperatureArgb = 4282557941L;
                temperatureColor = ColorUtils.color(temperatureArgb);
            }
            ValueLabelRowBadge(temperatureRounded, 0, temperatureColor, impl, temperatureLabel);
            // The helper adds a 24 dp spacer between the pairs and returns the tint label.
            String tintLabel = ComposeInlineHelpers.spacerThenStringResource(24.0F, R.string.filter_studio_tint, impl,
                    impl, base);
            int tintRounded = MathUtils.roundToInt(tint);
            long tintArgb;
            // neutralColor is reused as the tint color: it keeps the theme value at zero and is
            // overwritten for positive or negative tint.
            if (tint > 0.0F) {
                tintArgb = 4289415100L;
                neutralColor = ColorUtils.color(tintArgb);
            } else if (tint < 0.0F) {
                tintArgb = 4284922730L;
                neutralColor = ColorUtils.color(tintArgb);
            }
            ValueLabelRowBadge(tintRounded, 0, neutralColor, impl, tintLabel);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new TemperatureTintReadoutRestartLambda(temperature, tint, changed);
        }
    }

    /**
     * Centered column showing the number in bold titleMedium in the given color above its label in
     * labelSmall. The composer comes before the label in the parameter list; tittle takes slot one
     * (2/4), value slot two and color slot three.
     */
    public static final void ValueLabelRowBadge(int value, int changed, long color, Composer composer,
            String tittle) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1261788466);
        int dirty = changed | (impl.changed(tittle) ? 4 : 2) | (impl.changed(value) ? 32 : 16)
                | (impl.changed(color) ? 256 : 128);
        if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, centerHorizontally,
                    impl, 48);
            int keyHash = Long.hashCode(impl.compositeKeyHash);
            CompositionLocalMap localMap = impl.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(impl, ModifierCompanion.INSTANCE);
            ComposeUiNode.COMPANION.getClass();
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(LayoutNodeConstructors.CONSTRUCTOR);
            } else {
                impl.useNode();
            }
            Updater.set(impl, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            Updater.set(impl, NodeSetters.SET_LOCALS, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(impl, NodeSetters.SET_COMPOSITE_KEY_HASH, keyHashValue);
            Updater.reconcileCompositeKeyHash(impl);
            Updater.set(impl, NodeSetters.SET_MODIFIER, materialized);
            // The int prints as-is, including its sign, for example -7.
            String formattedString = String.valueOf(value);
            CompositionLocal themeLocal = AppThemeLocals.LOCAL_APP_THEME;
            TextStyle valueStyle = ((AppTheme) impl.consume(themeLocal)).typography.titleMedium;
            TextComponents.text(formattedString, null, color, 0L, FontWeight.BOLD, null, 0L, null, null, 0L, 0, false,
                    0, 0, valueStyle, impl, dirty & 0x380 | 0x180000, 0, 131002);
            TextStyle labelStyle = ((AppTheme) impl.consume(themeLocal)).typography.labelSmall;
            TextComponents.text(tittle, null, ((AppTheme) impl.consume(themeLocal)).colors.onSurfaceVariant, 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, impl, dirty & 0xe, 0, 131066);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ValueLabelLambda(tittle, value, color, changed);
        }
    }

    /** Dark content on light backgrounds, light content on dark ones. */
    public static final long contentColorFor(long background) {
        // 0.48 is the threshold on the color's luminance: a background at 0.5 gets black content,
        // and one at 0.3 gets white.
        if (ColorUtils.luminance(background) > 0.48F) {
            int stable = ColorValue.STABLE;
            return ColorValue.BLACK;
        }
        int stable = ColorValue.STABLE;
        return ColorValue.WHITE;
    }
}
