/*
 * Renders the classic home editor inside a constraints scope: a full-size column holding a header
 * row, a weighted editor area, a horizontally scrolling chip row and a bottom sheet. invoke reads
 * the available size to derive a clamped aspect ratio and a tablet/orientation layout key, picks a
 * layout profile from profileSource, and launches two effects that feed the profile and the
 * selected text spec into sessionState. Every user action is a remembered callback built around
 * onSelect, sessionState and the shared holders selectedState, selectedIdState and editingState,
 * so the chips, editor section and sheet all read and write one selection. Remembered values are
 * read back in call order on each composition, so the remember blocks must keep their order, and
 * conditional ones stay inside their own replace groups.
 */
package unnamed;

import android.content.res.Configuration;

import com.ourbooth.app.R;
import com.norvilor.photobooth.presentation.screens.home.ClassicLayoutProfile;
import com.norvilor.photobooth.presentation.screens.home.ClassicTextSpec;

import java.io.File;
import java.util.List;
import java.util.WeakHashMap;

public final class ClassicEditorScreen implements ThreeArgFunction {
    public final ClassicHomeSpec profileSource;
    public final ClassicTextSpec textSpec;
    public final ClassicTextLayoutState sessionState;
    /**
     * Treated as a list of ModeOption when hasBorder is true: every element must then be a
     * ModeOption or the chip loop's cast fails. It is also handed unchanged to the editor section.
     */
    public final List textItems;
    public final boolean isEditing;
    public final File outputFile;
    /**
     * Gates the mode chips in the chip row and is also forwarded to the editor section.
     */
    public final boolean hasBorder;
    public final String labelText;
    public final String hintText;
    public final ComposeActionLambda onSelect;
    public final NoArgFunction onAction;
    /**
     * Boolean flag read by most callbacks; while it is true no mode chip or text-spec chip shows
     * as selected, and the active mode given to the editor is null.
     */
    public final StateHolder selectedState;
    /**
     * Holds the current ShootMode; a text-spec chip can only show as selected while this is null.
     */
    public final StateHolder selectedIdState;
    public final StateHolder editingState;
    /**
     * Text specs shown as chips; its size also decides whether the add chip appears, which happens
     * only below six entries.
     */
    public final List specList;
    public final String editorText;
    public final Long minWidth;
    public final Long maxWidth;
    public final StateHolder wideState;
    public final StateHolder tallState;
    public final StateHolder compactState;

    public ClassicEditorScreen(ClassicHomeSpec classicHomeSpec, ClassicTextSpec classicTextSpec, ClassicTextLayoutState classicTextLayoutState, List list, boolean z, File file, boolean z2, String str, String str2, ComposeActionLambda composeActionLambda, NoArgFunction function0, StateHolder mutableState, StateHolder mutableState2, StateHolder mutableState3, AssetList assetList, String str3, Long l, Long l2, StateHolder mutableState4, StateHolder mutableState5, StateHolder mutableState6) {
        this.profileSource = classicHomeSpec;
        this.textSpec = classicTextSpec;
        this.sessionState = classicTextLayoutState;
        this.textItems = list;
        this.isEditing = z;
        this.outputFile = file;
        this.hasBorder = z2;
        this.labelText = str;
        this.hintText = str2;
        this.onSelect = composeActionLambda;
        this.onAction = function0;
        this.selectedState = mutableState;
        this.selectedIdState = mutableState2;
        this.editingState = mutableState3;
        this.specList = assetList;
        this.editorText = str3;
        this.minWidth = l;
        this.maxWidth = l2;
        this.wideState = mutableState4;
        this.tallState = mutableState5;
        this.compactState = mutableState6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ConstraintsScope constraintsScope = (ConstraintsScope) obj;
        ComposeContext context = (ComposeContext) obj2;
        int intValue = (Integer) obj3;
        constraintsScope.getClass();
        // When the caller has set neither of the two low change bits (mask 6), the composer
        // compares the scope itself, adding 4 if it changed or 2 if not. Example: incoming flags 0
        // with an unchanged scope become 2.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposeContextImpl) context).changed(constraintsScope) ? 4 : 2;
        }
        ComposeContextImpl composer = (ComposeContextImpl) context;
        // shouldExecute gets bit 1 and whether the bits under mask 19 differ from exactly 18 (bits
        // 16 and 2 with bit 1 clear). When it returns false, the else branch skips the group and
        // keeps the earlier output.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            // Fifty-two percent of the maximum width; only the bottom sheet content uses it.
            float f = constraintsScope.getMaxWidth() * 0.52f;
            float c = constraintsScope.getMaxHeight();
            // Height over width, clamped to 0.4–2.6. Example: 800 wide by 1600 tall gives 2.0 and
            // z true; 400 by 1600 gives 4.0, clamped to 2.6; 1600 by 800 gives 0.5 and z false.
            // Only the clamped value reaches the editor section.
            float aspectRatio = RangeUtils.coerceIn(constraintsScope.getMaxHeight() / constraintsScope.getMaxWidth(), 0.4f, 2.6f);
            boolean z = aspectRatio > 1.0f;
            boolean y = ClassicLayoutHelper.isTablet((Configuration) composer.consume(AndroidCompositionLocals.localConfiguration));
            // The key depends only on the tablet flag and orientation, so callbacks keyed on it
            // are rebuilt when either changes, not on every size change.
            String layoutKey = ClassicLayoutHelper.deviceLayoutKey(y, z);
            ClassicHomeSpec classicHomeSpec = this.profileSource;
            ClassicLayoutProfile classicLayoutProfile = classicHomeSpec.layoutProfileFor(y, z);
            // The non-short-circuit | makes every change check run on each pass, keeping the
            // sequence of checks the same between compositions. The effect is rebuilt when spec or
            // profile is a different instance, or on first composition when the slot still holds
            // the EMPTY sentinel.
            boolean profileChanged = composer.changedInstance(classicHomeSpec) | composer.changedInstance(classicLayoutProfile);
            Object profileEffect = composer.rememberedValue();
            ClassicTextLayoutState classicTextLayoutState = this.sessionState;
            EmptySentinel empty = ComposeIntrinsic.EMPTY;
            if (profileChanged || profileEffect == empty) {
                profileEffect = new BoothSuspendAction(classicTextLayoutState, classicHomeSpec, classicLayoutProfile, null, 24);
                composer.updateRememberedValue(profileEffect);
            }
            // The effect is keyed on spec and profile, so the remembered BoothSuspendAction
            // (trailing argument 24) restarts when either key changes.
            EffectUtils.launchedEffect(classicHomeSpec, classicLayoutProfile, (BinaryLambda) profileEffect, composer);
            ClassicTextSpec selectedSpec = this.textSpec;
            // The selected spec is compared with changed, which tests equality, while the profile
            // uses changedInstance, which tests identity. A new spec equal to the old one
            // therefore does not rebuild the effect with trailing argument 25.
            boolean specChanged = composer.changed(selectedSpec) | composer.changedInstance(classicLayoutProfile);
            Object specEffect = composer.rememberedValue();
            if (specChanged || specEffect == empty) {
                specEffect = new BoothSuspendAction(classicTextLayoutState, selectedSpec, classicLayoutProfile, null, 25);
                composer.updateRememberedValue(specEffect);
            }
            EffectUtils.launchedEffect(selectedSpec, classicLayoutProfile, (BinaryLambda) specEffect, composer);
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            // Emits the outer column node. A node is created on first insertion and reused
            // afterwards, then measure policy, composition locals, key hash and modifier are
            // written onto it. The header row and chip row repeat the same sequence.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            MergeableVisitor columnModifier = LayoutHelper.materialize(composer, fillMaxSize);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            NodeConstructor nodeConstructor = LayoutNodeFactory.CONSTRUCTOR;
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = ComposeNodeSetters.SET_LOCAL_MAP;
            NodeUpdater.set(composer, setLocalMap, localMap);
            NodeSetter setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
            NodeUpdater.set(composer, setKeyHash, Integer.valueOf(hashCode));
            NodeUpdater.reconcile(composer);
            NodeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, columnModifier);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            MergeableVisitor headerWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
            WeakHashMap insetsCache = InsetsHolder.CACHE;
            UnionInsets safeInsets = WindowInsetsAccess.current(composer).safeInsets;
            InsetsValue cutoutInsets = WindowInsetsAccess.current(composer).cutoutInsets;
            UnionInsets headerInsets = new UnionInsets(safeInsets, cutoutInsets);
            // The header spans the width and is padded by the union of safe and cutout insets,
            // restricted by the LimitedInsets mask, and then by the fixed 16 and 12 padding.
            MergeableVisitor headerModifier = PaddingModifiers.padding(InsetsModifiers.windowInsetsPadding(headerWidth, new LimitedInsets(headerInsets, 0x10 | 0xf)), 16.0f, 12.0f);
            RowPolicy headerPolicy = RowLayout.measurePolicy(Arrangements.SPACE_BETWEEN, Alignments.CENTER_VERTICALLY, composer, 54);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap2 = composer.currentLocalMap();
            MergeableVisitor headerMaterialized = LayoutHelper.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, headerPolicy);
            NodeUpdater.set(composer, setLocalMap, localMap2);
            KeyHashHelper.setKeyHash(hashCode2, composer, setKeyHash, composer);
            NodeUpdater.set(composer, setModifier, headerMaterialized);
            ComposeActionLambda onSelect = this.onSelect;
            NoArgFunction function0 = this.onAction;
            // The header button callback captures onAction, sessionState, the spec and onSelect,
            // and is rebuilt when the spec, onSelect or onAction changes.
            boolean headerChanged = composer.changedInstance(classicHomeSpec) | composer.changed(onSelect) | composer.changed(function0);
            Object headerAction = composer.rememberedValue();
            if (headerChanged || headerAction == empty) {
                headerAction = new HeaderButtonAction(function0, classicTextLayoutState, classicHomeSpec, onSelect);
                composer.updateRememberedValue(headerAction);
            }
            ButtonComposables.textButton((NoArgFunction) headerAction, null, false, null, null, null, new ContentPadding(18.0f, 8.0f, 18.0f, 8.0f), null, EditorLambdas.HEADER_LEADING, composer, 817889280, 382);
            String title = StringResources.get(composer, R.string.home_editor_title);
            TextStyleSpec titleStyle = ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).typography.titleStyle;
            FontWeightValue titleWeight = FontWeightValue.SEMI_BOLD;
            TextComposables.text(title, null, ColorValues.WHITE, 0L, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1573248, 0, 131002);
            boolean closeChanged = composer.changed(onSelect);
            Object closeAction = composer.rememberedValue();
            // The close icon's action is keyed only on onSelect, which it wraps in a
            // DispatchAction with trailing argument 18.
            if (closeChanged || closeAction == empty) {
                closeAction = new DispatchAction(onSelect, 18);
                composer.updateRememberedValue(closeAction);
            }
            IconButtons.iconButton(1572864, 62, composer, (NoArgFunction) closeAction, EditorLambdas.HEADER_TRAILING, null, null, null, false);
            // Closes the header row; the column stays open until the last endGroup.
            composer.endGroup(true);
            // Weight 1 lets the editor area take the column height left after the header, chip row
            // and sheet.
            MergeableVisitor editorModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(new WeightedModifier(1.0f, true), 1.0f), 16.0f, 6.0f);
            StateHolder mutableState2 = this.selectedState;
            boolean selected = (Boolean) mutableState2.getValue();
            StateHolder mutableState = this.selectedIdState;
            // While selectedState is true no mode is active, so the editor section receives null.
            ShootMode activeMode = selected ? null : (ShootMode) mutableState.getValue();
            String specId = selectedSpec.getId();
            boolean zBooleanValue2 = (Boolean) mutableState2.getValue();
            // Tablets get unlimited lines (Integer.MAX_VALUE); other devices are limited to 2.
            int maxLines = y ? Integer.MAX_VALUE : 2;
            boolean elementChanged = composer.changedInstance(classicHomeSpec) | composer.changed(onSelect);
            Object elementCallback = composer.rememberedValue();
            // These three callbacks capture the same spec, onSelect and shared holders, and the
            // update callback also captures editingState. Each has its own remembered slot, and a
            // change to the spec or onSelect rebuilds all three.
            if (elementChanged || elementCallback == empty) {
                elementCallback = new StateCallback(classicTextLayoutState, classicHomeSpec, onSelect, mutableState2, mutableState, 11);
                composer.updateRememberedValue(elementCallback);
            }
            ComposeActionLambda onElementChange = (ComposeActionLambda) elementCallback;
            boolean tapChanged = composer.changedInstance(classicHomeSpec) | composer.changed(onSelect);
            Object tapCallback = composer.rememberedValue();
            if (tapChanged || tapCallback == empty) {
                tapCallback = new EditorToggleAction(classicTextLayoutState, classicHomeSpec, onSelect, mutableState2, mutableState, 0);
                composer.updateRememberedValue(tapCallback);
            }
            NoArgFunction onCanvasTap = (NoArgFunction) tapCallback;
            boolean updateChanged = composer.changedInstance(classicHomeSpec) | composer.changed(onSelect);
            Object updateCallback = composer.rememberedValue();
            StateHolder mutableState3 = this.editingState;
            if (updateChanged || updateCallback == empty) {
                updateCallback = new EditorUpdateCallback(classicTextLayoutState, classicHomeSpec, onSelect, mutableState2, mutableState, mutableState3);
                composer.updateRememberedValue(updateCallback);
            }
            ComposeActionLambda onElementUpdate = (ComposeActionLambda) updateCallback;
            // The next four callbacks are keyed on onSelect and layoutKey and capture the key:
            // three LayoutKeyAction with trailing arguments 0, 1 and 2, plus one KeyedCallback. A
            // rotation or device-class change therefore gives the editor section fresh callbacks.
            boolean firstKeyChanged = composer.changed(onSelect) | composer.changed(layoutKey);
            Object firstKeyAction = composer.rememberedValue();
            if (firstKeyChanged || firstKeyAction == empty) {
                firstKeyAction = new LayoutKeyAction(onSelect, layoutKey, classicTextLayoutState, 0);
                composer.updateRememberedValue(firstKeyAction);
            }
            NoArgFunction onLayoutAction = (NoArgFunction) firstKeyAction;
            boolean secondKeyChanged = composer.changed(onSelect) | composer.changed(layoutKey);
            Object secondKeyAction = composer.rememberedValue();
            if (secondKeyChanged || secondKeyAction == empty) {
                secondKeyAction = new LayoutKeyAction(onSelect, layoutKey, classicTextLayoutState, 1);
                composer.updateRememberedValue(secondKeyAction);
            }
            NoArgFunction onLayoutSecondary = (NoArgFunction) secondKeyAction;
            boolean keyedChanged = composer.changed(onSelect) | composer.changed(layoutKey);
            Object keyedCallback = composer.rememberedValue();
            if (keyedChanged || keyedCallback == empty) {
                keyedCallback = new KeyedCallback(onSelect, 6, layoutKey);
                composer.updateRememberedValue(keyedCallback);
            }
            FourArgFunction onLayoutKeyed = (FourArgFunction) keyedCallback;
            boolean thirdKeyChanged = composer.changed(onSelect) | composer.changed(layoutKey);
            Object thirdKeyAction = composer.rememberedValue();
            if (thirdKeyChanged || thirdKeyAction == empty) {
                thirdKeyAction = new LayoutKeyAction(onSelect, layoutKey, classicTextLayoutState, 2);
                composer.updateRememberedValue(thirdKeyAction);
            }
            NoArgFunction onLayoutTertiary = (NoArgFunction) thirdKeyAction;
            List textItems = this.textItems;
            boolean isEditing = this.isEditing;
            File outputFile = this.outputFile;
            boolean hasBorder = this.hasBorder;
            // The clamped aspect ratio, raw max height, orientation flag and maxLines all reach
            // the editor section here, together with the callbacks built above.
            ClassicEditorSection.content(editorModifier, classicHomeSpec, classicLayoutProfile, textItems, classicTextLayoutState, activeMode, specId, zBooleanValue2, isEditing, outputFile, hasBorder, z, maxLines, aspectRatio, c, this.labelText, this.hintText, onElementChange, onCanvasTap, onElementUpdate, onLayoutAction, onLayoutSecondary, onLayoutKeyed, onLayoutTertiary, composer, 24576);
            // The chip row fills the width and scrolls horizontally with its own remembered scroll
            // state, so chips past the screen edge stay reachable.
            MergeableVisitor chipsModifier = PaddingModifiers.padding(ScrollModifiers.horizontalScroll(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), ScrollModifiers.rememberScrollState(composer), false), 16.0f, 4.0f);
            // Chips are spaced 8 apart and aligned to the top.
            RowPolicy chipsPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0f, true, new SpacingAlignment(26)), Alignments.TOP, composer, 6);
            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap3 = composer.currentLocalMap();
            MergeableVisitor chipsMaterialized = LayoutHelper.materialize(composer, chipsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, chipsPolicy);
            NodeUpdater.set(composer, setLocalMap, localMap3);
            KeyHashHelper.setKeyHash(hashCode3, composer, setKeyHash, composer);
            NodeUpdater.set(composer, setModifier, chipsMaterialized);
            if (hasBorder) {
                // Each branch opens a replace group with its own key, so toggling hasBorder swaps
                // the group instead of shifting the remembered slots of the chips that follow.
                composer.startReplaceGroup(1324359286);
                for (ModeOption option : (List<ModeOption>) textItems) {
                    // A mode chip is selected only when selectedState is false and the stored mode
                    // equals this option's mode.
                    boolean optionSelected = !(Boolean) mutableState2.getValue() && (ShootMode) mutableState.getValue() == option.mode;
                    // The option is part of the key, so each chip's ModeSelectAction is rebuilt
                    // when its own option changes.
                    boolean optionChanged = composer.changedInstance(classicHomeSpec) | composer.changed(onSelect) | composer.changed(option);
                    Object optionAction = composer.rememberedValue();
                    if (optionChanged || optionAction == empty) {
                        optionAction = new ModeSelectAction(option, classicTextLayoutState, classicHomeSpec, onSelect, mutableState2, mutableState);
                        composer.updateRememberedValue(optionAction);
                    }
                    // The SELECTED_MODE_ICON slot is filled only for the selected chip; the others
                    // get null.
                    Chips.filterChip(optionSelected, (NoArgFunction) optionAction, ComposableLambdas.remember(-767439455, new ModeChipLabel(option, 0), composer), null, false, optionSelected ? EditorLambdas.SELECTED_MODE_ICON : null, null, null, null, null, null, null, composer, 384, 16344);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1325165565);
                composer.endGroup(false);
            }
            // The toggle chip appears only while isEditing and shows selectedState. Its
            // EditorToggleAction uses trailing argument 1, where the canvas tap above used 0.
            if (isEditing) {
                composer.startReplaceGroup(1325222698);
                boolean zBooleanValue3 = (Boolean) mutableState2.getValue();
                boolean toggleChanged = composer.changedInstance(classicHomeSpec) | composer.changed(onSelect);
                Object toggleAction = composer.rememberedValue();
                if (toggleChanged || toggleAction == empty) {
                    toggleAction = new EditorToggleAction(classicTextLayoutState, classicHomeSpec, onSelect, mutableState2, mutableState, 1);
                    composer.updateRememberedValue(toggleAction);
                }
                ComposableBlock toggleIcon = ComposableLambdas.remember(1206308605, new ToggleChipIcon(mutableState2, 0), composer);
                Chips.filterChip(zBooleanValue3, (NoArgFunction) toggleAction, EditorLambdas.TOGGLE_LABEL, null, false, toggleIcon, null, null, null, null, null, null, composer, 196992, 16344);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1325979005);
                composer.endGroup(false);
            }
            composer.startReplaceGroup(874059625);
            List specList = this.specList;
            int i = 0;
            for (Object next : specList) {
                int i2 = i + 1;
                // i counts from 0 and i2 is the 1-based position. throwIndexOverflow is called if
                // the index has wrapped negative.
                if (i < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                ClassicTextSpec classicTextSpec = (ClassicTextSpec) next;
                // A text-spec chip is selected only when selectedState is false, no mode is
                // stored, and its id equals the selected spec's id.
                boolean z3 = !(Boolean) mutableState2.getValue() && (ShootMode) mutableState.getValue() == null && ObjectUtils.areEqual(selectedSpec.getId(), classicTextSpec.getId());
                composer.startReplaceGroup(874065726);
                // The chip label is the trimmed text cut to 12 characters. Example: "  Happy
                // Birthday Anna " becomes "Happy Birthd".
                String label = StringUtils.take(12, StringUtils.trim(classicTextSpec.getText()).toString());
                // A blank label falls back to a resource string. With more than one spec the
                // string is numbered by position, so the third blank spec is formatted with 3; a
                // lone spec gets the unnumbered string.
                if (StringUtils.isBlank(label)) {
                    if (specList.size() > 1) {
                        composer.startReplaceGroup(1749879810);
                        label = StringResources.format(R.string.home_editor_element_text_fmt, new Object[]{Integer.valueOf(i2)}, composer);
                        composer.endGroup(false);
                    } else {
                        label = GroupHelpers.groupedString(composer, 1750004337, R.string.home_editor_element_text, composer, false);
                    }
                }
                composer.endGroup(false);
                // Each spec chip's TextSpecAction (trailing argument 1) also captures
                // editingState. It is rebuilt when the home spec, onSelect or this chip's spec
                // changes.
                boolean specActionChanged = composer.changedInstance(classicHomeSpec) | composer.changed(onSelect) | composer.changed(classicTextSpec);
                Object specAction = composer.rememberedValue();
                if (specActionChanged || specAction == empty) {
                    specAction = new TextSpecAction(classicTextSpec, classicTextLayoutState, classicHomeSpec, onSelect, mutableState2, mutableState, mutableState3, 1);
                    composer.updateRememberedValue(specAction);
                }
                Chips.filterChip(z3, (NoArgFunction) specAction, ComposableLambdas.remember(-959139253, new TextLabel(label, 6), composer), null, false, z3 ? EditorLambdas.SELECTED_TEXT_ICON : null, null, null, null, null, null, null, composer, 384, 16344);
                i = i2;
            }
            composer.endGroup(false);
            // The add chip shows only while there are fewer than 6 specs; at 6 or more it is left
            // out.
            if (specList.size() < 6) {
                composer.startReplaceGroup(1327290181);
                String str = this.editorText;
                // The add action captures editorText and is keyed on it too. With trailing
                // argument 2 it takes its constructor arguments in a different order from the spec
                // chips.
                boolean addChanged = composer.changedInstance(classicHomeSpec) | composer.changed(onSelect) | composer.changed(str);
                Object addAction = composer.rememberedValue();
                if (addChanged || addAction == empty) {
                    addAction = new TextSpecAction(onSelect, classicTextLayoutState, classicHomeSpec, str, mutableState2, mutableState3, mutableState, 2);
                    composer.updateRememberedValue(addAction);
                }
                // The add chip is never shown as selected, and its label is built from the spec
                // list.
                Chips.filterChip(false, (NoArgFunction) addAction, ComposableLambdas.remember(1408877759, new ListCountLabel(2, specList), composer), null, false, EditorLambdas.ADD_ICON, null, null, null, null, null, null, composer, 196998, 16344);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1328543325);
                composer.endGroup(false);
            }
            // Closes the chip row, so the sheet becomes the column's last child.
            composer.endGroup(true);
            long j = ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.surface;
            // Corner sizes are 24, 24, 0 and 0, so two corners are rounded and two are square.
            RoundedShape sheetShape = RoundedShapes.corners(24.0f, 24.0f, 0.0f, 0.0f, 12);
            // The sheet content receives the 52% width value, the editing flag, profile, layout
            // key, width limits, spec list and every shared holder. That includes the wide, tall
            // and compact holders, which nothing else in this method reads.
            SurfaceComposables.surface(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), sheetShape, j, 0L, 3.0f, 0.0f, null, ComposableLambdas.remember(-625786939, new EditorSheetContent(f, isEditing, classicHomeSpec, onSelect, classicLayoutProfile, layoutKey, this.minWidth, this.maxWidth, specList, selectedSpec, classicTextLayoutState, mutableState, mutableState2, this.wideState, this.tallState, this.compactState), composer), composer, 12607494, 104);
            // Closes the outer column opened at the start of the body.
            composer.endGroup(true);
        } else {
            // Reached when the composer allows skipping; nothing is emitted again and the previous
            // output stays.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
