/*
 * Builds the home-screen layout editor out of composable functions that call the composer
 * directly. Small controls (sliders, chip rows, segmented rows, swatches, toggle buttons, text
 * fields) are combined into sections for display mode, colours, font axes and text, and
 * homeEditorScreen passes all of its state into one content lambda. Each composable follows the
 * same protocol: open a restart group, fold per-parameter change bits into a dirty mask, skip the
 * body when nothing changed, open layout nodes and set their measure policy, locals, key hash and
 * modifier, then register a restart block with the original arguments. Remembered values are read
 * and written in a fixed order, so each one lands in the same slot on every recomposition. User
 * edits leave only through callback parameters; commitEditedText is the one plain helper, turning
 * the text being edited into an update.
 */
package unnamed

import com.ourbooth.app.R
import com.norvilor.photobooth.presentation.screens.home.ClassicLayoutProfile
import com.norvilor.photobooth.presentation.screens.home.ClassicTextSpec
import java.io.File

/**
 * Shows a label and a formatted value in a row above a slider. The slider keeps its own float
 * state, so dragging updates the shown value at once, while the value parameter only resets that
 * state when the caller passes a new one.
 */
fun sliderRow(
    label: String,
    value: Float,
    range: SliderRange,
    format: Callback1,
    onValueChange: Callback1,
    onValueChangeFinished: Callback1,
    modifier: UiModifier,
    composer: ComposerApi,
    changed: Int,
) {
    // Every function here casts the composer to ComposerEngine to reach its lower-level calls; any
    // other ComposerApi implementation makes this cast throw.
    val impl = composer as ComposerEngine
    // The restart group is closed by endRestartGroup at the bottom. Both the run path and the skip
    // path reach that call, which keeps groups balanced.
    impl.startRestartGroup(-418158787)
    // Each parameter owns a three-bit slot in dirty: 2 in the slot means the value compared equal
    // and 4 means it differs. When the caller already filled the slot (here changed and 6 is
    // non-zero), its verdict is kept and no comparison is made. Example: a new label with no
    // caller bits puts 4 in slot 0.
    var dirty = if ((changed and 6) == 0) (if (impl.changed(label)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (impl.changedFloat(value)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (impl.changed(range)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (impl.changedInstance(format)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (impl.changedInstance(onValueChange)) 16384 else 8192)
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onValueChangeFinished)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) dirty = dirty or (if (impl.changed(modifier)) 1048576 else 524288)
    // The mask keeps bit 0 plus the "same" bit of each of the seven slots, so it equals 599186
    // only when every slot reports "same" and bit 0 is clear. If only value differs, slot 1 holds
    // 32 instead of 16, the 16 bit is missing, and the body runs.
    if (impl.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
        // True only when the value slot reports a change (32 is 4 shifted into slot 1). A new
        // outer value then rebuilds the slider state, and recompositions caused by dragging reuse
        // the remembered state.
        val valueChanged = (dirty and 0x70) == 32
        val remembered = impl.rememberedValue()
        val empty = ComposerConstants.EMPTY
        val sliderState = (if (valueChanged || remembered === empty) {
            // The starting state is clamped into range. For example, value 1.4 with range 0..1
            // starts the slider at 1.0.
            FloatStateFactory.create((RangeUtils.coerceIn(value, range) as Number).toFloat(), impl)
        } else {
            remembered
        }) as FloatStateHolder
        // The outer column stacks the label row and the slider, with no extra spacing between
        // them.
        val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.columnArrangement, Alignments.start, impl, 0)
        val hash = impl.compoundKeyHash.hashCode()
        val locals = impl.currentLocals()
        val materialized = ModifierMaterializer.materialize(impl, modifier)
        // Node protocol: startNode, then createNode the first time this position is composed
        // (inserting) or useNode to reuse the existing node. The four setters follow in a fixed
        // order, and endGroup(true) later closes the node.
        impl.startNode()
        val inserting = impl.inserting
        val nodeFactory = NodeFactories.uiNode
        if (inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        NodeUpdater.set(impl, setMeasurePolicy, columnPolicy)
        val setLocals = NodeSetters.setLocals
        NodeUpdater.set(impl, setLocals, locals)
        val setKeyHash = NodeSetters.setKeyHash
        NodeUpdater.set(impl, setKeyHash, hash)
        NodeUpdater.finishKeyHash(impl)
        val setModifier = NodeSetters.setModifier
        NodeUpdater.set(impl, setModifier, materialized)
        // The inner row spans the full width and centres the label and value vertically. It is
        // closed by the first endGroup(true) below, before the slider is emitted.
        val rowModifier = SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1.0f)
        val rowAlignment = Alignments.centerVertically
        val rowPolicy = RowPolicies.measurePolicy(Arrangements.rowArrangement, rowAlignment, impl, 54)
        val rowHash = impl.compoundKeyHash.hashCode()
        val rowLocals = impl.currentLocals()
        val rowMaterialized = ModifierMaterializer.materialize(impl, rowModifier)
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, setMeasurePolicy, rowPolicy)
        NodeUpdater.set(impl, setLocals, rowLocals)
        // applyKeyHash stands in for the separate set-and-finish pair used for the outer node.
        // Both attach the compound key hash to the new node.
        ComposeHelpers.applyKeyHash(rowHash, impl, setKeyHash, impl)
        NodeUpdater.set(impl, setModifier, rowMaterialized)
        val themeKey = ThemeLocals.theme
        // dirty and 0xe forwards only the label's slot bits, so the text call can skip its own
        // comparison of the label.
        TextComposables.text(
            label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            (impl.consume(themeKey) as ThemeValues).typography.labelMedium, impl, dirty and 0xe, 0, 131070,
        )
        // The shown value comes from the live slider state, not from the value parameter, so the
        // text follows the thumb during a drag. format must return a String, or the cast fails.
        val formatted = format.invoke(sliderState.currentValue()) as String
        val valueStyle = (impl.consume(themeKey) as ThemeValues).typography.labelSmall
        TextComposables.text(
            formatted, null, (impl.consume(themeKey) as ThemeValues).colors.onSurfaceVariant, 0L, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, valueStyle, impl, 0, 0, 131066,
        )
        // Closes the row node, so the slider is placed in the outer column below the label row.
        impl.endGroup(true)
        val current = sliderState.currentValue()
        // The change handler is rebuilt when the state object differs or when the onValueChange
        // slot reports a new instance (16384). Otherwise the remembered handler is reused, and the
        // slider sees the same callback object.
        val changeKeysChanged = impl.changed(sliderState) or ((dirty and 0xe000) == 16384)
        var changeHandler = impl.rememberedValue()
        if (changeKeysChanged || changeHandler === empty) {
            // The handler holds both the caller's callback and the state, so edits can update the
            // local state as well as report out.
            changeHandler = SliderValueChange(onValueChange, sliderState, 1)
            impl.updateRememberedValue(changeHandler)
        }
        val onChange = changeHandler as Callback1
        // The finish handler follows the same scheme. It is keyed on the onValueChangeFinished
        // slot (131072) and on the state.
        val finishedFlag = (dirty and 0x70000) == 131072
        val finishKeysChanged = impl.changed(sliderState) or finishedFlag
        var finishHandler = impl.rememberedValue()
        if (finishKeysChanged || finishHandler === empty) {
            finishHandler = SliderValueFinished(onValueChangeFinished, sliderState, 1)
            impl.updateRememberedValue(finishHandler)
        }
        // steps is 0 here, so this slider has no fixed steps. dirty shl 6 moves the range slot
        // bits into the slot position the slider uses for its range argument.
        SliderComposables.slider(
            current, onChange, null, false, range, 0, finishHandler as Callback0, null, null, impl,
            (dirty shl 6) and 0xe000, 428,
        )
        impl.endGroup(true)
    } else {
        impl.skipToGroupEnd()
    }
    // When the composer returns a scope, updateBlock stores a restart that calls this function
    // again with the same arguments and the caller's original changed bits.
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = SliderRowRestart(
            label, value, range, format, onValueChange, onValueChangeFinished, modifier, changed,
        )
    }
}

/**
 * Edits how an item is shown. It offers a mode picker, an icon picker for icon modes, a
 * label-position picker for every mode except LETTER, and a letter input. Wide layouts pair these
 * controls side by side.
 */
fun displayModeSection(
    wide: Boolean,
    displayMode: String,
    labelPosition: String,
    iconKey: String,
    letter: String,
    onDisplayModeChange: Callback1,
    onLabelPositionChange: Callback1,
    onIconChange: Callback1,
    onLetterChange: Callback1,
    composer: ComposerApi,
    changed: Int,
) {
    val impl = composer as ComposerEngine
    impl.startRestartGroup(-680456696)
    // Unlike sliderRow, every argument is compared here and the result is ORed onto the caller's
    // bits. No caller verdict suppresses a comparison.
    val dirty = changed or (if (impl.changedBoolean(wide)) 4 else 2) or
        (if (impl.changed(displayMode)) 32 else 16) or
        (if (impl.changed(labelPosition)) 256 else 128) or
        (if (impl.changed(iconKey)) 2048 else 1024) or
        (if (impl.changed(letter)) 16384 else 8192) or
        (if (impl.changedInstance(onDisplayModeChange)) 131072 else 65536) or
        (if (impl.changedInstance(onLabelPositionChange)) 1048576 else 524288) or
        (if (impl.changedInstance(onIconChange)) 8388608 else 4194304) or
        (if (impl.changedInstance(onLetterChange)) 67108864 else 33554432)
    // There are nine slots. Any slot with a change clears one of the "same" bits that 38347922
    // needs, and a set bit 0 also forces the body to run.
    if (impl.shouldExecute(dirty and 1, (dirty and 0x2492493) != 38347922)) {
        // The checks below compare the normalized mode, not the raw displayMode string, against
        // "ICON_TEXT", "ICON" and "LETTER".
        val mode = EditorOptionRules.normalizeDisplayMode(displayMode)
        // Any position other than "BELOW", including an empty or unknown string, is treated as
        // "INSIDE".
        val position = if (labelPosition == "BELOW") "BELOW" else "INSIDE"
        val hasIcon = mode == "ICON_TEXT" || mode == "ICON"
        val isLetter = mode == "LETTER"
        // The letter input is shown for letter modes and for icons labelled below.
        val showLetterInput = mode == "LETTER" || mode == "ICON_TEXT" || (mode == "ICON" && position == "BELOW")
        val empty = EmptyModifier.INSTANCE
        val columnModifier = SizeModifiers.fillWidth(empty, 1.0f)
        // The column spaces its children 12 apart and holds every control of the section.
        val columnPolicy = ColumnPolicies.measurePolicy(
            SpacedArrangement(12.0f, true, SpacingAlignment(26)), Alignments.start, impl, 6,
        )
        val hash = impl.compoundKeyHash.hashCode()
        val locals = impl.currentLocals()
        val materialized = ModifierMaterializer.materialize(impl, columnModifier)
        impl.startNode()
        val inserting = impl.inserting
        val nodeFactory = NodeFactories.uiNode
        if (inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        NodeUpdater.set(impl, setMeasurePolicy, columnPolicy)
        val setLocals = NodeSetters.setLocals
        NodeUpdater.set(impl, setLocals, locals)
        val setKeyHash = NodeSetters.setKeyHash
        NodeUpdater.set(impl, setKeyHash, hash)
        NodeUpdater.finishKeyHash(impl)
        val setModifier = NodeSetters.setModifier
        NodeUpdater.set(impl, setModifier, materialized)
        // The mode and icon pickers are built as lambdas first. The same content can then be
        // placed in a shared row or stacked, depending on width.
        val modeContent = ComposableLambdas.create(
            -1885156090, LabeledOptionContent(mode, onDisplayModeChange, 6), impl,
        )
        val iconContent = ComposableLambdas.create(-1364531050, LabeledOptionContent(iconKey, onIconChange, 7), impl)
        val rowScope = RowContentScope.INSTANCE
        // With wide and mode "ICON_TEXT", both pickers share one row with equal weight. When
        // narrow, they stack at full width. A mode without an icon shows only the mode picker.
        if (wide && hasIcon) {
            // Each branch opens its own replace-group key. Switching between wide and narrow
            // therefore makes the composer drop the other branch's slots instead of matching them
            // against the wrong content.
            impl.startReplaceGroup(-1556008290)
            val rowModifier = SizeModifiers.fillWidth(empty, 1.0f)
            val rowPolicy = RowPolicies.measurePolicy(
                SpacedArrangement(16.0f, true, SpacingAlignment(26)), Alignments.top, impl, 54,
            )
            val rowHash = impl.compoundKeyHash.hashCode()
            val rowLocals = impl.currentLocals()
            val rowMaterialized = ModifierMaterializer.materialize(impl, rowModifier)
            impl.startNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, setMeasurePolicy, rowPolicy)
            NodeUpdater.set(impl, setLocals, rowLocals)
            ComposeHelpers.applyKeyHash(rowHash, impl, setKeyHash, impl)
            NodeUpdater.set(impl, setModifier, rowMaterialized)
            // Weight 1 with fill true on both pickers splits the row evenly after the 16 spacing.
            modeContent.invoke(rowScope.weight(empty, 1.0f, true), impl, 48)
            iconContent.invoke(rowScope.weight(empty, 1.0f, true), impl, 48)
            impl.endGroup(true)
            // endGroup(true) above closes the row node and this call closes the replace group, in
            // that order.
            impl.endGroup(false)
        } else {
            impl.startReplaceGroup(-1555685115)
            modeContent.invoke(SizeModifiers.fillWidth(empty, 1.0f), impl, 54)
            if (hasIcon) {
                impl.startReplaceGroup(-188728191)
                iconContent.invoke(SizeModifiers.fillWidth(empty, 1.0f), impl, 54)
            } else {
                // The empty group keeps the group count the same shape whether or not the icon
                // picker appears.
                impl.startReplaceGroup(-1555572988)
            }
            impl.endGroup(false)
            impl.endGroup(false)
        }
        var letterContent: ComposableBlock? = null
        val positionContent: ComposableBlock?
        if (!isLetter) {
            impl.startReplaceGroup(-1555365939)
            positionContent = ComposableLambdas.create(
                -893248283, LabeledOptionContent(position, onLabelPositionChange, 8), impl,
            )
            impl.endGroup(false)
        } else {
            impl.startReplaceGroup(-1554630465)
            impl.endGroup(false)
            positionContent = null
        }
        // Example: mode "ICON" with position "INSIDE" shows no letter input, while the same mode
        // with "BELOW" does. LETTER and ICON_TEXT show it regardless of position.
        if (showLetterInput) {
            impl.startReplaceGroup(-1554539696)
            letterContent = ComposableLambdas.create(
                -319984449, LetterOptionContent(2, onLetterChange, mode, letter), impl,
            )
            impl.endGroup(false)
        } else {
            impl.startReplaceGroup(-1554391393)
            impl.endGroup(false)
        }
        // The shared bottom-aligned row is used only when wide and both controls exist. When
        // either is missing, whichever control exists is stacked at full width.
        if (wide && positionContent != null && letterContent != null) {
            impl.startReplaceGroup(-1554311815)
            val rowModifier = SizeModifiers.fillWidth(empty, 1.0f)
            val rowPolicy = RowPolicies.measurePolicy(
                SpacedArrangement(16.0f, true, SpacingAlignment(26)), Alignments.bottom, impl, 54,
            )
            val rowHash = impl.compoundKeyHash.hashCode()
            val rowLocals = impl.currentLocals()
            val rowMaterialized = ModifierMaterializer.materialize(impl, rowModifier)
            impl.startNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, setMeasurePolicy, rowPolicy)
            NodeUpdater.set(impl, setLocals, rowLocals)
            ComposeHelpers.applyKeyHash(rowHash, impl, setKeyHash, impl)
            NodeUpdater.set(impl, setModifier, rowMaterialized)
            // Both controls take weight 1, so they split the row evenly.
            positionContent.invoke(rowScope.weight(empty, 1.0f, true), impl, 0)
            letterContent.invoke(rowScope.weight(empty, 1.0f, true), impl, 0)
            impl.endGroup(true)
            impl.endGroup(false)
        } else {
            impl.startReplaceGroup(-1553983897)
            // A missing control still opens and closes an empty group, so the group structure
            // matches across modes.
            if (positionContent == null) {
                impl.startReplaceGroup(-1553961020)
                impl.endGroup(false)
            } else {
                impl.startReplaceGroup(-188675107)
                positionContent.invoke(SizeModifiers.fillWidth(empty, 1.0f), impl, 6)
                impl.endGroup(false)
            }
            if (letterContent == null) {
                impl.startReplaceGroup(-1553903484)
            } else {
                impl.startReplaceGroup(-188673251)
                letterContent.invoke(SizeModifiers.fillWidth(empty, 1.0f), impl, 6)
            }
            impl.endGroup(false)
            impl.endGroup(false)
        }
        impl.endGroup(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = DisplayModeSectionRestart(
            wide, displayMode, labelPosition, iconKey, letter, onDisplayModeChange, onLabelPositionChange,
            onIconChange, onLetterChange, changed,
        )
    }
}

/**
 * A compact text field that keeps its own editable text state seeded from value. It passes a
 * length of 5 (single line) or 14 to its edit handler.
 */
fun compactTextInput(
    singleLine: Boolean,
    value: String,
    onValueChange: Callback1,
    modifier: UiModifier,
    composer: ComposerApi,
    changed: Int,
) {
    val impl = composer as ComposerEngine
    impl.startRestartGroup(-1828692376)
    // This uses the same slot rules as sliderRow: caller bits win, and otherwise each argument is
    // compared and marked 4 when changed or 2 when the same.
    var dirty = if ((changed and 6) == 0) (if (impl.changedBoolean(singleLine)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (impl.changed(value)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (impl.changedInstance(onValueChange)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (impl.changed(modifier)) 2048 else 1024)
    // There are four slots. 1170 is the pattern where all four report "same" and bit 0 is clear.
    if (impl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        // singleLine true gives 5 and false gives 14. The number reaches only the edit handler,
        // which is rebuilt when it changes.
        val maxLength = if (singleLine) 5 else 14
        val valueChanged = (dirty and 0x70) == 32
        var remembered = impl.rememberedValue()
        val empty = ComposerConstants.EMPTY
        // A new value from the caller replaces the editing state and puts the cursor at the end.
        // For example, "ABC" yields a selection range of 3..3.
        if (valueChanged || remembered === empty) {
            val length = value.length
            remembered = StateFactory.mutableState(EditableText(value, TextRanges.of(length, length), 4))
            impl.updateRememberedValue(remembered)
        }
        val textState = remembered as MutableStateHolder
        val current = textState.value as EditableText
        // (dirty and 0x380) == 256 means the onValueChange slot reports a new instance. That
        // rebuilds the commit handler along with a changed text state.
        val commitKeysChanged = ((dirty and 0x380) == 256) or impl.changed(textState)
        var commitHandler = impl.rememberedValue()
        if (commitKeysChanged || commitHandler === empty) {
            commitHandler = TextCommitHandler(onValueChange, textState, 2)
            impl.updateRememberedValue(commitHandler)
        }
        // The commit handler is attached to the field's modifier through ModifierCallbacks.attach.
        // The edit handler below receives each edit through the field's own callback.
        val fieldModifier = ModifierCallbacks.attach(modifier, commitHandler as Callback1)
        val singleLineChanged = (dirty and 0xe) == 4
        // The edit handler captures singleLine, maxLength and the state, so a change in any of
        // them creates a new handler.
        val editKeysChanged = impl.changedInt(maxLength) or singleLineChanged or impl.changed(textState)
        var editHandler = impl.rememberedValue()
        if (editKeysChanged || editHandler === empty) {
            editHandler = TextEditHandler(singleLine, maxLength, textState, 1)
            impl.updateRememberedValue(editHandler)
        }
        // The placeholder lambda also depends on singleLine, so its content can differ between the
        // two field sizes.
        TextFieldComposables.textField(
            current, editHandler as Callback1, fieldModifier, false, null,
            ComposableLambdas.create(851025794, TextFieldPlaceholder(singleLine, 12), impl), null, null, null, null,
            null, true, 0, 0, null, null, impl, 1572864, 12582912, 8257464,
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = CompactTextInputRestart(singleLine, value, onValueChange, modifier, changed)
    }
}

/**
 * Lets the user choose a fill colour mode. It offers five automatic options taken from the current
 * theme palette, or a manual colour shown next to recently used colours.
 */
fun colorModeSection(
    colorMode: String,
    customColor: Long?,
    recentColor: Long?,
    previousColor: Long?,
    onModeChange: Callback1,
    onCustomColorChange: Callback1,
    composer: ComposerApi,
    changed: Int,
) {
    val impl = composer as ComposerEngine
    impl.startRestartGroup(-527911573)
    // All six arguments are compared unconditionally. Two nullable Long colours use the general
    // changed check.
    val dirty = changed or (if (impl.changed(colorMode)) 4 else 2) or (if (impl.changed(customColor)) 32 else 16) or
        (if (impl.changed(recentColor)) 256 else 128) or (if (impl.changed(previousColor)) 2048 else 1024) or
        (if (impl.changedInstance(onModeChange)) 16384 else 8192) or
        (if (impl.changedInstance(onCustomColorChange)) 131072 else 65536)
    if (impl.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        // Only the normalized value "CUSTOM" marks the manual section as active. Every other mode
        // leaves isCustom false.
        val mode = EditorOptionRules.normalizeColorMode(colorMode)
        val isCustom = mode == "CUSTOM"
        val palette = (impl.consume(ThemeLocals.theme) as ThemeValues).colors
        // The recent-colour list is recomputed only when the recentColor slot (256) or
        // previousColor slot (2048) reports a change, or on the first composition.
        val recentChanged = (dirty and 0x380) == 256 || (dirty and 0x1c00) == 2048
        var remembered = impl.rememberedValue()
        if (recentChanged || remembered === ComposerConstants.EMPTY) {
            remembered = EditorOptionRules.recentColors(recentColor, previousColor)
            impl.updateRememberedValue(remembered)
        }
        val recent = remembered as List<*>
        // There are five fixed entries. Each holds a mode key, a localized label and a pair of
        // (background, content) colours read from the palette, so they follow theme changes on the
        // next recomposition.
        val options = arrayOfNulls<ColorOption>(5)
        val surfaceLabel = StringResources.get(impl, R.string.home_editor_color_auto_surface)
        options[0] = ColorOption(
            "M3", surfaceLabel, ValuePair(ColorValue(palette.surface), ColorValue(palette.onSurface)),
        )
        val primaryLabel = StringResources.get(impl, R.string.home_editor_color_auto_primary)
        options[1] = ColorOption(
            "M3_PRIMARY", primaryLabel, ValuePair(ColorValue(palette.primary), ColorValue(palette.onPrimary)),
        )
        val containerLabel = StringResources.get(impl, R.string.home_editor_color_auto_container)
        options[2] = ColorOption(
            "M3_CONTAINER", containerLabel,
            ValuePair(ColorValue(palette.primaryContainer), ColorValue(palette.onPrimaryContainer)),
        )
        val secondaryLabel = StringResources.get(impl, R.string.home_editor_color_auto_secondary)
        options[3] = ColorOption(
            "M3_SECONDARY", secondaryLabel, ValuePair(ColorValue(palette.secondary), ColorValue(palette.onSecondary)),
        )
        val tertiaryLabel = StringResources.get(impl, R.string.home_editor_color_auto_tertiary)
        options[4] = ColorOption(
            "M3_TERTIARY", tertiaryLabel, ValuePair(ColorValue(palette.tertiary), ColorValue(palette.onTertiary)),
        )
        // listOfAll builds the option list from the array in order, so the chips appear as
        // surface, primary, container, secondary, tertiary.
        val choices = ListUtils.listOfAll(options)
        val columnModifier = SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1.0f)
        val spacing = SpacingAlignment(26)
        // The column spaces the automatic and manual sections 10 apart.
        val columnPolicy = ColumnPolicies.measurePolicy(SpacedArrangement(10.0f, true, spacing), Alignments.start, impl, 6)
        val hash = impl.compoundKeyHash.hashCode()
        val locals = impl.currentLocals()
        val materialized = ModifierMaterializer.materialize(impl, columnModifier)
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(NodeFactories.uiNode)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, NodeSetters.setMeasurePolicy, columnPolicy)
        NodeUpdater.set(impl, NodeSetters.setLocals, locals)
        NodeUpdater.set(impl, NodeSetters.setKeyHash, hash)
        NodeUpdater.finishKeyHash(impl)
        NodeUpdater.set(impl, NodeSetters.setModifier, materialized)
        // Passing 2 as defaults makes labeledSection ignore the null modifier and use an empty
        // one.
        labeledSection(
            StringResources.get(impl, R.string.home_editor_color_mode_auto), null,
            ComposableLambdas.create(-863888638, AutoColorOptions(choices, isCustom, mode, onModeChange, 1), impl),
            impl, 384, 2,
        )
        // The manual section receives the remembered recent colours, whether custom mode is
        // active, the current custom colour and its change callback.
        labeledSection(
            StringResources.get(impl, R.string.home_editor_color_mode_manual), null,
            ComposableLambdas.create(
                98485625, ManualColorOptions(recent, isCustom, customColor, onCustomColorChange, 1), impl,
            ),
            impl, 384, 2,
        )
        impl.endGroup(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The trailing 1 tells this restart apart from the outline section's, which passes 0 to
        // the same restart type.
        scope.updateBlock = ColorSectionRestart(
            colorMode, customColor, recentColor, previousColor, onModeChange, onCustomColorChange, changed, 1,
        )
    }
}

/**
 * Top-level editor screen. It derives the list of text ids and the feature list, then draws
 * everything inside a constrained box whose content lambda captures every parameter.
 */
fun homeEditorScreen(
    modifier: UiModifier,
    layoutConfig: HomeLayoutConfig,
    profile: ClassicLayoutProfile,
    features: List<*>,
    textState: TextEditorState,
    mode: CaptureMode?,
    backgroundKey: String,
    isSaving: Boolean,
    hasChanges: Boolean,
    backgroundFile: File?,
    showTextTools: Boolean,
    isLandscape: Boolean,
    selectedIndex: Int,
    previewScale: Float,
    previewOffset: Float,
    searchQuery: String,
    selectedFont: String,
    onModeSelected: Callback1,
    onSave: Callback0,
    onProfileChange: Callback1,
    onAddText: Callback0,
    onReset: Callback0,
    onTextMoved: MultiArgCallback,
    onClose: Callback0,
    composer: ComposerApi,
    changed: Int,
) {
    val impl = composer as ComposerEngine
    impl.startRestartGroup(-1600655186)
    // The parameters do not fit in one Int of slots, so the dirty bits are spread over three
    // words. mode is compared by its ordinal, with -1 standing for null.
    val dirtyModes = changed or (if (impl.changed(modifier)) 4 else 2) or
        (if (impl.changedInstance(layoutConfig)) 32 else 16) or (if (impl.changedInstance(profile)) 256 else 128) or
        (if (impl.changedInstance(features)) 2048 else 1024) or
        (if (impl.changedInt(mode?.ordinal ?: -1)) 131072 else 65536)
    val dirtyKey = dirtyModes or (if (impl.changed(backgroundKey)) 1048576 else 524288)
    val dirtySaving = dirtyKey or (if (impl.changedBoolean(isSaving)) 8388608 else 4194304)
    val dirtyChanges = dirtySaving or (if (impl.changedBoolean(hasChanges)) 67108864 else 33554432)
    val dirty = dirtyChanges or (if (impl.changedInstance(backgroundFile)) 536870912 else 268435456)
    // The second word covers showTextTools through onProfileChange, and the third covers the
    // remaining four callbacks.
    val dirtyPreview = (if (impl.changedBoolean(showTextTools)) 4 else 2) or
        (if (impl.changedBoolean(isLandscape)) 32 else 16) or (if (impl.changedInt(selectedIndex)) 256 else 128) or
        (if (impl.changedFloat(previewScale)) 2048 else 1024) or
        (if (impl.changedFloat(previewOffset)) 16384 else 8192) or
        (if (!impl.changed(searchQuery)) 65536 else 131072) or
        (if (impl.changed(selectedFont)) 1048576 else 524288) or
        (if (impl.changedInstance(onModeSelected)) 8388608 else 4194304) or
        (if (impl.changedInstance(onSave)) 67108864 else 33554432) or
        (if (impl.changedInstance(onProfileChange)) 536870912 else 268435456)
    val dirtyActions = (if (impl.changedInstance(onAddText)) 4 else 2) or (if (impl.changedInstance(onReset)) 32 else 16) or
        (if (impl.changedInstance(onTextMoved)) 256 else 128) or (if (impl.changedInstance(onClose)) 2048 else 1024)
    // The body runs when bit 0 is set or when any of the three words reports a changed slot.
    if (impl.shouldExecute(
            dirty and 1,
            (dirty and 0x12492493) != 306783378 || (dirtyPreview and 0x12492493) != 306783378 ||
                (dirtyActions and 0x493) != 1170,
        )
    ) {
        // The primary colour is read from the theme before the content lambda is built and is
        // passed into it as a value.
        val primary = (impl.consume(ThemeLocals.theme) as ThemeValues).colors.primary
        // texts() is read on every run. The derived id list is remembered and rebuilt only when
        // changed reports a different texts value.
        val texts = layoutConfig.texts()
        val textsChanged = impl.changed(texts)
        var remembered = impl.rememberedValue()
        val empty = ComposerConstants.EMPTY
        if (textsChanged || remembered === empty) {
            val ids = ArrayList<Any?>(ListUtils.collectionSizeOrDefault(texts, 10))
            remembered = ids
            val iterator = texts.listIterator(0)
            while (iterator.hasNext()) {
                // Each element must be a ClassicTextSpec or the cast throws. The ids keep the
                // order of texts.
                ids.add((iterator.next() as ClassicTextSpec).id)
            }
            impl.updateRememberedValue(remembered)
        }
        val textIds = remembered as List<*>
        // The replace group around the fallback keeps the remembered no-op action in its own slot
        // group.
        impl.startReplaceGroup(-631306381)
        var available: Collection<*> = features
        // Without configured features, a single photo booth option is offered.
        if (available.isEmpty()) {
            val defaultMode = CaptureMode.PHOTO_BOOTH
            val icon = FeatureIcons.defaultIcon()
            var noOp = impl.rememberedValue()
            // The no-op action is created once and reused, so the fallback option keeps the same
            // callback object on every recomposition.
            if (noOp === empty) {
                noOp = NoOpAction(0)
                impl.updateRememberedValue(noOp)
            }
            val action = noOp as Callback0
            // An empty features list becomes a single PHOTO_BOOTH option with the default title,
            // the short photo label, the default icon and the "IMAGE" string. A non-empty list is
            // passed through unchanged.
            available = ListUtils.listOfSingle(
                FeatureOption(
                    defaultMode, R.string.home_default_title, R.string.home_feature_photo_short, icon, null,
                    "IMAGE", action,
                ),
            )
        }
        val featureList = available as List<*>
        impl.endGroup(false)
        // Only the modifier's slot bits are forwarded from dirty. The content lambda reads
        // everything else from its captured values.
        LayoutComposables.constrainedBox(
            modifier, null,
            ComposableLambdas.create(
                1471045656,
                HomeEditorContent(
                    previewScale, isLandscape, previewOffset, textState, onClose, searchQuery, selectedFont, primary,
                    showTextTools, textIds, onAddText, hasChanges, isSaving, onSave, onReset, texts, featureList,
                    layoutConfig, selectedIndex, mode, onModeSelected, backgroundFile, backgroundKey, profile,
                    onProfileChange, onTextMoved,
                ),
                impl,
            ),
            impl, (dirty and 0xe) or 0xc00, 6,
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = HomeEditorRestart(
            modifier, layoutConfig, profile, features, textState, mode, backgroundKey, isSaving, hasChanges,
            backgroundFile, showTextTools, isLandscape, selectedIndex, previewScale, previewOffset, searchQuery,
            selectedFont, onModeSelected, onSave, onProfileChange, onAddText, onReset, onTextMoved, onClose, changed,
        )
    }
}

/**
 * Fills in defaults for a toggle button (height, colours, elevation, padding and modifier) and
 * then delegates drawing to toggleButtonImpl.
 */
fun toggleButton(
    checked: Boolean,
    onCheckedChange: Callback1,
    modifier: UiModifier,
    height: Float,
    enabled: Boolean,
    shapes: ButtonShapes,
    colors: ToggleColors,
    elevation: ToggleElevation?,
    padding: ContentPadding,
    content: ComposableBlock,
    composer: ComposerApi,
    changed: Int,
) {
    // currentHeight starts as the passed height and is overwritten when defaults are computed. The
    // restart block stores the resolved height.
    var currentHeight = height
    val impl = composer as ComposerEngine
    impl.startRestartGroup(-714382000)
    val base = if ((changed and 6) == 0) changed or (if (impl.changedBoolean(checked)) 4 else 2) else changed
    var dirty = (if ((changed and 0x30) == 0) {
        base or (if (impl.changedInstance(onCheckedChange)) 32 else 16)
    } else {
        base
    }) or 0x36d80
    if ((changed and 0x180000) == 0) dirty = dirty or (if (impl.changed(shapes)) 1048576 else 524288)
    if ((changed and 0xc00000) == 0) dirty = dirty or 0x400000
    val flags = (if ((changed and 0x6000000) == 0) dirty or 0x2000000 else dirty) or 0x30000000
    var resolvedEnabled = true
    val resolvedModifier: UiModifier
    val resolvedColors: ToggleColors
    val resolvedElevation: ToggleElevation?
    val resolvedPadding: ContentPadding
    // The body runs when bit 0 is set or any slot in the combined flags reports a change.
    if (impl.shouldExecute(flags and 1, (0x12492493 and flags) != 306783378)) {
        // startDefaults and endDefaults bracket the part that chooses between the caller's values
        // and the defaults.
        impl.startDefaults()
        val passFlags: Int
        // Bit 0 of changed with valid defaults means the values were already resolved on an
        // earlier run, so the passed arguments are used as they are.
        if ((changed and 1) != 0 && !impl.isDefaultsInvalid()) {
            impl.skipToGroupEnd()
            passFlags = flags and 0xf03fffff.toInt()
            resolvedModifier = modifier
            resolvedEnabled = enabled
            resolvedColors = colors
            resolvedElevation = elevation
            resolvedPadding = padding
        } else {
            // Otherwise the defaults replace the passed height, colours, elevation, padding and
            // modifier, and resolvedEnabled keeps its initial true.
            currentHeight = ToggleDefaults.minHeight
            val palette = (impl.consume(ThemeLocals.theme) as ThemeValues).colors
            val cached = palette.cachedToggleColors
            // ToggleColors is built once from six theme token colours, two of them with alpha 0.1
            // and 0.38, and cached on the palette. Later calls with the same palette object reuse
            // it.
            resolvedColors = if (cached == null) {
                val created = ToggleColors(
                    ColorTokens.resolve(palette, 31), ColorTokens.resolve(palette, 14),
                    ColorValue.withAlpha(0.1f, ColorTokens.resolve(palette, 17)),
                    ColorValue.withAlpha(0.38f, ColorTokens.resolve(palette, 18)),
                    ColorTokens.resolve(palette, 30), ColorTokens.resolve(palette, 13),
                )
                palette.cachedToggleColors = created
                created
            } else {
                cached
            }
            resolvedElevation = ToggleElevation()
            // The mask clears the bits reporting on colours and elevation, so toggleButtonImpl
            // compares those values itself.
            passFlags = flags and 0xf03fffff.toInt()
            // The default padding is derived from the resolved height, which is the default
            // minimum height in this branch.
            val defaultPadding = TogglePaddings.forHeight(currentHeight, false)
            val empty = EmptyModifier.INSTANCE
            resolvedPadding = defaultPadding
            resolvedModifier = empty
        }
        impl.endDefaults()
        // The 0x7ffffffe mask clears bit 0, so the inner call decides on its own whether to run.
        toggleButtonImpl(
            checked, onCheckedChange, resolvedModifier, currentHeight, resolvedEnabled, shapes, resolvedColors,
            resolvedElevation, resolvedPadding, content, impl, passFlags and 0x7ffffffe, 432,
        )
    } else {
        // When skipped, the previous arguments are kept as the resolved values, so the restart
        // below receives exactly what was passed.
        impl.skipToGroupEnd()
        resolvedModifier = modifier
        resolvedEnabled = enabled
        resolvedColors = colors
        resolvedElevation = elevation
        resolvedPadding = padding
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ToggleButtonRestart(
            checked, onCheckedChange, resolvedModifier, currentHeight, resolvedEnabled, shapes, resolvedColors,
            resolvedElevation, resolvedPadding, content, changed,
        )
    }
}

/**
 * Slides a panel in and out as visible changes. The panel's contents come from EditorPanelContent,
 * which captures the layout, features, colours, saving flag and callbacks.
 */
fun editorPanel(
    visible: Boolean,
    title: String,
    subtitle: String,
    layoutConfig: HomeLayoutConfig,
    features: List<*>,
    customColor: Long?,
    outlineColor: Long?,
    isSaving: Boolean,
    backgroundFile: File?,
    onChange: Callback1,
    onDismiss: Callback0,
    composer: ComposerApi,
    changed: Int,
) {
    val impl = composer as ComposerEngine
    impl.startRestartGroup(-322037724)
    // All ten slots of the first word are filled here, so onDismiss needs a separate word.
    val dirty = changed or (if (impl.changedBoolean(visible)) 4 else 2) or (if (impl.changed(title)) 32 else 16) or
        (if (impl.changed(subtitle)) 256 else 128) or (if (impl.changedInstance(layoutConfig)) 2048 else 1024) or
        (if (impl.changedInstance(features)) 16384 else 8192) or (if (impl.changed(customColor)) 131072 else 65536) or
        (if (impl.changed(outlineColor)) 1048576 else 524288) or
        (if (impl.changedBoolean(isSaving)) 8388608 else 4194304) or
        (if (impl.changedInstance(backgroundFile)) 67108864 else 33554432) or
        (if (impl.changedInstance(onChange)) 536870912 else 268435456)
    // 2 marks onDismiss as the same instance and 4 as a new one.
    val dirtyDismiss = if (!impl.changedInstance(onDismiss)) 2 else 4
    // A new onDismiss also forces the body. For dirtyDismiss 4, (4 and 3) is 0, not 2, so the
    // condition is true.
    if (impl.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirtyDismiss and 3) != 2)) {
        // visible's slot bits are forwarded with dirty and 0xe, and both transitions are rebuilt
        // on every run of the body.
        VisibilityComposables.animatedVisibility(
            visible, null, Transitions.enter(null, 3), Transitions.exit(null, 3), null,
            ComposableLambdas.create(
                1597001292,
                EditorPanelContent(
                    layoutConfig, features, isSaving, backgroundFile, title, subtitle, onChange, onDismiss,
                    customColor, outlineColor,
                ),
                impl,
            ),
            impl, (dirty and 0xe) or 0x30d80, 18,
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = EditorPanelRestart(
            visible, title, subtitle, layoutConfig, features, customColor, outlineColor, isSaving, backgroundFile,
            onChange, onDismiss, changed,
        )
    }
}

/**
 * Pushes the text being edited back into the layout when it differs from the stored text of the
 * selected item. Otherwise it does nothing.
 */
fun commitEditedText(state: TextEditorState, layoutConfig: HomeLayoutConfig, onUpdate: Callback1) {
    val selectedId = state.selectedTextId
    val editing = state.editingText
    // The selected id is read as a nullable String.
    val id = selectedId.value as String?
    val iterator = layoutConfig.texts().listIterator(0)
    var found: Any?
    do {
        if (!iterator.hasNext()) {
            found = null
            break
        }
        found = iterator.next()
    } while ((found as ClassicTextSpec).id != id)
    val spec = found as ClassicTextSpec?
    if (spec != null && (editing.value as String?) != spec.text) {
        val text = editing.value as String?
        onUpdate.invoke(TextEdit(id, text, 8))
    }
}

fun setFlag(state: MutableStateHolder, value: Boolean) {
    // Assigns through the state holder, so readers of this state see the new flag.
    state.value = value
}

/**
 * A column that places a small label above arbitrary content, with 6 units between them.
 */
fun labeledSection(
    label: String,
    modifier: UiModifier?,
    content: ComposableBlock,
    composer: ComposerApi,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as ComposerEngine
    impl.startRestartGroup(608879934)
    // The label slot follows the usual rule: caller bits are kept, and otherwise the label is
    // compared.
    var dirty = if ((changed and 6) == 0) (if (impl.changed(label)) 4 else 2) or changed else changed
    // Bit 2 of defaults means the caller left modifier at its default. Its slot is then filled
    // with 0x30, which the skip mask treats as "same", and the body swaps in EmptyModifier.
    val modifierDefault = defaults and 2
    var resolvedModifier: UiModifier?
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
        resolvedModifier = modifier
    } else if ((changed and 0x30) == 0) {
        resolvedModifier = modifier
        dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
    } else {
        resolvedModifier = modifier
    }
    if ((changed and 0x180) == 0) dirty = dirty or (if (impl.changedInstance(content)) 256 else 128)
    // Mask 0x93 covers bit 0 and the "same" bit of the label, modifier and content slots. All
    // three reporting "same" gives 146.
    if (impl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        if (modifierDefault != 0) {
            resolvedModifier = EmptyModifier.INSTANCE
        }
        val columnPolicy = ColumnPolicies.measurePolicy(
            SpacedArrangement(6.0f, true, SpacingAlignment(26)), Alignments.start, impl, 6,
        )
        val hash = impl.compoundKeyHash.hashCode()
        val locals = impl.currentLocals()
        val materialized = ModifierMaterializer.materialize(impl, resolvedModifier)
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(NodeFactories.uiNode)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, NodeSetters.setMeasurePolicy, columnPolicy)
        NodeUpdater.set(impl, NodeSetters.setLocals, locals)
        NodeUpdater.set(impl, NodeSetters.setKeyHash, hash)
        NodeUpdater.finishKeyHash(impl)
        NodeUpdater.set(impl, NodeSetters.setModifier, materialized)
        val themeKey = ThemeLocals.theme
        val labelStyle = (impl.consume(themeKey) as ThemeValues).typography.labelMedium
        // The label uses the theme's labelMedium style in onSurfaceVariant, and its slot bits are
        // forwarded so the text can skip comparing it again.
        TextComposables.text(
            label, null, (impl.consume(themeKey) as ThemeValues).colors.onSurfaceVariant, 0L, null, null, 0L, null,
            null, 0L, 0, false, 0, 0, labelStyle, impl, dirty and 0xe, 0, 131066,
        )
        // The content receives its own slot bits shifted down into slot 0, so it can decide
        // whether to skip.
        content.invoke(impl, (dirty shr 6) and 0xe)
        impl.endGroup(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restart keeps resolvedModifier, which is EmptyModifier after a defaulted run, and
        // passes defaults along unchanged.
        scope.updateBlock = SectionRestart(label, resolvedModifier, content, changed, defaults, 5)
    }
}

/**
 * Renders one text spec in the layout preview. The selected spec shows the live editing text and
 * axis values, and the others show their stored values.
 */
fun textSpecPreview(
    state: TextEditorState,
    spec: ClassicTextSpec,
    profile: ClassicLayoutProfile,
    scale: Float,
    composer: ComposerApi,
    changed: Int,
) {
    val impl = composer as ComposerEngine
    impl.startRestartGroup(1543929611)
    val dirty = changed or (if (impl.changed(state)) 4 else 2) or (if (impl.changed(spec)) 32 else 16) or
        (if (impl.changedInstance(profile)) 256 else 128) or (if (impl.changedFloat(scale)) 2048 else 1024)
    if (impl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        // A spec counts as selected when its id equals the state's selected id. The preview then
        // shows editingText instead of spec.text.
        val selected = (state.selectedTextId.value as String?) == spec.id
        val text: String = if (selected) {
            state.editingText.value as String
        } else {
            spec.text
        }
        impl.startReplaceGroup(1952648552)
        // Blank text, meaning empty or only whitespace, is replaced by the default string resource
        // so the item stays visible. The replace group wraps that lookup.
        val shown = if (text.isBlank()) StringResources.get(impl, R.string.home_editor_text_default) else text
        impl.endGroup(false)
        // The size comes from state.scaledSize for this spec and profile and is applied in both
        // branches below.
        val size = state.scaledSize(spec, profile)
        // The selected text previews the live axis values being edited.
        TextPreview.render(
            if (selected) {
                spec.copy(
                    text = shown,
                    fontSize = size,
                    weight = state.weightAxis.currentValue(),
                    width = state.widthAxis.currentValue(),
                    grade = state.gradeAxis.currentValue(),
                    roundness = state.roundAxis.currentValue(),
                    opticalSize = state.opticalSizeAxis.currentValue(),
                    letterSpacing = state.letterSpacingAxis.currentValue(),
                )
            } else {
                // An unselected spec keeps its stored axes, and only the text and font size are
                // replaced in the copy.
                spec.copy(text = shown, fontSize = size)
            },
            null, scale, impl, (dirty shr 3) and 0x380, 2,
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TextPreviewRestart(state, spec, profile, scale, changed)
    }
}

/**
 * A pill-shaped row of equal-width segments, one per label. The segment at selectedIndex gets an
 * animated highlight, and each segment reports its index through onSelect.
 */
fun segmentedControl(
    labels: List<*>,
    selectedIndex: Int,
    onSelect: Callback1,
    modifier: UiModifier,
    enabled: Boolean,
    composer: ComposerApi,
    changed: Int,
    defaults: Int,
) {
    val setModifier = NodeSetters.setModifier
    val setKeyHash = NodeSetters.setKeyHash
    val setLocals = NodeSetters.setLocals
    val setMeasurePolicy = NodeSetters.setMeasurePolicy
    val impl = composer as ComposerEngine
    impl.startRestartGroup(-506684989)
    // labels and selectedIndex are always compared. The onSelect slot respects caller bits.
    var dirty = (if (impl.changedInstance(labels)) 4 else 2) or changed or
        (if (impl.changedInt(selectedIndex)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (impl.changedInstance(onSelect)) 256 else 128)
    // Bit 0x10 of defaults means enabled was not passed. Its slot is then marked "same" and the
    // body uses true.
    val enabledDefault = defaults and 0x10
    if (enabledDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.changedBoolean(enabled)) 16384 else 8192)
    }
    var isEnabled = enabled
    // The mask covers bit 0 and five slots, and 9362 is the pattern where all of them report
    // "same".
    if (impl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        if (enabledDefault != 0) {
            isEnabled = true
        }
        val track = ThemeAccess.colors(impl).trackBackground
        // The track is clipped to a 50% rounded shape, filled with trackBackground and padded by 4
        // on every side. The row spaces segments 4 apart and centres them vertically.
        val clipped = ShapeModifiers.clip(modifier, RoundedShapes.percent(50))
        val rectangle = Shapes.rectangle
        val rowModifier = Paddings.all(Backgrounds.background(clipped, track, rectangle), 4.0f)
        val rowPolicy = RowPolicies.measurePolicy(
            SpacedArrangement(4.0f, true, SpacingAlignment(26)), Alignments.centerVertically, impl, 54,
        )
        val hash = impl.compoundKeyHash.hashCode()
        val locals = impl.currentLocals()
        val materialized = ModifierMaterializer.materialize(impl, rowModifier)
        impl.startNode()
        val inserting = impl.inserting
        val nodeFactory = NodeFactories.uiNode
        if (inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, setMeasurePolicy, rowPolicy)
        NodeUpdater.set(impl, setLocals, locals)
        ComposeHelpers.applyKeyHash(hash, impl, setKeyHash, impl)
        NodeUpdater.set(impl, setModifier, materialized)
        val selectedBackground: Long
        // A disabled control still marks the selected segment, but with inactiveBackground and
        // onSurface instead of primary and onPrimary.
        if (isEnabled) {
            impl.startReplaceGroup(-1740030746)
            selectedBackground = ThemeAccess.colors(impl).primary
        } else {
            impl.startReplaceGroup(-1740029498)
            selectedBackground = ThemeAccess.colors(impl).inactiveBackground
        }
        impl.endGroup(false)
        val selectedForeground: Long
        if (isEnabled) {
            impl.startReplaceGroup(-1740027320)
            selectedForeground = ThemeAccess.colors(impl).onPrimary
        } else {
            impl.startReplaceGroup(-1740026008)
            selectedForeground = ThemeAccess.colors(impl).onSurface
        }
        impl.endGroup(false)
        // Unselected segments animate towards a transparent background and onSurfaceVariant text.
        val idleForeground = ThemeAccess.colors(impl).onSurfaceVariant
        impl.startReplaceGroup(-1740021861)
        // Each segment animates its background and text colour on selection.
        labels.forEachIndexed { index, item ->
            val label = item as String
            // A selectedIndex outside 0 until labels.size leaves every segment unselected. Each
            // element of labels must be a String or the cast fails.
            val isSelected = index == selectedIndex
            // Each segment animates its colours with a 200 tween. The slots are tied to position,
            // so the animations follow the loop order.
            val background = ColorAnimations.animate(
                if (isSelected) selectedBackground else ColorValue.transparent,
                AnimationSpecs.tween(200, 6, null), "segBg", impl, 432, 8,
            )
            val foreground = ColorAnimations.animate(
                if (isSelected) selectedForeground else idleForeground,
                AnimationSpecs.tween(200, 6, null), "segFg", impl, 432, 8,
            )
            // Weight 1 with fill true gives every segment an equal share. Three labels each take a
            // third of the width left after spacing.
            val segmentBackground = Backgrounds.background(
                ShapeModifiers.clip(WeightModifier(1.0f, true), RoundedShapes.percent(50)),
                (background.value as ColorValue).value, rectangle,
            )
            // Every segment reads its own remembered interaction source and then its click
            // handler, always in this order.
            var source = impl.rememberedValue()
            val empty = ComposerConstants.EMPTY
            if (source === empty) {
                source = ComposerShortcuts.rememberInteractionSource(impl)
            }
            val interactions = source as InteractionSource
            // The click handler is rebuilt when the index changes or the onSelect slot reports a
            // new instance (256). SegmentClick captures both.
            val selectChanged = (dirty and 0x380) == 256
            val clickKeysChanged = impl.changedInt(index) or selectChanged
            var clickHandler = impl.rememberedValue()
            if (clickKeysChanged || clickHandler === empty) {
                clickHandler = SegmentClick(index, 3, onSelect)
                impl.updateRememberedValue(clickHandler)
            }
            // 9 units of vertical padding sit inside the clickable area, so the whole padded
            // segment responds to clicks.
            val segmentModifier = Paddings.symmetric(
                ClickModifiers.clickable(segmentBackground, interactions, null, false, null, clickHandler as Callback0, 28),
                0.0f, 9.0f, 1,
            )
            val boxPolicy = BoxPolicies.measurePolicy(Alignments.center, false)
            val boxHash = impl.compoundKeyHash.hashCode()
            val boxLocals = impl.currentLocals()
            val boxMaterialized = ModifierMaterializer.materialize(impl, segmentModifier)
            impl.startNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, setMeasurePolicy, boxPolicy)
            NodeUpdater.set(impl, setLocals, boxLocals)
            ComposeHelpers.applyKeyHash(boxHash, impl, setKeyHash, impl)
            NodeUpdater.set(impl, setModifier, boxMaterialized)
            val textColor = (foreground.value as ColorValue).value
            val textStyle = (impl.consume(ThemeLocals.theme) as ThemeValues).typography.labelLarge
            // The selected segment's label is drawn bold and the others use normal weight, on top
            // of the animated text colour.
            TextComposables.text(
                label, null, textColor, 0L, if (isSelected) FontWeights.bold else FontWeights.normal, null, 0L,
                null, null, 0L, 2, false, 1, 0, textStyle, impl, 0, 24960, 110522,
            )
            impl.endGroup(true)
        }
        impl.endGroup(false)
        impl.endGroup(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restart stores isEnabled, which is true after a defaulted run.
        scope.updateBlock = SegmentedControlRestart(labels, selectedIndex, onSelect, modifier, isEnabled, changed, defaults)
    }
}

/**
 * A horizontal lazy list of chips. Its items are produced by ChipListContent from the options, the
 * selected value and onSelect.
 */
fun optionChipRow(
    selected: String,
    options: List<*>,
    onSelect: Callback1,
    composer: ComposerApi,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as ComposerEngine
    impl.startRestartGroup(1453184176)
    val base = changed or (if (impl.changed(selected)) 4 else 2)
    val optionsFlag: Int
    var resolvedOptions: List<*>
    // Bit 2 of defaults means options was not supplied. Its slot is then marked unchanged (16)
    // without a comparison.
    if ((defaults and 2) == 0) {
        resolvedOptions = options
        optionsFlag = if (impl.changedInstance(options)) 32 else 16
    } else {
        resolvedOptions = options
        optionsFlag = 16
    }
    var dirty = base or optionsFlag or (if (impl.changedInstance(onSelect)) 256 else 128)
    if (impl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        impl.startDefaults()
        // When the caller reports resolved values and defaults are still valid, the given list is
        // kept. Otherwise a defaulted list becomes EditorOptionRules.defaultOptions.
        if ((changed and 1) != 0 && !impl.isDefaultsInvalid()) {
            impl.skipToGroupEnd()
            if ((defaults and 2) != 0) {
                // Clearing the options slot means a defaulted list never marks the items as
                // changed through that slot.
                dirty = dirty and 0x70.inv()
            }
        } else if ((defaults and 2) != 0) {
            resolvedOptions = EditorOptionRules.defaultOptions
            dirty = dirty and 0x70.inv()
        }
        impl.endDefaults()
        val rowModifier = SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1.0f)
        val contentPadding = Paddings.values(2.0f, 0.0f, 2)
        val arrangement = SpacedArrangement(10.0f, true, SpacingAlignment(26))
        // The items block is rebuilt when the selected slot reports 4, when the options instance
        // differs, or when the onSelect slot reports 256.
        val itemsChanged = ((dirty and 0xe) == 4) or impl.changedInstance(resolvedOptions) or
            ((dirty and 0x380) == 256)
        var items = impl.rememberedValue()
        if (itemsChanged || items === ComposerConstants.EMPTY) {
            items = ChipListContent(resolvedOptions, selected, onSelect, 1)
            impl.updateRememberedValue(items)
        }
        // The row fills the width and spaces chips 10 apart. The remembered items callback defines
        // the lazy content.
        LazyComposables.lazyRow(
            rowModifier, null, contentPadding, arrangement, null, null, false, null, items as Callback1, impl,
            24966, 490,
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ChipListRestart(selected, resolvedOptions, onSelect, changed, defaults)
    }
}

/**
 * A labelled slider that shows its value as a whole percentage and passes steps through to the
 * slider.
 */
fun percentSlider(
    labelRes: Int,
    value: Float,
    range: SliderRange,
    steps: Int,
    onValueChangeFinished: Callback1,
    onValueChange: Callback1,
    composer: ComposerApi,
    changed: Int,
) {
    val impl = composer as ComposerEngine
    impl.startRestartGroup(1028734080)
    // Unlike sliderRow, labelRes, value and onValueChangeFinished are compared without consulting
    // caller bits.
    var dirty = changed or (if (impl.changedInt(labelRes)) 4 else 2) or (if (impl.changedFloat(value)) 32 else 16) or
        (if (impl.changedInstance(onValueChangeFinished)) 16384 else 8192)
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onValueChange)) 131072 else 65536)
    }
    if (impl.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        val valueChanged = (dirty and 0x70) == 32
        val remembered = impl.rememberedValue()
        val empty = ComposerConstants.EMPTY
        // This is the same reset rule as sliderRow: the remembered state is reused unless the
        // value slot reports a change, and a new state is clamped into range.
        val sliderState = (if (!valueChanged && remembered !== empty) {
            remembered
        } else {
            FloatStateFactory.create((RangeUtils.coerceIn(value, range) as Number).toFloat(), impl)
        }) as FloatStateHolder
        val emptyModifier = EmptyModifier.INSTANCE
        val columnModifier = SizeModifiers.fillWidth(emptyModifier, 1.0f)
        val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.columnArrangement, Alignments.start, impl, 0)
        val hash = impl.compoundKeyHash.hashCode()
        val locals = impl.currentLocals()
        val materialized = ModifierMaterializer.materialize(impl, columnModifier)
        impl.startNode()
        val inserting = impl.inserting
        val nodeFactory = NodeFactories.uiNode
        if (inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        NodeUpdater.set(impl, setMeasurePolicy, columnPolicy)
        val setLocals = NodeSetters.setLocals
        NodeUpdater.set(impl, setLocals, locals)
        val setKeyHash = NodeSetters.setKeyHash
        NodeUpdater.set(impl, setKeyHash, hash)
        NodeUpdater.finishKeyHash(impl)
        val setModifier = NodeSetters.setModifier
        NodeUpdater.set(impl, setModifier, materialized)
        val rowModifier = SizeModifiers.fillWidth(emptyModifier, 1.0f)
        val rowAlignment = Alignments.centerVertically
        val rowPolicy = RowPolicies.measurePolicy(Arrangements.rowArrangement, rowAlignment, impl, 54)
        val rowHash = impl.compoundKeyHash.hashCode()
        val rowLocals = impl.currentLocals()
        val rowMaterialized = ModifierMaterializer.materialize(impl, rowModifier)
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, setMeasurePolicy, rowPolicy)
        NodeUpdater.set(impl, setLocals, rowLocals)
        ComposeHelpers.applyKeyHash(rowHash, impl, setKeyHash, impl)
        NodeUpdater.set(impl, setModifier, rowMaterialized)
        // The label is resolved from the string resource on each run of the body.
        val label = StringResources.get(impl, labelRes)
        val themeKey = ThemeLocals.theme
        TextComposables.text(
            label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            (impl.consume(themeKey) as ThemeValues).typography.labelMedium, impl, 0, 0, 131070,
        )
        // The percent text truncates rather than rounds. 0.375 becomes 37.5, then 37, then "37%",
        // and 1.0 gives "100%".
        val percentText = ComposeHelpers.concat((sliderState.currentValue() * 100.0f).toInt(), "%")
        val valueStyle = (impl.consume(themeKey) as ThemeValues).typography.labelSmall
        TextComposables.text(
            percentText, null, (impl.consume(themeKey) as ThemeValues).colors.onSurfaceVariant, 0L, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, valueStyle, impl, 0, 0, 131066,
        )
        impl.endGroup(true)
        val current = sliderState.currentValue()
        // The change handler is keyed on the state and on the onValueChange slot (131072). The
        // finish handler below is keyed on the onValueChangeFinished slot (16384).
        val changeKeysChanged = impl.changed(sliderState) or ((dirty and 0x70000) == 131072)
        var changeHandler = impl.rememberedValue()
        if (changeKeysChanged || changeHandler === empty) {
            changeHandler = SliderValueChange(onValueChange, sliderState, 0)
            impl.updateRememberedValue(changeHandler)
        }
        val onChange = changeHandler as Callback1
        val finishedFlag = (dirty and 0xe000) == 16384
        val finishKeysChanged = impl.changed(sliderState) or finishedFlag
        var finishHandler = impl.rememberedValue()
        if (finishKeysChanged || finishHandler === empty) {
            finishHandler = SliderValueFinished(onValueChangeFinished, sliderState, 0)
            impl.updateRememberedValue(finishHandler)
        }
        // steps is forwarded here, whereas sliderRow always passes 0.
        SliderComposables.slider(
            current, onChange, null, false, range, steps, finishHandler as Callback0, null, null, impl, 221184, 396,
        )
        impl.endGroup(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = PercentSliderRestart(
            labelRes, value, range, steps, onValueChangeFinished, onValueChange, changed,
        )
    }
}

/**
 * A 44-wide clickable column with a 32 colour circle and a label beneath it. Selection thickens
 * the ring and recolours it.
 */
fun colorSwatch(
    label: String,
    selected: Boolean,
    onClick: Callback0,
    color: Long,
    icon: Callback2?,
    composer: ComposerApi,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as ComposerEngine
    impl.startRestartGroup(-1130474771)
    // label, selected, onClick and color are always compared, with color as a raw Long.
    var dirty = (if (impl.changed(label)) 4 else 2) or changed or (if (impl.changedBoolean(selected)) 32 else 16) or
        (if (impl.changedInstance(onClick)) 256 else 128) or (if (impl.changedLong(color)) 2048 else 1024)
    // Bit 0x10 of defaults means the icon was omitted. Its slot is then marked "same" and the body
    // uses null.
    val iconDefault = defaults and 0x10
    var resolvedIcon: Callback2?
    if (iconDefault != 0) {
        dirty = dirty or 0x6000
        resolvedIcon = icon
    } else if ((changed and 0x6000) == 0) {
        resolvedIcon = icon
        dirty = dirty or (if (impl.changedInstance(icon)) 16384 else 8192)
    } else {
        resolvedIcon = icon
    }
    if (impl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        if (iconDefault != 0) {
            resolvedIcon = null
        }
        val empty = EmptyModifier.INSTANCE
        // The width is clipped to 10-radius corners before the click modifier is added, so the
        // click area follows that rounded shape. 2 units of vertical padding follow.
        val columnModifier = Paddings.symmetric(
            ClickModifiers.clickableSimple(
                ShapeModifiers.clip(SizeModifiers.width(empty, 44.0f), RoundedShapes.corner(10.0f)), false, null,
                onClick, 15,
            ),
            0.0f, 2.0f, 1,
        )
        val alignment = Alignments.centerHorizontally
        // The column centres the circle and label horizontally.
        val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.columnArrangement, alignment, impl, 48)
        val hash = impl.compoundKeyHash.hashCode()
        val locals = impl.currentLocals()
        val materialized = ModifierMaterializer.materialize(impl, columnModifier)
        impl.startNode()
        val inserting = impl.inserting
        val nodeFactory = NodeFactories.uiNode
        if (inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        NodeUpdater.set(impl, setMeasurePolicy, columnPolicy)
        val setLocals = NodeSetters.setLocals
        NodeUpdater.set(impl, setLocals, locals)
        val setKeyHash = NodeSetters.setKeyHash
        NodeUpdater.set(impl, setKeyHash, hash)
        NodeUpdater.finishKeyHash(impl)
        val setModifier = NodeSetters.setModifier
        NodeUpdater.set(impl, setModifier, materialized)
        val swatchSize = SizeModifiers.size(empty, 32.0f)
        val circle = RoundedShapes.circle
        // The circle is clipped first and then filled with the swatch colour.
        val swatch = Backgrounds.background(ShapeModifiers.clip(swatchSize, circle), color, Shapes.rectangle)
        // A selected swatch gets a 3-wide ring in primary. An unselected one gets a 1-wide ring in
        // inactiveBorder.
        val borderWidth = if (selected) 3.0f else 1.0f
        val borderColor: Long
        if (selected) {
            impl.startReplaceGroup(-288766466)
            borderColor = ThemeAccess.colors(impl).primary
            impl.endGroup(false)
        } else {
            impl.startReplaceGroup(-288765211)
            borderColor = ThemeAccess.colors(impl).inactiveBorder
            impl.endGroup(false)
        }
        val bordered = BorderModifiers.border(swatch, borderWidth, borderColor, circle)
        // The box centres its content, so an icon sits in the middle of the circle.
        val boxPolicy = BoxPolicies.measurePolicy(Alignments.center, false)
        val boxHash = impl.compoundKeyHash.hashCode()
        val boxLocals = impl.currentLocals()
        val boxMaterialized = ModifierMaterializer.materialize(impl, bordered)
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, setMeasurePolicy, boxPolicy)
        NodeUpdater.set(impl, setLocals, boxLocals)
        ComposeHelpers.applyKeyHash(boxHash, impl, setKeyHash, impl)
        NodeUpdater.set(impl, setModifier, boxMaterialized)
        if (resolvedIcon == null) {
            impl.startReplaceGroup(1044133384)
            impl.endGroup(false)
        } else {
            impl.startReplaceGroup(-1074696935)
            // The icon's slot bits are shifted down (dirty shr 12) so it can check its own change
            // state.
            ContentInvoker.invokeContent((dirty shr 12) and 0xe, resolvedIcon, impl, false)
        }
        impl.endGroup(true)
        // The label uses labelSmall, and its slot bits are forwarded.
        TextComposables.text(
            label, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0,
            ThemeAccess.typography(impl).labelSmall, impl, dirty and 0xe, 24960, 110590,
        )
        impl.endGroup(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ColorSwatchRestart(label, selected, onClick, color, resolvedIcon, changed, defaults)
    }
}

/**
 * Builds one slider for each variable-font axis the chosen font exposes, plus a letter-spacing
 * slider that is always present. The sliders are arranged one per row, or two per row when wide.
 */
fun fontAxisSection(
    wide: Boolean,
    fontName: String,
    state: TextEditorState,
    weight: Float,
    width: Float,
    grade: Float,
    roundness: Float,
    opticalSize: Float,
    letterSpacing: Float,
    onWeightChange: Callback1,
    onWidthChange: Callback1,
    onGradeChange: Callback1,
    onRoundnessChange: Callback1,
    onOpticalSizeChange: Callback1,
    onLetterSpacingChange: Callback1,
    composer: ComposerApi,
    changed: Int,
) {
    val setModifier = NodeSetters.setModifier
    val setKeyHash = NodeSetters.setKeyHash
    val setLocals = NodeSetters.setLocals
    val setMeasurePolicy = NodeSetters.setMeasurePolicy
    val impl = composer as ComposerEngine
    impl.startRestartGroup(532740704)
    // The state slot is not set here. The weight slot is the fourth (2048 or 1024).
    val dirtyLead = changed or (if (impl.changedBoolean(wide)) 4 else 2) or (if (impl.changed(fontName)) 32 else 16) or
        (if (impl.changedFloat(weight)) 2048 else 1024)
    val dirty = dirtyLead or (if (impl.changedFloat(width)) 16384 else 8192) or
        (if (impl.changedFloat(grade)) 131072 else 65536) or (if (impl.changedFloat(roundness)) 1048576 else 524288) or
        (if (impl.changedFloat(opticalSize)) 8388608 else 4194304) or
        (if (impl.changedFloat(letterSpacing)) 67108864 else 33554432) or
        (if (impl.changedInstance(onWeightChange)) 536870912 else 268435456)
    val dirtyCallbacks = (if (impl.changedInstance(onWidthChange)) 4 else 2) or
        (if (impl.changedInstance(onGradeChange)) 32 else 16) or
        (if (impl.changedInstance(onRoundnessChange)) 256 else 128) or
        (if (impl.changedInstance(onOpticalSizeChange)) 2048 else 1024) or
        (if (impl.changedInstance(onLetterSpacingChange)) 16384 else 8192)
    // The body runs when either word reports a changed slot or bit 0 is set.
    if (impl.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirtyCallbacks and 0x2493) != 9362)) {
        // FontAxes.resolve gives an axes map for fontName. The lookups below use the tags "WGHT",
        // "WDTH", "ROND", "GRAD" and "OPSZ" as keys.
        val axesInfo = FontAxes.resolve(fontName)
        val autoLabel = StringResources.get(impl, R.string.home_editor_axis_auto)
        // The sub-group key differs between the absent and present branch of each axis. A font
        // switch that adds or removes an axis therefore makes the composer rebuild that entry.
        impl.startReplaceGroup(862727607)
        val builder = ListUtils.newBuilder()
        val axes = axesInfo.axes
        // Only the axes that the font supports get a slider.
        val weightRange = axes["WGHT"] as FontAxisRange?
        if (weightRange == null) {
            impl.startReplaceGroup(-1814125059)
            impl.endGroup(false)
        } else {
            impl.startReplaceGroup(-1814125058)
            // Sliders are added as weight, width, roundness, grade, optical size, then letter
            // spacing. This is the display order, whatever the parameter order.
            builder.add(
                ComposableLambdas.create(-995690244, AxisSliderContent(weight, weightRange, state, onWeightChange, 3), impl),
            )
            impl.endGroup(false)
        }
        val widthRange = axes["WDTH"] as FontAxisRange?
        if (widthRange == null) {
            impl.startReplaceGroup(-1813869247)
            impl.endGroup(false)
        } else {
            impl.startReplaceGroup(-1813869246)
            builder.add(
                ComposableLambdas.create(120647781, AxisSliderContent(width, widthRange, state, onWidthChange, 0), impl),
            )
            impl.endGroup(false)
        }
        val roundRange = axes["ROND"] as FontAxisRange?
        if (roundRange == null) {
            impl.startReplaceGroup(-1813616783)
            impl.endGroup(false)
        } else {
            impl.startReplaceGroup(-1813616782)
            builder.add(
                ComposableLambdas.create(
                    -1690919420, AxisSliderContent(roundness, roundRange, state, onRoundnessChange, 1), impl,
                ),
            )
            impl.endGroup(false)
        }
        val gradeRange = axes["GRAD"] as FontAxisRange?
        if (gradeRange == null) {
            impl.startReplaceGroup(-1813349439)
            impl.endGroup(false)
        } else {
            impl.startReplaceGroup(-1813349438)
            builder.add(
                ComposableLambdas.create(792480675, AxisSliderContent(grade, gradeRange, state, onGradeChange, 2), impl),
            )
            impl.endGroup(false)
        }
        val opticalSizeRange = axes["OPSZ"] as FontAxisRange?
        if (opticalSizeRange == null) {
            impl.startReplaceGroup(-1813094278)
            impl.endGroup(false)
        } else {
            impl.startReplaceGroup(-1813094277)
            builder.add(
                ComposableLambdas.create(
                    -1019086526,
                    OpticalSizeSliderContent(opticalSize, opticalSizeRange, autoLabel, state, onOpticalSizeChange),
                    impl,
                ),
            )
            impl.endGroup(false)
        }
        // Letter spacing needs no axis range and is added for every font, so the list is never
        // empty.
        builder.add(
            ComposableLambdas.create(
                340217077, LetterSpacingSliderContent(letterSpacing, state, onLetterSpacingChange, 2), impl,
            ),
        )
        val sliders = ListUtils.build(builder)
        impl.endGroup(false)
        val empty = EmptyModifier.INSTANCE
        val columnModifier = SizeModifiers.fillWidth(empty, 1.0f)
        val columnPolicy = ColumnPolicies.measurePolicy(
            SpacedArrangement(4.0f, true, SpacingAlignment(26)), Alignments.start, impl, 6,
        )
        val hash = impl.compoundKeyHash.hashCode()
        val locals = impl.currentLocals()
        val materialized = ModifierMaterializer.materialize(impl, columnModifier)
        impl.startNode()
        val inserting = impl.inserting
        val nodeFactory = NodeFactories.uiNode
        if (inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, setMeasurePolicy, columnPolicy)
        NodeUpdater.set(impl, setLocals, locals)
        NodeUpdater.set(impl, setKeyHash, hash)
        NodeUpdater.finishKeyHash(impl)
        NodeUpdater.set(impl, setModifier, materialized)
        // When narrow, each slider fills the width on its own line in the column, spaced 4 apart.
        if (!wide) {
            impl.startReplaceGroup(1319422181)
            val iterator = sliders.listIterator(0)
            while (iterator.hasNext()) {
                (iterator.next() as Callback3).invoke(SizeModifiers.fillWidth(empty, 1.0f), impl, 6)
            }
            impl.endGroup(false)
        } else {
            impl.startReplaceGroup(1319038277)
            // Wide layouts place the sliders two per row.
            for (chunk in CollectionUtils.chunked(sliders, 2) as List<*>) {
                val pair = chunk as List<*>
                val rowModifier = SizeModifiers.fillWidth(empty, 1.0f)
                val rowPolicy = RowPolicies.measurePolicy(
                    SpacedArrangement(16.0f, true, SpacingAlignment(26)), Alignments.top, impl, 6,
                )
                val rowHash = impl.compoundKeyHash.hashCode()
                val rowLocals = impl.currentLocals()
                val rowMaterialized = ModifierMaterializer.materialize(impl, rowModifier)
                impl.startNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, setMeasurePolicy, rowPolicy)
                NodeUpdater.set(impl, setLocals, rowLocals)
                NodeUpdater.set(impl, setKeyHash, rowHash)
                NodeUpdater.finishKeyHash(impl)
                NodeUpdater.set(impl, setModifier, rowMaterialized)
                impl.startReplaceGroup(554437357)
                // Every item gets weight 1, so a pair splits its row evenly.
                for (item in pair) {
                    if (!(1.0f > 0.0)) {
                        Checks.fail("invalid weight; must be greater than zero")
                    }
                    (item as Callback3).invoke(
                        WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), impl, 0,
                    )
                }
                impl.endGroup(false)
                // A lone slider is followed by a weighted spacer, so it keeps half the width
                // instead of stretching across the row.
                if (pair.size == 1) {
                    impl.startReplaceGroup(554439781)
                    if (!(1.0f > 0.0)) {
                        Checks.fail("invalid weight; must be greater than zero")
                    }
                    SpacerComposables.spacer(
                        impl, WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true),
                    )
                } else {
                    impl.startReplaceGroup(7789976)
                }
                impl.endGroup(false)
                impl.endGroup(true)
            }
            impl.endGroup(false)
        }
        impl.endGroup(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = AxisSectionRestart(
            wide, fontName, state, weight, width, grade, roundness, opticalSize, letterSpacing, onWeightChange,
            onWidthChange, onGradeChange, onRoundnessChange, onOpticalSizeChange, onLetterSpacingChange, changed,
        )
    }
}

/**
 * Uses the same layout as colorModeSection for outline colours. The difference is that the first
 * automatic option is "AUTO" with fixed colours instead of surface colours, and mode normalization
 * also receives customColor.
 */
fun outlineColorSection(
    colorMode: String,
    customColor: Long?,
    recentColor: Long?,
    previousColor: Long?,
    onModeChange: Callback1,
    onCustomColorChange: Callback1,
    composer: ComposerApi,
    changed: Int,
) {
    val impl = composer as ComposerEngine
    impl.startRestartGroup(-847212190)
    val dirty = changed or (if (impl.changed(colorMode)) 4 else 2) or (if (impl.changed(customColor)) 32 else 16) or
        (if (impl.changed(recentColor)) 256 else 128) or (if (impl.changed(previousColor)) 2048 else 1024) or
        (if (impl.changedInstance(onModeChange)) 16384 else 8192) or
        (if (impl.changedInstance(onCustomColorChange)) 131072 else 65536)
    if (impl.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        // Normalization receives customColor too, so the resolved mode can depend on whether a
        // custom colour is set.
        val mode = EditorOptionRules.normalizeOutlineColorMode(colorMode, customColor)
        val isCustom = mode == "CUSTOM"
        val palette = (impl.consume(ThemeLocals.theme) as ThemeValues).colors
        val recentChanged = (dirty and 0x380) == 256 || (dirty and 0x1c00) == 2048
        var remembered = impl.rememberedValue()
        if (recentChanged || remembered === ComposerConstants.EMPTY) {
            // Recent colours are remembered and rebuilt on the same two slots as in
            // colorModeSection.
            remembered = EditorOptionRules.recentColors(recentColor, previousColor)
            impl.updateRememberedValue(remembered)
        }
        val recent = remembered as List<*>
        val options = arrayOfNulls<ColorOption>(5)
        val autoLabel = StringResources.get(impl, R.string.home_editor_axis_auto)
        // Both colours are fixed constants rather than theme values, so this option looks the same
        // in every theme.
        options[0] = ColorOption(
            "AUTO", autoLabel, ValuePair(ColorValue(ColorValue.black), ColorValue(ColorValues.fromArgb(4279703319L))),
        )
        val primaryLabel = StringResources.get(impl, R.string.home_editor_color_auto_primary)
        options[1] = ColorOption(
            "M3_PRIMARY", primaryLabel, ValuePair(ColorValue(palette.primary), ColorValue(palette.onPrimary)),
        )
        val containerLabel = StringResources.get(impl, R.string.home_editor_color_auto_container)
        options[2] = ColorOption(
            "M3_CONTAINER", containerLabel,
            ValuePair(ColorValue(palette.primaryContainer), ColorValue(palette.onPrimaryContainer)),
        )
        val secondaryLabel = StringResources.get(impl, R.string.home_editor_color_auto_secondary)
        options[3] = ColorOption(
            "M3_SECONDARY", secondaryLabel, ValuePair(ColorValue(palette.secondary), ColorValue(palette.onSecondary)),
        )
        val tertiaryLabel = StringResources.get(impl, R.string.home_editor_color_auto_tertiary)
        options[4] = ColorOption(
            "M3_TERTIARY", tertiaryLabel, ValuePair(ColorValue(palette.tertiary), ColorValue(palette.onTertiary)),
        )
        val choices = ListUtils.listOfAll(options)
        val columnModifier = SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1.0f)
        val spacing = SpacingAlignment(26)
        val columnPolicy = ColumnPolicies.measurePolicy(SpacedArrangement(10.0f, true, spacing), Alignments.start, impl, 6)
        val hash = impl.compoundKeyHash.hashCode()
        val locals = impl.currentLocals()
        val materialized = ModifierMaterializer.materialize(impl, columnModifier)
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(NodeFactories.uiNode)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, NodeSetters.setMeasurePolicy, columnPolicy)
        NodeUpdater.set(impl, NodeSetters.setLocals, locals)
        NodeUpdater.set(impl, NodeSetters.setKeyHash, hash)
        NodeUpdater.finishKeyHash(impl)
        NodeUpdater.set(impl, NodeSetters.setModifier, materialized)
        labeledSection(
            StringResources.get(impl, R.string.home_editor_color_mode_auto), null,
            ComposableLambdas.create(1190424761, AutoColorOptions(choices, isCustom, mode, onModeChange, 0), impl),
            impl, 384, 2,
        )
        labeledSection(
            StringResources.get(impl, R.string.home_editor_color_mode_manual), null,
            ComposableLambdas.create(
                -1651028752, ManualColorOptions(recent, isCustom, customColor, onCustomColorChange, 0), impl,
            ),
            impl, 384, 2,
        )
        impl.endGroup(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ColorSectionRestart(
            colorMode, customColor, recentColor, previousColor, onModeChange, onCustomColorChange, changed, 0,
        )
    }
}

/**
 * Edits the selected text. It shows a text field seeded from the editing state, a font picker and
 * a Done button aligned to the end.
 */
fun textEditorSection(
    wide: Boolean,
    selectedTextId: String,
    state: TextEditorState,
    fontLabel: String,
    onTextChange: Callback1,
    onFontChange: Callback1,
    onDone: Callback0,
    composer: ComposerApi,
    changed: Int,
) {
    val impl = composer as ComposerEngine
    impl.startRestartGroup(331426299)
    // The state slot (third) is not set here. The skip mask 0x92493 still covers seven slots.
    val dirty = changed or (if (impl.changedBoolean(wide)) 4 else 2) or (if (impl.changed(selectedTextId)) 32 else 16) or
        (if (impl.changed(fontLabel)) 2048 else 1024) or (if (impl.changedInstance(onTextChange)) 16384 else 8192) or
        (if (impl.changedInstance(onFontChange)) 131072 else 65536) or
        (if (impl.changedInstance(onDone)) 1048576 else 524288)
    if (impl.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
        val empty = EmptyModifier.INSTANCE
        val columnModifier = SizeModifiers.fillWidth(empty, 1.0f)
        val columnPolicy = ColumnPolicies.measurePolicy(
            SpacedArrangement(12.0f, true, SpacingAlignment(26)), Alignments.start, impl, 6,
        )
        val hash = impl.compoundKeyHash.hashCode()
        val locals = impl.currentLocals()
        val materialized = ModifierMaterializer.materialize(impl, columnModifier)
        impl.startNode()
        val inserting = impl.inserting
        val nodeFactory = NodeFactories.uiNode
        if (inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        NodeUpdater.set(impl, setMeasurePolicy, columnPolicy)
        val setLocals = NodeSetters.setLocals
        NodeUpdater.set(impl, setLocals, locals)
        val setKeyHash = NodeSetters.setKeyHash
        NodeUpdater.set(impl, setKeyHash, hash)
        NodeUpdater.finishKeyHash(impl)
        val setModifier = NodeSetters.setModifier
        NodeUpdater.set(impl, setModifier, materialized)
        // The field state is reset whenever another text gets selected.
        val idChanged = (dirty and 0x70) == 32
        var remembered = impl.rememberedValue()
        if (idChanged || remembered === ComposerConstants.EMPTY) {
            // The seed takes the current editing text with the cursor at its end. "Hello" starts
            // with the selection at 5..5.
            val text = state.editingText.value as String
            val length = (state.editingText.value as String).length
            remembered = StateFactory.mutableState(EditableText(text, TextRanges.of(length, length), 4))
            impl.updateRememberedValue(remembered)
        }
        val textState = remembered as MutableStateHolder
        // The field section receives onTextChange, the local field state and the editor state.
        val textContent = ComposableLambdas.create(521393500, TextFieldSection(onTextChange, textState, state, 19), impl)
        // The font picker shows fontLabel and reports choices through onFontChange.
        val fontContent = ComposableLambdas.create(1178512102, LabeledOptionContent(fontLabel, onFontChange, 5), impl)
        // When wide, the text field and font picker share a bottom-aligned row, each with weight
        // 1, and the picker sits inside a top-start box. When narrow, both are stacked at full
        // width.
        if (wide) {
            impl.startReplaceGroup(-816124399)
            val rowModifier = SizeModifiers.fillWidth(empty, 1.0f)
            val rowPolicy = RowPolicies.measurePolicy(
                SpacedArrangement(16.0f, true, SpacingAlignment(26)), Alignments.bottom, impl, 54,
            )
            val rowHash = impl.compoundKeyHash.hashCode()
            val rowLocals = impl.currentLocals()
            val rowMaterialized = ModifierMaterializer.materialize(impl, rowModifier)
            impl.startNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, setMeasurePolicy, rowPolicy)
            NodeUpdater.set(impl, setLocals, rowLocals)
            ComposeHelpers.applyKeyHash(rowHash, impl, setKeyHash, impl)
            NodeUpdater.set(impl, setModifier, rowMaterialized)
            if (!(1.0f > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero")
            }
            textContent.invoke(WeightModifier(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true), impl, 48)
            if (!(1.0f > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero")
            }
            val weighted = WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
            val boxPolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
            val boxHash = impl.compoundKeyHash.hashCode()
            val boxLocals = impl.currentLocals()
            val boxMaterialized = ModifierMaterializer.materialize(impl, weighted)
            impl.startNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, setMeasurePolicy, boxPolicy)
            NodeUpdater.set(impl, setLocals, boxLocals)
            ComposeHelpers.applyKeyHash(boxHash, impl, setKeyHash, impl)
            NodeUpdater.set(impl, setModifier, boxMaterialized)
            fontContent.invoke(SizeModifiers.fillWidth(empty, 1.0f), impl, 54)
            ComposerShortcuts.endGroups(impl, true, true, false)
        } else {
            impl.startReplaceGroup(-815777168)
            textContent.invoke(SizeModifiers.fillWidth(empty, 1.0f), impl, 54)
            fontContent.invoke(SizeModifiers.fillWidth(empty, 1.0f), impl, 54)
            impl.endGroup(false)
        }
        val endAlignment = Alignments.end
        val aligned = AlignedModifier(endAlignment)
        val defaultPadding = ButtonDefaultValues.contentPadding
        // The Done button uses the theme's textButtonContent colour. The onDone slot bits are
        // shifted down from position 18 so the button can check them.
        ButtonComposables.textButton(
            onDone, aligned, false, null,
            ButtonDefaultValues.textButtonColors(
                (impl.consume(ThemeLocals.theme) as ThemeValues).colors.textButtonContent, 0L, impl, 13,
            ),
            null, EditorButtonContents.done, impl, ((dirty shr 18) and 0xe) or 0x30000000, 492,
        )
        impl.endGroup(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = TextEditorRestart(
            wide, selectedTextId, state, fontLabel, onTextChange, onFontChange, onDone, changed,
        )
    }
}

/**
 * Draws the toggle button. It chooses colours from checked and enabled, animates elevation from
 * interactions, switches shape between rest, checked and pressed, sizes padding, spacing and text
 * style by height, and renders a toggleable surface.
 */
fun toggleButtonImpl(
    checked: Boolean,
    onCheckedChange: Callback1,
    modifier: UiModifier,
    height: Float,
    enabled: Boolean,
    shapes: ButtonShapes,
    colors: ToggleColors,
    elevation: ToggleElevation?,
    padding: ContentPadding,
    content: ComposableBlock,
    composer: ComposerApi,
    changed: Int,
    changed1: Int,
) {
    val shape = shapes.shape
    val checkedShape = shapes.checkedShape
    val pressedShape = shapes.pressedShape
    val impl = composer as ComposerEngine
    impl.startRestartGroup(465053648)
    var dirty = if ((changed and 6) == 0) (if (impl.changedBoolean(checked)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) dirty = dirty or (if (impl.changedInstance(onCheckedChange)) 32 else 16)
    if ((changed and 0x180) == 0) dirty = dirty or (if (impl.changed(modifier)) 256 else 128)
    if ((changed and 0xc00) == 0) dirty = dirty or (if (impl.changedFloat(height)) 2048 else 1024)
    if ((changed and 0x6000) == 0) dirty = dirty or (if (impl.changedBoolean(enabled)) 16384 else 8192)
    if ((0x30000 and changed) == 0) dirty = dirty or (if (impl.changedInstance(null)) 131072 else 65536)
    if ((0x180000 and changed) == 0) dirty = dirty or (if (impl.changed(shapes)) 1048576 else 524288)
    if ((0xc00000 and changed) == 0) dirty = dirty or (if (impl.changed(colors)) 8388608 else 4194304)
    if ((0x6000000 and changed) == 0) dirty = dirty or (if (impl.changed(elevation)) 67108864 else 33554432)
    val flags = if ((0x30000000 and changed) == 0) {
        dirty or (if (impl.changed(null)) 536870912 else 268435456)
    } else {
        dirty
    }
    // The second word carries the padding and content slots.
    var dirtyContent = if ((changed1 and 6) == 0) (if (impl.changed(padding)) 4 else 2) or changed1 else changed1
    if ((changed1 and 0x30) == 0) dirtyContent = dirtyContent or (if (impl.changed(null)) 32 else 16)
    val flagsContent = if ((changed1 and 0x180) == 0) {
        dirtyContent or (if (impl.changedInstance(content)) 256 else 128)
    } else {
        dirtyContent
    }
    if (impl.shouldExecute(flags and 1, (flags and 0x12492493) != 306783378 || (flagsContent and 0x93) != 146)) {
        impl.startDefaults()
        if ((changed and 1) != 0 && !impl.isDefaultsInvalid()) {
            impl.skipToGroupEnd()
        }
        impl.endDefaults()
        impl.startReplaceGroup(-1150462613)
        val remembered = impl.rememberedValue()
        val empty = ComposerConstants.EMPTY
        // One interaction source is remembered for this button. Press tracking, elevation and the
        // surface all observe the same presses through it.
        val interactions = (if (remembered === empty) {
            ComposerShortcuts.rememberInteractionSource(impl)
        } else {
            remembered
        }) as InteractionSource
        impl.endGroup(false)
        // The shape motion spec is read once here and reused for shape morphing below.
        val shapeSpec = MotionSpecs.spec(impl, 1)
        val pressed = PressStates.collectPressed(interactions, impl, 0)
        // Enabled and checked use the checked colours, and enabled and unchecked use the normal
        // ones. Disabled always uses the disabled colours, whether checked or not.
        val containerColor = if (enabled && checked) {
            colors.checkedContainerColor
        } else if (enabled && !checked) {
            colors.containerColor
        } else {
            colors.disabledContainerColor
        }
        val contentColor: Long
        if (enabled && checked) {
            contentColor = colors.checkedContentColor
        } else if (enabled && !checked) {
            contentColor = colors.contentColor
        } else {
            contentColor = colors.disabledContentColor
        }
        val elevationAnimatable: AnimatableHolder?
        if (elevation == null) {
            impl.startReplaceGroup(-1150047834)
            impl.endGroup(false)
            elevationAnimatable = null
        } else {
            impl.startReplaceGroup(239996347)
            // Repacks the enabled slot into bits 1 to 3 and the elevation slot into bits 7 to 9,
            // for the key checks below.
            val elevationFlags = ((flags shr 18) and 0x380) or ((flags shr 12) and 0xe)
            var listHolder = impl.rememberedValue()
            if (listHolder === empty) {
                listHolder = InteractionList()
                impl.updateRememberedValue(listHolder)
            }
            // The interaction list is remembered once. The collector, rebuilt when the source
            // changes, is launched as an effect keyed on that source.
            val interactionList = listHolder as InteractionList
            val sourceChanged = impl.changed(interactions)
            var collector = impl.rememberedValue()
            if (sourceChanged || collector === empty) {
                collector = InteractionCollector(interactions, interactionList, null, 5)
                impl.updateRememberedValue(collector)
            }
            Effects.launched(impl, collector as Callback2, interactions)
            val last = CollectionUtils.lastOrNull(interactionList) as Interaction?
            val target = if (!enabled || last is RestingInteraction || last !is RaisedInteraction) 0.0f else 1.0f
            var animatorHolder = impl.rememberedValue()
            if (animatorHolder === empty) {
                // The animator is created once with the first target. Later targets go through
                // ElevationUpdate, which is launched with targetDp as its key.
                animatorHolder = ElevationAnimator(DpValue(target), Converters.dp, null, 12)
                impl.updateRememberedValue(animatorHolder)
            }
            val animator = animatorHolder as ElevationAnimator
            val targetDp = DpValue(target)
            val animatorChanged = impl.changedInstance(animator) or impl.changedFloat(target)
            // True when enabled's packed slot says 4, or when it holds no caller verdict and
            // changedBoolean reports a difference. For example, slot 4 gives true and slot 2 gives
            // false.
            val enabledChanged = !(
                (((elevationFlags and 0xe) xor 6) <= 4 || !impl.changedBoolean(enabled)) &&
                    (elevationFlags and 6) != 4
                )
            val keysChanged = enabledChanged or animatorChanged
            // The updater is rebuilt on an elevation change, any key change, or a different last
            // interaction.
            val updateChanged = (
                (((elevationFlags and 0x380) xor 0x180) > 256 && impl.changed(elevation)) ||
                    (elevationFlags and 0x180) == 256
                ) or keysChanged or impl.changedInstance(last)
            var updater = impl.rememberedValue()
            if (updateChanged || updater === empty) {
                updater = ElevationUpdate(animator, target, enabled, elevation, last, null, 2)
                impl.updateRememberedValue(updater)
            }
            Effects.launched(impl, updater as Callback2, targetDp)
            elevationAnimatable = animator.animatable
            impl.endGroup(false)
        }
        // Without an elevation spec, the surface gets elevation 0.
        val elevationValue = if (elevationAnimatable != null) {
            (elevationAnimatable.valueState.value as DpValue).value
        } else {
            0.0f
        }
        val isPressed = pressed.value as Boolean
        impl.startReplaceGroup(-585100128)
        // Pressed takes priority over checked, and checked over the resting shape.
        var currentShape: ButtonShape = if (isPressed) {
            pressedShape
        } else if (checked) {
            checkedShape
        } else {
            shape
        }
        // Rounded shapes morph between their states.
        if (shape is RoundedShape && pressedShape is RoundedShape && checkedShape is RoundedShape) {
            impl.startReplaceGroup(-1740235478)
            impl.startMovableGroup(359505585, shapes)
            currentShape = ShapeAnimations.animateRounded(currentShape as RoundedShape, shapeSpec, impl, 0)
            ComposerShortcuts.endGroups(impl, false, false, false)
        } else if (shape !is RoundedShape || pressedShape !is RoundedShape || checkedShape !is RoundedShape) {
            impl.startReplaceGroup(-1740015006)
            impl.endGroup(false)
            impl.endGroup(false)
        } else {
            impl.startReplaceGroup(-1740097652)
            impl.startMovableGroup(359510031, shapes)
            currentShape = ShapeAnimations.animateRounded(currentShape as RoundedShape, shapeSpec, impl, 0)
            ComposerShortcuts.endGroups(impl, false, false, false)
        }
        impl.startReplaceGroup(909402813)
        // The border width animates towards 0 and its colour towards transparent. The border is
        // built only when the animated width is above 0, and is null otherwise.
        val borderWidth = DpAnimations.animate(0.0f, MotionSpecs.spec(impl, 1), null, impl, 0, 12)
        val borderColor = ColorAnimations.animate(ColorValue.transparent, MotionSpecs.spec(impl, 3), null, impl, 0, 12)
        val border: BorderSpec?
        if (DpValue.compare((borderWidth.value as DpValue).value, 0.0f) <= 0) {
            impl.endGroup(false)
            border = null
        } else {
            val width = (borderWidth.value as DpValue).value
            val color = (borderColor.value as ColorValue).value
            val borderChanged = impl.changedFloat(width) or impl.changedLong(color) or impl.changed(null)
            var borderHolder = impl.rememberedValue()
            if (borderChanged || borderHolder === empty) {
                borderHolder = BorderSpec(
                    (borderWidth.value as DpValue).value, SolidBrush((borderColor.value as ColorValue).value),
                )
                impl.updateRememberedValue(borderHolder)
            }
            border = borderHolder as BorderSpec
            impl.endGroup(false)
        }
        val defaultPadding = ButtonDefaultValues.contentPadding
        val smallHeight = ButtonDefaultValues.smallHeight()
        val mediumHeight = ButtonDefaultValues.mediumHeight
        val largeHeight = ButtonDefaultValues.largeHeight
        val extraLargeHeight = ButtonDefaultValues.extraLargeHeight
        // Padding tiers follow height. Below small gives extra-small padding, below medium gives
        // small, below large gives medium, below extra-large gives large, and anything else gives
        // extra-large. A height between medium and large gets mediumPadding, mediumIconSpacing and
        // titleMedium text.
        val horizontalPadding = if (DpValue.compare(height, smallHeight) < 0) {
            ButtonDefaultValues.extraSmallPadding
        } else if (DpValue.compare(height, mediumHeight) < 0) {
            ButtonDefaultValues.smallPadding
        } else if (DpValue.compare(height, largeHeight) < 0) {
            ButtonDefaultValues.mediumPadding
        } else if (DpValue.compare(height, extraLargeHeight) < 0) {
            ButtonDefaultValues.largePadding
        } else {
            ButtonDefaultValues.extraLargePadding
        }
        val iconSpacing = if (DpValue.compare(height, ButtonDefaultValues.smallHeight()) < 0) {
            ButtonDefaultValues.extraSmallIconSpacing
        } else if (DpValue.compare(height, mediumHeight) < 0) {
            ButtonDefaultValues.smallIconSpacing
        } else if (DpValue.compare(height, largeHeight) < 0) {
            ButtonDefaultValues.mediumIconSpacing
        } else if (DpValue.compare(height, extraLargeHeight) < 0) {
            ButtonDefaultValues.largeIconSpacing
        } else {
            ButtonDefaultValues.extraLargeIconSpacing
        }
        val textStyle: TextStyleSpec
        // The text style tiers begin at medium, so any height below mediumHeight uses labelLarge.
        if (DpValue.compare(height, mediumHeight) < 0) {
            impl.startReplaceGroup(-623485538)
            textStyle = (impl.consume(ThemeLocals.theme) as ThemeValues).typography.labelLarge
            impl.endGroup(false)
        } else if (DpValue.compare(height, largeHeight) < 0) {
            impl.startReplaceGroup(-623483041)
            textStyle = (impl.consume(ThemeLocals.theme) as ThemeValues).typography.titleMedium
            impl.endGroup(false)
        } else if (DpValue.compare(height, extraLargeHeight) < 0) {
            impl.startReplaceGroup(-623480479)
            textStyle = (impl.consume(ThemeLocals.theme) as ThemeValues).typography.headlineSmall
            impl.endGroup(false)
        } else {
            impl.startReplaceGroup(-623478591)
            textStyle = (impl.consume(ThemeLocals.theme) as ThemeValues).typography.headlineLarge
            impl.endGroup(false)
        }
        var semanticsHolder = impl.rememberedValue()
        if (semanticsHolder === empty) {
            // The semantics block is created once and attached to the caller's modifier.
            semanticsHolder = SemanticsBlock(21)
            impl.updateRememberedValue(semanticsHolder)
        }
        val semanticModifier = SemanticsModifiers.semantics(modifier, false, semanticsHolder as Callback1)
        // The content lambda receives the resolved content colour, text style and sizing, so the
        // label matches the surface state.
        val buttonContent = ComposableLambdas.create(
            -1060133766,
            ToggleButtonContent(contentColor, textStyle, height, padding, horizontalPadding, iconSpacing, content),
            impl,
        )
        SurfaceComposables.toggleableSurface(
            checked, onCheckedChange, semanticModifier, enabled, currentShape, containerColor, contentColor,
            elevationValue, border, interactions, buttonContent, impl, (flags and 0x7e) or ((flags shr 3) and 0x1c00),
            128,
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ToggleButtonImplRestart(
            checked, onCheckedChange, modifier, height, enabled, shapes, colors, elevation, padding, content,
            changed, changed1,
        )
    }
}

/**
 * Wraps the start, drag and end callbacks in one handler and passes it to
 * GestureDetection.awaitEach for this pointer scope.
 */
suspend fun awaitGestures(scope: PointerScope, onStart: Callback0, onDrag: Callback2, onEnd: Callback0) {
    GestureDetection.awaitEach(scope, PointerGestureHandler(onStart, onDrag, onEnd, null))
}

/**
 * Returns a 2-wide primary border with 18-radius corners when selected, and a 0-wide transparent
 * border otherwise. Both cases produce a modifier chain of the same length.
 */
fun selectionBorder(modifier: UiModifier, selected: Boolean, impl: ComposerEngine): UiModifier {
    val width = if (selected) 2.0f else 0.0f
    val color: Long
    // Both branches open a replace group, so the theme read in the selected branch does not shift
    // the groups that follow.
    if (selected) {
        impl.startReplaceGroup(-1058202290)
        color = (impl.consume(ThemeLocals.theme) as ThemeValues).colors.primary
        impl.endGroup(false)
    } else {
        impl.startReplaceGroup(-1058201678)
        impl.endGroup(false)
        color = ColorValue.transparent
    }
    return BorderModifiers.border(modifier, width, color, RoundedShapes.corner(18.0f))
}

/**
 * Appends a TestTagElement after the existing modifier chain, leaving the earlier modifiers in
 * place.
 */
fun testTag(modifier: UiModifier, tag: String): UiModifier {
    return modifier.then(TestTagElement(tag))
}
