/*
 * Builds the Compose controls of a filter editing screen: sliders for adjustment groups, a beauty
 * retouch block, a look picker with its intensity, per-channel tone curves and a LUT picker. Edits
 * go back through callback objects built around the FilterStudioViewModel. Each section decodes a
 * FilterRecipe from the FilterEntity with FilterCodec and remembers it until the composer reports
 * a different entity, then hands one value per parameter to drawSlider. drawSlider is the shared
 * leaf: a labelled row with a formatted value and a reset button, above a slider with a neutral
 * marker. Every composable opens a restart group, folds caller and own change checks into a dirty
 * mask, and skips when nothing changed. Each then registers a restart lambda so it can be rerun
 * alone, and resolveLutName supplies the text on the LUT picker button.
 */
package unnamed;

import com.norvilor.photobooth.data.database.FilterEntity;
import com.norvilor.photobooth.domain.filters.BeautyRecipe;
import com.norvilor.photobooth.domain.filters.FilterCurves;
import com.norvilor.photobooth.domain.filters.FilterEnvelope;
import com.norvilor.photobooth.domain.filters.FilterRecipe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlinx.serialization.json.Json;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class FilterPanels {

    // Column of sliders for every adjustment that belongs to the given group.
    public static final void drawAdjustmentGroup(FilterEntity entity, FilterStudioViewModel vm, String group, Composer composer, int $changed) {
        Composer composerImpl = (Composer) composer;
        // The key names this call site's group; the endRestartGroup at the bottom must close it on
        // both the run and the skip path.
        composerImpl.startRestartGroup(-1675593937);
        // Each parameter owns a three-bit slot in dirty: entity in bits 1-3 and vm in bits 4-6,
        // with 4 or 32 marking a changed value and 2 or 16 an unchanged one. group has bits 7-9,
        // but it is never compared here, so its slot comes only from the caller's $changed.
        int dirty = $changed | (composerImpl.changed(entity) ? 4 : 2) | (composerImpl.changedInstance(vm) ? 32 : 16);
        // 0x93 keeps bit 0 plus the unchanged bit of each of the three slots, and the body is
        // skipped only when the result is exactly 146. For example, a different entity puts 4 in
        // its slot, bit 1 is clear, so the masked value differs and the body runs.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // True only when the entity slot reads exactly 4, that is, the entity was reported as
            // changed.
            int entityChanged = (dirty & 0xe) == 4 ? 1 : 0;
            // Remembered slots are read by position, so the sequence of rememberedValue calls in
            // this body must be the same on every run; remembers inside loops or branches sit in
            // replace groups for that reason.
            Object cachedRecipe = composerImpl.rememberedValue();
            Object empty = l52.a;
            // Decoding happens on first composition or after an entity change; otherwise the
            // recipe decoded earlier is reused across recompositions.
            if (entityChanged != 0 || cachedRecipe == empty) {
                Json json = FilterCodec.json;
                cachedRecipe = FilterCodec.extractRecipe(entity);
                composerImpl.updateRememberedValue(cachedRecipe);
            }
            FilterRecipe recipe = (FilterRecipe) cachedRecipe;
            l02 columnPolicy = j02.a(u10.c, fu6.Y, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            nr7 localMap = composerImpl.getCurrentCompositionLocalMap();
            pr6 modifier = v7e.c(composerImpl, mr6.a);
            f52.u.getClass();
            // While the composer is inserting, a new node is created; otherwise the existing node
            // is reused and the values below are written to it again. The endNode near the bottom
            // closes this column after the optional LUT section.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(vx5.b1);
            } else {
                composerImpl.useNode();
            }
            vnd.d(composerImpl, r9e.A, columnPolicy);
            vnd.d(composerImpl, r9e.f, localMap);
            Integer keyHashValue = keyHash;
            vnd.d(composerImpl, r9e.B, keyHashValue);
            vnd.c(composerImpl);
            vnd.d(composerImpl, r9e.e, modifier);
            // The slider loop gets its own replace group because the number of remembered
            // callbacks depends on how many params match the group.
            composerImpl.startReplaceGroup(-1953684104);
            Iterable entries = AdjustmentParam.getEntries();
            ArrayList groupParams = new ArrayList<>();
            // Keeps the params whose getGroup equals group, in the order getEntries returns them;
            // a group with no match produces no sliders.
            for (Object element : entries) {
                if (ObjectsUtil.areEqual(((AdjustmentParam) element).getGroup(), group)) {
                    groupParams.add(element);
                }
            }
            for (AdjustmentParam param : (ArrayList<AdjustmentParam>) groupParams) {
                String label = param.getLabel();
                // param.get reads this param's value out of the shared decoded recipe, while min
                // and max come from the param itself.
                float current = param.get(recipe);
                float min = param.getMin();
                float max = param.getMax();
                // The callback is rebuilt when the vm instance or the ordinal at this loop
                // position changed, so a position that now shows a different param gets a fresh
                // callback.
                boolean invalid = composerImpl.changedInstance(vm) | composerImpl.changed(param.ordinal());
                Object onChange = composerImpl.rememberedValue();
                if (invalid || onChange == empty) {
                    onChange = new WrappedLambda(vm, 15, param);
                    composerImpl.updateRememberedValue(onChange);
                }
                // $default 48 sets bits 0x10 and 0x20, so drawSlider replaces the passed neutral
                // with 0 and forces enabled to true; min and max are used as given.
                drawSlider(label, current, min, max, 0.0F, false, (Function1) onChange, composerImpl, 0, 48);
            }
            composerImpl.endReplaceGroup();
            // The effects group also carries the LUT controls.
            if (group.equals("effects")) {
                // The two branches open groups with different keys, so the composer can drop the
                // LUT subtree when group moves away from effects; the else branch opens an empty
                // group to keep the structure balanced.
                composerImpl.startReplaceGroup(-1953679180);
                // dirty & 0x70 forwards only the vm slot, which sits at the same position in
                // drawLutSection; the recipe slot stays zero, so drawLutSection compares the
                // recipe itself.
                drawLutSection(recipe, vm, composerImpl, dirty & 0x70);
            } else {
                composerImpl.startReplaceGroup(-434486487);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            // Skipping leaves the column emitted earlier, and all its remembered values, as they
            // were.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed; otherwise the lambda holds the
        // same arguments, so the composer can rerun just this function.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda5(entity, vm, group, $changed, 0));
        }
    }

    /**
     * Beauty block: a header with an enable toggle, a hint text, then one slider per BeautyParam,
     * all driven by the beauty part of the entity's recipe.
     */
    public static final void drawBeautySection(FilterEntity entity, FilterStudioViewModel vm, Composer composer, int $changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1533032487);
        int dirty = $changed | (composerImpl.changed(entity) ? 4 : 2) | (composerImpl.changedInstance(vm) ? 32 : 16);
        // Here 0x13 tests bit 0 and the unchanged bits of the entity and vm slots; 18 (2 + 16)
        // means both are unchanged, and the body is skipped.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            int entityChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object cachedBeauty = composerImpl.rememberedValue();
            Object empty = l52.a;
            if (entityChanged != 0 || cachedBeauty == empty) {
                Json json = FilterCodec.json;
                // Only the beauty part of the decoded recipe is kept, and it is rebuilt on the
                // same entity-change condition the other sections use.
                cachedBeauty = FilterCodec.extractRecipe(entity).getBeauty();
                composerImpl.updateRememberedValue(cachedBeauty);
            }
            BeautyRecipe recipe = (BeautyRecipe) cachedBeauty;
            l02 columnPolicy = j02.a(u10.c, fu6.Y, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            nr7 localMap = composerImpl.getCurrentCompositionLocalMap();
            mr6 modifierCompanion = mr6.a;
            pr6 modifier = v7e.c(composerImpl, modifierCompanion);
            f52.u.getClass();
            // Outer column node; the header row below is a nested node, so the first endNode
            // closes the row and the last closes the column.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            do5 nodeFactory = vx5.b1;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            g42 setMeasurePolicy = r9e.A;
            vnd.d(composerImpl, setMeasurePolicy, columnPolicy);
            g42 setLocalMap = r9e.f;
            vnd.d(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            g42 setKeyHash = r9e.B;
            vnd.d(composerImpl, setKeyHash, keyHashValue);
            vnd.c(composerImpl);
            g42 setModifier = r9e.e;
            vnd.d(composerImpl, setModifier, modifier);
            // Header row: title and enable switch.
            qm0 verticalAlignment = fu6.Q;
            m89 rowPolicy = l89.a(u10.a, verticalAlignment, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            nr7 rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            pr6 rowModifier = v7e.c(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            vnd.d(composerImpl, setMeasurePolicy, rowPolicy);
            vnd.d(composerImpl, setLocalMap, rowLocalMap);
            az1.p(rowKeyHash, composerImpl, setKeyHash, composerImpl);
            py5 titleModifier = wp3.c(composerImpl, rowModifier, setModifier, 1.0F, true);
            fe3 localSettings = SettingsLocals.localSettings;
            mwa.b("Beauty", titleModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((SettingsHolder) composerImpl.consume(localSettings)).typography.bodyStyle, composerImpl, 6, 0, 131068);
            boolean enabled = recipe.getEnabled();
            boolean vmChanged = composerImpl.changedInstance(vm);
            Object onToggle = composerImpl.rememberedValue();
            // The toggle callback depends only on vm, so it is rebuilt only when the vm instance
            // changes.
            if (vmChanged || onToggle == empty) {
                onToggle = new FilterEditCallback(vm, 21);
                composerImpl.updateRememberedValue(onToggle);
            }
            ukd.c(enabled, (Function1) onToggle, null, null, false, null, composerImpl, 0, 124);
            composerImpl.endNode();
            // The hint text is drawn whether or not beauty is enabled.
            lxa hintStyle = ((SettingsHolder) composerImpl.consume(localSettings)).typography.labelStyle;
            mwa.b("Retouch detected faces while keeping skin texture. Cheek tint: rose to the left, peach to the right. Cheek slimming is optional; 0 keeps the original shape.",
                    null, ((SettingsHolder) composerImpl.consume(localSettings)).palette.textColor, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, hintStyle, composerImpl, 0, 0, 131066);
            composerImpl.startReplaceGroup(-1101559773);
            // Every BeautyParam gets a slider, with no group filter; the replace group is needed
            // because each iteration remembers a callback.
            for (BeautyParam param : (Iterable<BeautyParam>) BeautyParam.getEntries()) {
                String label = param.getLabel();
                float current = param.get(recipe);
                float min = param.getMin();
                float neutral = param.getNeutral();
                // While beauty is disabled, every slider is disabled, and drawSlider then also
                // withholds its reset button.
                boolean sliderEnabled = recipe.getEnabled();
                boolean invalid = composerImpl.changedInstance(vm) | composerImpl.changed(param.ordinal());
                Object onChange = composerImpl.rememberedValue();
                if (invalid || onChange == empty) {
                    onChange = new WrappedLambda(vm, 14, param);
                    composerImpl.updateRememberedValue(onChange);
                }
                // $default 8 defaults only max, so each beauty slider runs from param.getMin() to
                // 1 with the param's own neutral; the 0.0F passed for max is replaced.
                drawSlider(label, current, min, 0.0F, neutral, sliderEnabled, (Function1) onChange, composerImpl, 0, 8);
            }
            composerImpl.endReplaceGroup();
            // Closes the column; the header row was already closed right after the toggle.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FilterApplyLambda(entity, vm, $changed, 4));
        }
    }

    /**
     * Look picker button with a dropdown and, for filters whose envelope is not legacy base, a
     * look intensity slider.
     */
    public static final void drawLookSection(FilterEntity entity, FilterStudioViewModel vm, Composer composer, int $changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-166416423);
        int dirty;
        // Unlike the other sections, the entity is compared only when the caller left its slot
        // empty (bits 1-2 clear); otherwise the caller's verdict is used as is.
        if (($changed & 6) == 0) {
            dirty = $changed | (composerImpl.changed(entity) ? 4 : 2);
        } else {
            dirty = $changed;
        }
        // The vm slot follows the same rule, using bits 4-5 (mask 0x30).
        if (($changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(vm) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object cachedExpanded = composerImpl.rememberedValue();
            Object empty = l52.a;
            // The expanded flag is remembered without any key, so the dropdown's open state
            // survives entity changes; it starts closed.
            if (cachedExpanded == empty) {
                cachedExpanded = k7d.c(Boolean.FALSE);
                composerImpl.updateRememberedValue(cachedExpanded);
            }
            tw6 expandedState = (tw6) cachedExpanded;
            int entityChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object cachedRecipe = composerImpl.rememberedValue();
            // The recipe, by contrast, is decoded again whenever the entity slot reports a change.
            if (entityChanged != 0 || cachedRecipe == empty) {
                Json json = FilterCodec.json;
                cachedRecipe = FilterCodec.extractRecipe(entity);
                composerImpl.updateRememberedValue(cachedRecipe);
            }
            FilterRecipe recipe = (FilterRecipe) cachedRecipe;
            mr6 modifierCompanion = mr6.a;
            pr6 padded = tfd.i(b0a.e(modifierCompanion, 1.0F), 16.0F, 4.0F);
            l02 columnPolicy = j02.a(u10.c, fu6.Y, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            nr7 localMap = composerImpl.getCurrentCompositionLocalMap();
            pr6 modifier = v7e.c(composerImpl, padded);
            f52.u.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            do5 nodeFactory = vx5.b1;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            g42 setMeasurePolicy = r9e.A;
            vnd.d(composerImpl, setMeasurePolicy, columnPolicy);
            g42 setLocalMap = r9e.f;
            vnd.d(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            g42 setKeyHash = r9e.B;
            vnd.d(composerImpl, setKeyHash, keyHashValue);
            vnd.c(composerImpl);
            g42 setModifier = r9e.e;
            vnd.d(composerImpl, setModifier, modifier);
            // Box holding the look picker button and its dropdown.
            zi6 boxPolicy = lv0.c(fu6.b, false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            nr7 boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            pr6 boxModifier = v7e.c(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            vnd.d(composerImpl, setMeasurePolicy, boxPolicy);
            vnd.d(composerImpl, setLocalMap, boxLocalMap);
            az1.p(boxKeyHash, composerImpl, setKeyHash, composerImpl);
            vnd.d(composerImpl, setModifier, boxModifier);
            // The open and dismiss callbacks capture only the remembered state holder, so they are
            // created once and never rebuilt.
            Object onOpen = composerImpl.rememberedValue();
            if (onOpen == empty) {
                onOpen = new PrinterSelectionHandler(expandedState, 9);
                composerImpl.updateRememberedValue(onOpen);
            }
            // The button's content lambda captures the entity, while the dropdown content below
            // captures vm and the expanded state.
            hzd.g((Function0) onOpen, b0a.e(modifierCompanion, 1.0F), false, null, null, null, null, null,
                    n7e.h(-798525269, new SwitchedLambda(entity, 24), composerImpl), composerImpl, 805306422, 508);
            // Reading the state value here ties this scope to it, so opening or closing the menu
            // recomposes the section.
            boolean expanded = (Boolean) expandedState.getValue();
            Object onDismiss = composerImpl.rememberedValue();
            if (onDismiss == empty) {
                onDismiss = new PrinterSelectionHandler(expandedState, 10);
                composerImpl.updateRememberedValue(onDismiss);
            }
            brd.a(expanded, (Function0) onDismiss, null, 0L, null, null, null, 0L, 0.0F,
                    n7e.h(-2094607912, new BoothScreenLambda(vm, 28, expandedState), composerImpl), composerImpl, 48, 2044);
            composerImpl.endNode();
            Json json = FilterCodec.json;
            // The envelope is parsed from getHslAdjustments on every run of the body, unlike the
            // remembered recipe.
            FilterEnvelope envelope = FilterCodec.parseFilterEnvelope(entity.getHslAdjustments());
            // A null envelope or one marked legacy base gets an empty group instead of the slider,
            // which keeps the group structure the same on both paths.
            if (envelope != null && !envelope.getLegacyBase()) {
                composerImpl.startReplaceGroup(-108999820);
                float intensity = recipe.getIntensity();
                boolean vmChanged = composerImpl.changedInstance(vm);
                Object onIntensityChange = composerImpl.rememberedValue();
                if (vmChanged || onIntensityChange == empty) {
                    onIntensityChange = new FilterEditCallback(vm, 18);
                    composerImpl.updateRememberedValue(onIntensityChange);
                }
                // $default 44 (4 + 8 + 32) defaults min to 0, max to 1 and enabled to true; the
                // neutral 1.0 is kept, so reset returns the look to full intensity. $changed 24582
                // (0x6006) marks label and neutral as fixed, so drawSlider does not compare them.
                drawSlider("Look intensity", intensity, 0.0F, 0.0F, 1.0F, false, (Function1) onIntensityChange, composerImpl, 24582, 44);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-108866241);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LookSectionLambda(entity, vm, $changed, 23));
        }
    }

    /**
     * Channel selector plus one slider per control point of the selected tone curve.
     */
    public static final void drawCurvesSection(FilterEntity entity, FilterStudioViewModel vm, Composer composer, int $changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1077483842);
        int dirty = $changed | (composerImpl.changed(entity) ? 4 : 2) | (composerImpl.changedInstance(vm) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            int entityChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object cachedRecipe = composerImpl.rememberedValue();
            Object empty = l52.a;
            if (entityChanged != 0 || cachedRecipe == empty) {
                Json json = FilterCodec.json;
                cachedRecipe = FilterCodec.extractRecipe(entity);
                composerImpl.updateRememberedValue(cachedRecipe);
            }
            FilterRecipe recipe = (FilterRecipe) cachedRecipe;
            Object[] noInputs = new Object[0];
            Object channelInit = composerImpl.rememberedValue();
            if (channelInit == empty) {
                channelInit = new StateFactoryLambda(9);
                composerImpl.updateRememberedValue(channelInit);
            }
            // Selected curve channel, kept across configuration changes.
            tw6 channelState = (tw6) jbc.e(noInputs, (Function0) channelInit, composerImpl, 48);
            Object cachedExpanded = composerImpl.rememberedValue();
            if (cachedExpanded == empty) {
                cachedExpanded = k7d.c(Boolean.FALSE);
                composerImpl.updateRememberedValue(cachedExpanded);
            }
            tw6 expandedState = (tw6) cachedExpanded;
            l02 columnPolicy = j02.a(u10.c, fu6.Y, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            nr7 localMap = composerImpl.getCurrentCompositionLocalMap();
            mr6 modifierCompanion = mr6.a;
            pr6 modifier = v7e.c(composerImpl, modifierCompanion);
            f52.u.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            do5 nodeFactory = vx5.b1;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            g42 setMeasurePolicy = r9e.A;
            vnd.d(composerImpl, setMeasurePolicy, columnPolicy);
            g42 setLocalMap = r9e.f;
            vnd.d(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            g42 setKeyHash = r9e.B;
            vnd.d(composerImpl, setKeyHash, keyHashValue);
            vnd.c(composerImpl);
            g42 setModifier = r9e.e;
            vnd.d(composerImpl, setModifier, modifier);
            // Box holding the channel picker button and its dropdown.
            zi6 boxPolicy = lv0.c(fu6.b, false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            nr7 boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            pr6 boxModifier = v7e.c(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            vnd.d(composerImpl, setMeasurePolicy, boxPolicy);
            vnd.d(composerImpl, setLocalMap, boxLocalMap);
            az1.p(boxKeyHash, composerImpl, setKeyHash, composerImpl);
            vnd.d(composerImpl, setModifier, boxModifier);
            Object onOpen = composerImpl.rememberedValue();
            if (onOpen == empty) {
                onOpen = new PrinterSelectionHandler(expandedState, 11);
                composerImpl.updateRememberedValue(onOpen);
            }
            hzd.g((Function0) onOpen, null, false, null, null, null, null, null,
                    n7e.h(-1149649904, new StateLabelLambda(channelState, 12), composerImpl), composerImpl, 805306374, 510);
            boolean expanded = (Boolean) expandedState.getValue();
            Object onDismiss = composerImpl.rememberedValue();
            if (onDismiss == empty) {
                onDismiss = new PrinterSelectionHandler(expandedState, 14);
                composerImpl.updateRememberedValue(onDismiss);
            }
            brd.a(expanded, (Function0) onDismiss, null, 0L, null, null, null, 0L, 0.0F,
                    n7e.h(-2102952835, new StateMenuLambda(channelState, expandedState, 3), composerImpl), composerImpl, 48, 2044);
            composerImpl.endNode();
            String channel = (String) channelState.getValue();
            List<Float> points;
            // Any channel value other than Green, Blue or Red selects the master curve.
            switch (channel) {
                case "Green":
                    points = recipe.getCurves().getGreen();
                    break;
                case "Blue":
                    points = recipe.getCurves().getBlue();
                    break;
                case "Red":
                    points = recipe.getCurves().getRed();
                    break;
                default:
                    points = recipe.getCurves().getMaster();
                    break;
            }
            // Each point remembers its own callback, so the loop sits in a replace group whose
            // slot count follows the number of points.
            composerImpl.startReplaceGroup(-131005770);
            int index = 0;
            for (Object point : points) {
                int nextIndex = index + 1;
                // index can only go negative if the counter wraps past Integer.MAX_VALUE; that
                // branch calls pz1.q and then throws.
                if (index < 0) {
                    pz1.q();
                    throw null;
                }
                float pointValue = ((Number) point).floatValue();
                // Labels step by 25 per index: indices 0, 1 and 2 give 0, 25 and 50 before the
                // suffix, so a fifth point reaches 100.
                String label = az1.h(index * 25, "% input");
                FilterCurves.Companion.getClass();
                // The identity curve's value at the same index is the slider's neutral, so reset
                // puts this point back on the identity line.
                float identityValue = ((Number) FilterCurves.IDENTITY.get(index)).floatValue();
                // The callback is rebuilt if vm, the points list instance, the index or the
                // channel state changed, so edits go to the list of the channel now selected.
                boolean invalid = composerImpl.changedInstance(vm) | composerImpl.changedInstance(points) | composerImpl.changed(index) | composerImpl.changed(channelState);
                Object onChange = composerImpl.rememberedValue();
                if (invalid || onChange == empty) {
                    onChange = new CurvePointLambda(vm, points, index, channelState);
                    composerImpl.updateRememberedValue(onChange);
                }
                // $default 44 gives every point a 0..1 range with enabled forced true.
                drawSlider(label, pointValue, 0.0F, 0.0F, identityValue, false, (Function1) onChange, composerImpl, 0, 44);
                index = nextIndex;
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FilterApplyLambda(entity, vm, $changed, 5));
        }
    }

    /**
     * LUT picker, import button, an optional hint and a LUT intensity slider for the given recipe;
     * drawAdjustmentGroup calls it for the effects group.
     */
    public static final void drawLutSection(FilterRecipe recipe, FilterStudioViewModel vm, Composer composer, int $changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-159833385);
        // The recipe is compared with changedInstance, that is by identity, so a new but equal
        // recipe object still counts as changed.
        int dirty = $changed | (composerImpl.changedInstance(recipe) ? 4 : 2) | (composerImpl.changedInstance(vm) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object cachedPickerOpen = composerImpl.rememberedValue();
            Object empty = l52.a;
            // The picker's open flag is remembered once and starts closed.
            if (cachedPickerOpen == empty) {
                cachedPickerOpen = k7d.c(Boolean.FALSE);
                composerImpl.updateRememberedValue(cachedPickerOpen);
            }
            tw6 pickerOpen = (tw6) cachedPickerOpen;
            // lutsState follows vm.luts; reading it below makes this section recompose when that
            // list changes.
            tw6 lutsState = f7d.b(vm.luts, composerImpl);
            s7 contract = new s7(2);
            boolean vmChanged = composerImpl.changedInstance(vm);
            Object onLutPicked = composerImpl.rememberedValue();
            if (vmChanged || onLutPicked == empty) {
                onLutPicked = new FilterEditCallback(vm, 19);
                composerImpl.updateRememberedValue(onLutPicked);
            }
            // The launcher pairs the contract object with the pick callback; the import button
            // below starts it.
            vf6 lutLauncher = cod.b(contract, (Function1) onLutPicked, composerImpl);
            // The button text is worked out again on every run from the current imported list and
            // the recipe's LUT id.
            String lutName = resolveLutName(lutsState, recipe.getLutID());
            zi6 boxPolicy = lv0.c(fu6.b, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            nr7 localMap = composerImpl.getCurrentCompositionLocalMap();
            pr6 modifier = v7e.c(composerImpl, mr6.a);
            f52.u.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(vx5.b1);
            } else {
                composerImpl.useNode();
            }
            vnd.d(composerImpl, r9e.A, boxPolicy);
            vnd.d(composerImpl, r9e.f, localMap);
            Integer keyHashValue = keyHash;
            vnd.d(composerImpl, r9e.B, keyHashValue);
            vnd.c(composerImpl);
            vnd.d(composerImpl, r9e.e, modifier);
            Object onOpen = composerImpl.rememberedValue();
            if (onOpen == empty) {
                onOpen = new PrinterSelectionHandler(pickerOpen, 12);
                composerImpl.updateRememberedValue(onOpen);
            }
            hzd.g((Function0) onOpen, null, false, null, null, null, null, null,
                    n7e.h(1482100447, new BrandHeaderLambda(lutName, 14), composerImpl), composerImpl, 805306374, 510);
            boolean open = (Boolean) pickerOpen.getValue();
            Object onDismiss = composerImpl.rememberedValue();
            if (onDismiss == empty) {
                onDismiss = new PrinterSelectionHandler(pickerOpen, 13);
                composerImpl.updateRememberedValue(onDismiss);
            }
            Function0 dismiss = (Function0) onDismiss;
            b32 menuContent = n7e.h(-1674783988, new CompareSectionLambda(1, vm, lutsState, pickerOpen), composerImpl);
            q9a importedLuts = lutsState;
            brd.a(open, dismiss, null, 0L, null, null, null, 0L, 0.0F, menuContent, composerImpl, 48, 2044);
            composerImpl.endNode();
            // The import callback wraps the launcher and is rebuilt whenever the launcher instance
            // changes.
            boolean launcherChanged = composerImpl.changedInstance(lutLauncher);
            Object onImport = composerImpl.rememberedValue();
            if (launcherChanged || onImport == empty) {
                onImport = new PermissionLambda(lutLauncher, 15);
                composerImpl.updateRememberedValue(onImport);
            }
            hzd.i((Function0) onImport, null, false, null, null, null, BackgroundMediaUtil.contentLambda, composerImpl, 805306368, 510);
            String lutId = recipe.getLutID();
            // A .cube look whose LUT has not been imported on this device gets a hint.
            if (lutId != null && ica.y(lutId, "cube:", false)) {
                // Looks for an imported entry whose a equals the recipe's LUT id; a match
                // suppresses the hint.
                boolean alreadyImported = false;
                for (Object entry : (List) importedLuts.getValue()) {
                    if (ObjectsUtil.areEqual(((fh7) entry).a, recipe.getLutID())) {
                        alreadyImported = true;
                        break;
                    }
                }
                if (alreadyImported) {
                    // This empty branch uses the same group key as the non-cube branch below,
                    // since both emit nothing.
                    composerImpl.startReplaceGroup(1523749515);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1523587881);
                    fe3 localSettings = SettingsLocals.localSettings;
                    lxa hintStyle = ((SettingsHolder) composerImpl.consume(localSettings)).typography.labelStyle;
                    mwa.b("Import this look's .cube file to apply its LUT on this device.", null,
                            ((SettingsHolder) composerImpl.consume(localSettings)).palette.hintColor, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, hintStyle, composerImpl, 6, 0, 131066);
                    composerImpl.endReplaceGroup();
                }
            } else {
                composerImpl.startReplaceGroup(1523749515);
                composerImpl.endReplaceGroup();
            }
            float lutIntensity = recipe.getLutIntensity();
            // Without a LUT id the intensity slider is disabled, and drawSlider then withholds its
            // reset button as well.
            boolean hasLut = recipe.getLutID() != null;
            boolean vmChangedAgain = composerImpl.changedInstance(vm);
            Object onIntensityChange = composerImpl.rememberedValue();
            if (vmChangedAgain || onIntensityChange == empty) {
                onIntensityChange = new FilterEditCallback(vm, 20);
                composerImpl.updateRememberedValue(onIntensityChange);
            }
            // $default 12 defaults min to 0 and max to 1 but leaves enabled to hasLut; the neutral
            // 1.0 plus the 0x6000 bits in $changed make reset return to full strength without
            // comparing neutral.
            drawSlider("LUT intensity", lutIntensity, 0.0F, 0.0F, 1.0F, hasLut, (Function1) onIntensityChange, composerImpl, 24582, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SupportScreenContent(recipe, vm, $changed, 9));
        }
    }

    // Display name of a LUT: imported name first, then a preset's name, then a built-in label.
    public static final String resolveLutName(tw6 luts, String lutId) {
        // Takes the first entry in the current list whose a equals lutId.
        fh7 importedLut = null;
        for (Object entry : (List) luts.getValue()) {
            if (ObjectsUtil.areEqual(((fh7) entry).a, lutId)) {
                importedLut = (fh7) entry;
                break;
            }
        }
        // An imported entry whose name is null does not end the search; the lookup falls through
        // to the presets.
        if (importedLut != null) {
            String importedName = (String) importedLut.b;
            if (importedName != null) {
                return importedName;
            }
        }
        FilterRecipe preset = null;
        // RecipePresets.all is searched in order, and the first preset with the same LUT id
        // supplies the name.
        for (Object candidate : RecipePresets.all) {
            if (ObjectsUtil.areEqual(((FilterRecipe) candidate).getLutID(), lutId)) {
                preset = (FilterRecipe) candidate;
                break;
            }
        }
        if (preset != null) {
            return preset.getName();
        }
        // The null test comes after both lookups, so a null id is still matched against imported
        // entries and presets before None is returned. For example, softWedding with no import or
        // preset gives Soft Wedding, and abc gives Imported LUT.
        if (lutId != null) {
            switch (lutId) {
                case "warmFilm":
                    return "Warm Film";
                case "softWedding":
                    return "Soft Wedding";
                case "coolChrome":
                    return "Cool Chrome";
                default:
                    return "Imported LUT";
            }
        }
        return "None";
    }

    /**
     * Draws one labelled slider with a value readout and a reset button. In $default, bits 4, 8,
     * 0x10 and 0x20 mark min, max, neutral and enabled as not supplied, which then become 0, 1, 0
     * and true.
     */
    public static final void drawSlider(String label, float value, float min, float max, float neutral, boolean enabled, Function1 onChange, Composer composer, int $changed, int $default) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2120390037);
        // Slots: label bits 1-3, value 4-6, min 7-9, max 10-12, neutral 13-15, enabled 16-18,
        // onChange 19-21. label is compared only when the caller left its slot empty, while value
        // is always compared.
        int dirty = (($changed & 6) == 0 ? (composerImpl.changed(label) ? 4 : 2) | $changed : $changed) | (composerImpl.changed(value) ? 32 : 16);
        int minDefault = $default & 4;
        // A defaulted parameter gets slot value 3 (0x180 for min), which includes the unchanged
        // bit, so a default alone never forces a redraw.
        if (minDefault != 0) {
            dirty |= 0x180;
        } else {
            dirty |= composerImpl.changed(min) ? 256 : 128;
        }
        int maxDefault = $default & 8;
        if (maxDefault != 0) {
            dirty |= 0xc00;
        } else {
            dirty |= composerImpl.changed(max) ? 2048 : 1024;
        }
        int neutralDefault = $default & 0x10;
        if (neutralDefault != 0) {
            dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(neutral) ? 16384 : 8192;
        }
        int enabledDefault = $default & 0x20;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else {
            dirty |= composerImpl.changed(enabled) ? 131072 : 65536;
        }
        dirty |= composerImpl.changedInstance(onChange) ? 1048576 : 524288;
        // 0x92493 picks bit 0 and the unchanged bit of all seven slots, and the body is skipped
        // only when every slot reads unchanged (599186). A new value, for instance, puts 32 in
        // place of 16, so the test fails and the slider redraws.
        boolean shouldCompose = (dirty & 0x92493) != 599186;
        if (composerImpl.shouldExecute(shouldCompose, dirty & 1)) {
            // Defaults replace the passed values only on the run path; the restart lambda at the
            // end also gets $default, so they are applied again on a rerun.
            min = minDefault != 0 ? 0.0F : min;
            max = maxDefault != 0 ? 1.0F : max;
            neutral = neutralDefault != 0 ? 0.0F : neutral;
            if (enabledDefault != 0) {
                enabled = true;
            }
            fe3 localSettings = SettingsLocals.localSettings;
            // The palette's text colour is read once for the neutral marker and compared below, so
            // a colour change redraws the marker.
            long markerColor = ((SettingsHolder) composerImpl.consume(localSettings)).palette.textColor;
            mr6 modifierCompanion = mr6.a;
            pr6 padded = tfd.j(b0a.e(modifierCompanion, 1.0F), 0.0F, 4.0F, 1);
            l02 columnPolicy = j02.a(u10.c, fu6.Y, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            nr7 localMap = composerImpl.getCurrentCompositionLocalMap();
            pr6 modifier = v7e.c(composerImpl, padded);
            f52.u.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            do5 nodeFactory = vx5.b1;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            g42 setMeasurePolicy = r9e.A;
            vnd.d(composerImpl, setMeasurePolicy, columnPolicy);
            g42 setLocalMap = r9e.f;
            vnd.d(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            g42 setKeyHash = r9e.B;
            vnd.d(composerImpl, setKeyHash, keyHashValue);
            vnd.c(composerImpl);
            g42 setModifier = r9e.e;
            vnd.d(composerImpl, setModifier, modifier);
            // Row: label, formatted value and reset button.
            qm0 verticalAlignment = fu6.Q;
            m89 rowPolicy = l89.a(u10.a, verticalAlignment, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            nr7 rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            pr6 rowModifier = v7e.c(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            vnd.d(composerImpl, setMeasurePolicy, rowPolicy);
            vnd.d(composerImpl, setLocalMap, rowLocalMap);
            az1.p(rowKeyHash, composerImpl, setKeyHash, composerImpl);
            py5 labelModifier = wp3.c(composerImpl, rowModifier, setModifier, 1.0F, true);
            lxa labelStyle = ((SettingsHolder) composerImpl.consume(localSettings)).typography.itemStyle;
            int labelDirty = dirty & 0xe;
            mwa.b(label, labelModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, labelDirty, 0, 131068);
            // Wide ranges show whole numbers, narrow ones two decimals.
            mwa.b(String.format(Locale.getDefault(), max - min > 20.0F ? "%.0f" : "%.2f",
                    Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1)), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, ((SettingsHolder) composerImpl.consume(localSettings)).typography.valueStyle, composerImpl, 0, 0, 131070);
            // The readout above formats by max - min: a -100..100 slider shows 12.6 as 13, and a
            // 0..1 slider shows 0.456 as 0.46, with Locale.getDefault() choosing the decimal
            // separator.
            int neutralDirty = dirty & 0xe000;
            // The reset callback is rebuilt when neutral's slot reads 16384 (changed) or
            // onChange's slot reads 1048576; it captures both neutral and onChange.
            int resetInvalid = (neutralDirty == 16384 ? 1 : 0) | ((0x380000 & dirty) == 1048576 ? 1 : 0);
            Object onReset = composerImpl.rememberedValue();
            Object empty = l52.a;
            if (resetInvalid != 0 || onReset == empty) {
                onReset = new ResetValueLambda(neutral, onChange);
                composerImpl.updateRememberedValue(onReset);
            }
            Function0 reset = (Function0) onReset;
            // Reset is offered only on an enabled slider more than 1e-5 away from neutral. Value
            // 0.500005 against neutral 0.5 differs by about 5e-6, so the button stays disabled.
            boolean canReset = enabled && Math.abs(value - neutral) > 1e-05F;
            zad.d(1572864, 58, composerImpl, reset, n7e.h(-27999715, new ResetIconLambda(label, 27), composerImpl), null, null, null, canReset);
            composerImpl.endNode();
            // The slider position passes value through t7c.f with min and max, while the readout
            // above shows the raw value.
            float sliderValue = t7c.f(value, min, max);
            yw1 range = new yw1(min, max);
            pr6 fullWidth = b0a.e(modifierCompanion, 1.0F);
            int labelChanged = labelDirty == 4 ? 1 : 0;
            Object semantics = composerImpl.rememberedValue();
            // The semantics lambda captures only the label, so it is rebuilt only when the label
            // slot reads changed.
            if (labelChanged != 0 || semantics == empty) {
                semantics = new LabelLambda(label, 24);
                composerImpl.updateRememberedValue(semantics);
            }
            pr6 labeled = di9.b(fullWidth, false, (Function1) semantics);
            // The neutral marker depends on min, max, neutral and the marker colour, and is
            // rebuilt when any of them changed.
            boolean markerInvalid = (dirty & 0x1c00) == 2048 | ((dirty & 0x380) == 256 | neutralDirty == 16384) | composerImpl.changed(markerColor);
            Object neutralMarker = composerImpl.rememberedValue();
            if (markerInvalid || neutralMarker == empty) {
                neutralMarker = new NeutralMarkerLambda(min, neutral, max, markerColor);
                composerImpl.updateRememberedValue(neutralMarker);
            }
            // The flags move onChange's slot down by 15 to bits 4-6 and enabled's slot down by 6
            // to bits 10-12, matching those arguments' positions in this call.
            m1a.d(sliderValue, onChange, d4d.b(labeled, (Function1) neutralMarker), enabled, range, 0, null, null, null, composerImpl,
                    dirty >> 15 & 0x70 | dirty >> 6 & 0x1c00, 480);
            // Closes the column; the row was closed before the slider was added.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DrawSliderBlock(label, value, min, max, neutral, enabled, onChange, $changed, $default));
        }
    }
}
