/*
 * Composable settings section for slideshow timing, drawn in order: a row with the label and the
 * current seconds per photo, a slider bound to secondsPerPhoto, and a row of minimum and maximum
 * interval labels. The loop presets follow in a flow row with a timing note, and last comes a row
 * showing the defaults with a reset button. Handlers are remembered in the composer and rebuilt
 * only when the values they capture change. The reset button is left out when the interval is
 * exactly 0.75 and defaultsPreset is 1.
 */
package unnamed;

import com.ourbooth.app.R;

import java.util.Arrays;

/**
 * The slideshow settings body: a per-photo interval slider (0.5–3.0s),
 * a preset selector and a reset action that is hidden once the defaults
 * (0.75s, preset 1) are selected.
 */
public final class SlideshowSettingsContent implements ThreeArgFunction {
    /**
     * secondsPerPhoto is the live interval state read on each pass. DEFAULT_SECONDS and
     * onIntervalChange feed the slider and reset handlers, and defaultsPreset and onDefaults go to
     * the preset row and the reset handler.
     */
    public final String $label;
    public final FloatStateHolder $secondsPerPhoto;
    public final float $DEFAULT_SECONDS;
    public final OneArgFunction $onIntervalChange;
    public final int $defaultsPreset;
    public final OneArgFunction $onDefaults;

    public SlideshowSettingsContent(
            String label,
            FloatStateHolder secondsPerPhoto,
            float defaultSeconds,
            OneArgFunction onIntervalChange,
            int defaultsPreset,
            OneArgFunction onDefaults
    ) {
        this.$label = label;
        this.$secondsPerPhoto = secondsPerPhoto;
        this.$DEFAULT_SECONDS = defaultSeconds;
        this.$onIntervalChange = onIntervalChange;
        this.$defaultsPreset = defaultsPreset;
        this.$onDefaults = onDefaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModifierExt modifierExt = (ModifierExt) obj;
        UiComposer uiComposer = (UiComposer) obj2;
        int iIntValue = (Integer) obj3;
        // This is only a null check on the modifier argument; a null fails with
        // NullPointerException before anything is composed.
        modifierExt.getClass();
        // Bits 0 and 4 of the flags decide skipping: flags 16 gives 16 & 17 = 16, so changed is
        // false, while flags 0 or 17 make it true.
        boolean changed = (iIntValue & 17) != 16;
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        if (composer.shouldExecute(iIntValue & 1, changed)) {
            // 1. Slideshow Info Box
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            MergeableVisitor modifierE = BorderColors.fillWidth(modifierCompanion, 1.0f);
            AlignmentSpec centerAlignment = ComposeDefaults.HORIZONTAL_BIAS_CENTER;
            // Measure policy for the label row, with 12 of spacing and the centered alignment; the
            // defaults row reuses that alignment.
            DialogState dialogStateA = RowPolicies.rowMeasurePolicy(new ButtonDefaultsParams(12.0f, true, new ColorParams(26)), centerAlignment, composer, 54);
            int iHashCodeValue = Long.hashCode(composer.compoundKeyHash);
            CompositionRef compositionRefM = composer.currentLocalMap();
            MergeableVisitor modifierC = LayoutHelper.materializeModifier(composer, modifierE);
            LayoutNodes.COMPANION.getClass();
            composer.startReusableNode();
            ComposeActionLambda composeActionLambda = NodeConstructors.LAYOUT_NODE;
            // On first composition a new layout node is created; on later passes the existing node
            // is reused, so the setters below update it in place.
            if (composer.inserting) {
                composer.createNode(composeActionLambda);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setMeasurePolicy, dialogStateA);
            NodeSetter setLocals = ComposeNodeSetters.SET_LOCALS;
            NodeUpdater.set(composer, setLocals, compositionRefM);
            Integer hashCodeBoxed = iHashCodeValue;
            NodeSetter setKeyHash = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(composer, setKeyHash, hashCodeBoxed);
            NodeUpdater.finishUpdate(composer);
            NodeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, modifierC);
            // A weight must be positive and is capped at Float.MAX_VALUE; 1.0 passes both checks
            // unchanged, so the label gets weight 1 with fill on.
            if (!(1.0f > 0.0d)) {
                ThrowHelper.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            Weight weight = new Weight(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            TextStyleSpec labelStyle = ThemeAccess.typography(composer).labelLarge;
            String label = this.$label;
            TextComponent.text(label, weight, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131068);
            FloatStateHolder secondsPerPhoto = this.$secondsPerPhoto;
            // Seconds are shown with two decimals in the default locale, e.g. 0.75 gives 0.75 and
            // 1.5 gives 1.50; some locales print a comma instead of a dot.
            String stringWithArgs = LogUtil.getStringWithArgs(R.string.output_slideshow_per_photo, new Object[]{String.format("%.2f", Arrays.copyOf(new Object[]{secondsPerPhoto.getFloatValue()}, 1))}, composer);
            OptionsSections.SectionTitle(stringWithArgs, composer, 0);

            composer.end(true);

            // 2. Slider
            float fValue2 = secondsPerPhoto.getFloatValue();
            // The slider bounds are 0.5 and 3.0 seconds, and its value is the interval read just
            // above.
            FlowGroup flowGroup = new FlowGroup(0.5f, 3.0f);
            MergeableVisitor modifierE2 = BorderColors.fillWidth(modifierCompanion, 1.0f);
            boolean z = composer.changed(label);
            Object objR = composer.rememberedValue();
            ComposeIntrinsic composeIntrinsic = ComposerConstants.EMPTY;
            // A remembered value is rebuilt only when its input changed or the slot is still
            // empty; otherwise the stored lambda is reused between passes.
            if (z || objR == composeIntrinsic) {
                objR = new DaoQueryFunction(label, 3);
                composer.updateRememberedValue(objR);
            }
            MergeableVisitor modifierB = ModifierFactories.semantics(modifierE2, false, (OneArgFunction) objR);

            boolean zG2 = composer.changed(secondsPerPhoto);
            Object objR3 = composer.rememberedValue();
            if (zG2 || objR3 == composeIntrinsic) {
                // The value-change handler is tied to secondsPerPhoto and is rebuilt only when
                // that state holder itself changes.
                objR3 = new SecondsLambda(secondsPerPhoto, 5);
                composer.updateRememberedValue(objR3);
            }
            OneArgFunction onValueChange = (OneArgFunction) objR3;

            // Bitwise | runs all three changed checks on every pass, so each comparison is made
            // even when an earlier one already reports a change.
            boolean zG = composer.changed(secondsPerPhoto) | composer.changedFloat(this.$DEFAULT_SECONDS) | composer.changed(this.$onIntervalChange);
            Object objR2 = composer.rememberedValue();
            if (zG || objR2 == composeIntrinsic) {
                objR2 = new IntervalChangeLambda(this.$DEFAULT_SECONDS, this.$onIntervalChange, secondsPerPhoto);
                composer.updateRememberedValue(objR2);
            }
            // The remembered IntervalChangeLambda, holding DEFAULT_SECONDS, onIntervalChange and
            // secondsPerPhoto, is the slider's zero-argument callback.
            SliderComponent.slider(fValue2, onValueChange, modifierB, false, flowGroup, 0, (ZeroArgFunction) objR2, null, null, composer, 196608, 392);

            // 3. Interval limits
            MergeableVisitor modifier = BorderColors.fillWidth(modifierCompanion, 1.0f);
            // The space-between row with start alignment holds the minimum and maximum interval
            // labels.
            DialogState dialogStateA2 = RowPolicies.rowMeasurePolicy(Tokens.SPACE_BETWEEN, ComposeDefaults.HORIZONTAL_BIAS_START, composer, 6);
            int iHashCodeValue2 = Long.hashCode(composer.compoundKeyHash);
            CompositionRef compositionRefM2 = composer.currentLocalMap();
            MergeableVisitor modifierC2 = LayoutHelper.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeActionLambda);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, dialogStateA2);
            NodeUpdater.set(composer, setLocals, compositionRefM2);
            StringBuilderHelper.setCompositeKeyHash(iHashCodeValue2, composer, setKeyHash, composer);
            NodeUpdater.set(composer, setModifier, modifierC2);

            TextComponent.text(LogUtil.getStringRes(composer, R.string.output_slideshow_interval_min), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, ThemeAccess.typography(composer).labelSmall, composer, 0, 0, 131070);
            TextComponent.text(LogUtil.getStringRes(composer, R.string.output_slideshow_interval_max), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, ThemeAccess.typography(composer).labelSmall, composer, 0, 0, 131070);
            composer.end(true);

            // 4. Loop presets
            TextComponent.text(LogUtil.getStringRes(composer, R.string.output_slideshow_loop_label), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, ThemeAccess.typography(composer).labelLarge, composer, 0, 0, 131070);
            int defaultsPreset = this.$defaultsPreset;
            OneArgFunction onDefaults = this.$onDefaults;
            // Flow row of presets with 8 of spacing; PresetRowContent receives defaultsPreset and
            // onDefaults, and its composable lambda is cached under a fixed key.
            SurfaceComponent.flowRow(null, new ButtonDefaultsParams(8.0f, true, new ColorParams(26)), null, null, 0, 0,
                    LambdaCache.composableLambda(2103655423, new PresetRowContent(defaultsPreset, onDefaults), composer), composer, 1572912, 61);

            String timingFact = LogUtil.getStringRes(composer, R.string.output_slideshow_timing_fact);
            TextStyleSpec bodySmallStyle = ThemeAccess.typography(composer).bodySmall;
            TextComponent.text(timingFact, null, ThemeAccess.colorScheme(composer).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodySmallStyle, composer, 0, 0, 131066);

            // 5. Defaults row
            MergeableVisitor modifier3 = BorderColors.fillWidth(modifierCompanion, 1.0f);
            // The defaults row uses start arrangement with the same centered alignment as the
            // label row.
            DialogState dialogStateA3 = RowPolicies.rowMeasurePolicy(Tokens.START, centerAlignment, composer, 48);
            int iHashCodeValue3 = Long.hashCode(composer.compoundKeyHash);
            CompositionRef compositionRefM3 = composer.currentLocalMap();
            MergeableVisitor modifierC3 = LayoutHelper.materializeModifier(composer, modifier3);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeActionLambda);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, dialogStateA3);
            NodeUpdater.set(composer, setLocals, compositionRefM3);
            StringBuilderHelper.setCompositeKeyHash(iHashCodeValue3, composer, setKeyHash, composer);
            NodeUpdater.set(composer, setModifier, modifierC3);
            // The displayed defaults are the literals 0.75 and preset 1, the same pair the reset
            // check below compares against.
            String defaultsText = LogUtil.getStringWithArgs(R.string.output_slideshow_defaults,
                    new Object[]{String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(0.75F)}, 1)), 1}, composer);
            float fValue = 1.0f;
            if (!(1.0f > 0.0d)) {
                ThrowHelper.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Same weight checks as the label; the defaults text takes weight 1, ahead of the
            // optional reset button.
            Weight weight2 = new Weight(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : fValue, true);
            TextStyleSpec labelMediumStyle = ThemeAccess.typography(composer).labelMedium;
            TextComponent.text(defaultsText, weight2, ThemeAccess.colorScheme(composer).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelMediumStyle, composer, 0, 0, 131064);

            // Exact float comparison: 0.75 is representable, so a stored 0.75 with preset 1 hides
            // the button, while 0.76 or preset 2 shows it.
            if (secondsPerPhoto.getFloatValue() == 0.75f && defaultsPreset == 1) {
                // Each branch has its own replace-group key, so switching between hidden and shown
                // replaces the group content instead of mixing slots.
                composer.startReplaceGroup(841142060);
                composer.end(false);
            } else {
                composer.startReplaceGroup(840829735);

                // The reset handler captures onIntervalChange, onDefaults and secondsPerPhoto and
                // is rebuilt when any of the three changes; | again makes every comparison.
                boolean zG3 = composer.changed(secondsPerPhoto) | composer.changed(this.$onIntervalChange) | composer.changed(onDefaults);
                Object objR4 = composer.rememberedValue();
                if (zG3 || objR4 == composeIntrinsic) {
                    objR4 = new UiActionLambda(this.$onIntervalChange, onDefaults, secondsPerPhoto, 3);
                    composer.updateRememberedValue(objR4);
                }
                // The remembered reset handler is the button's first, zero-argument action, and
                // the button content comes from Defaults.resetContent.
                SelectionIndicator.button((ZeroArgFunction) objR4, null, false, null, null, null, Defaults.resetContent, composer, 805306368, 510);
                composer.end(false);
            }

            composer.end(true);
        } else {
            // When skipping is allowed, nothing is emitted and the composer jumps past this group.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
