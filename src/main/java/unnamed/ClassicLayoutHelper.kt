/*
 * Renders the classic layout's buttons and free text as composable functions, and reads and writes
 * their settings, which an EventEntity holds as JSON strings and plain columns. ClassicButtonGrid
 * splits its items into rows, measures the widest row, and passes everything to a constraint box.
 * ClassicButton sizes, colors and shapes one button, then draws its inside through ButtonContent,
 * either on a surface or behind an animated morphing shape. ClassicText turns a ClassicTextSpec
 * into one styled text line. The getters fall back to defaults when the stored JSON is blank or
 * unreadable, and each update function reads through those getters, applies a transform, and
 * writes back a copied entity.
 */
package unnamed

import android.content.res.Configuration

import com.norvilor.photobooth.data.database.EventEntity
import com.norvilor.photobooth.presentation.screens.home.ClassicButtonSpec
import com.norvilor.photobooth.presentation.screens.home.ClassicLayoutProfile
import com.norvilor.photobooth.presentation.screens.home.ClassicTextSpec

import java.util.Locale

import kotlin.math.roundToInt

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Holds no state of its own. Every function either emits UI through the composer it is given or
 * maps an EventEntity to a new copy, so callers can use it from anywhere.
 */
object ClassicLayoutHelper {
    /**
     * ClassicLayoutHelper.offsetByFraction clamps horizontal fractions to this range before it
     * turns them into an offset.
     */
    @JvmField
    val SHAPE_WIDTH_RANGE: ClosedFloatingPointRange<Float> = 0.08f..0.92f
    /**
     * offsetByFraction clamps vertical fractions to this range, so a stored Y of 0.0 lands at 0.12
     * of the height and cannot sit at the very top edge.
     */
    @JvmField
    val SHAPE_HEIGHT_RANGE: ClosedFloatingPointRange<Float> = 0.12f..0.92f
    /**
     * Both ClassicButtonGrid and ClassicButton clamp button size factors into this range. For
     * example, a stored size of 3.0 renders as 2.5.
     */
    @JvmField
    val BUTTON_SIZE_RANGE: ClosedFloatingPointRange<Float> = 0.5f..2.5f
    /**
     * ClassicText clamps a text spec's sizeScale into this range before it scales the base font
     * size and line height.
     */
    @JvmField
    val TEXT_SIZE_RANGE: ClosedFloatingPointRange<Float> = 0.4f..2.5f
    @JvmField
    val ICON_SIZE_RANGE: ClosedFloatingPointRange<Float> = 0.5f..2.2f
    @JvmField
    val PRESSED_SCALE_RANGE: ClosedFloatingPointRange<Float> = 1.0f..1.35f
    @JvmField
    val EDIT_OFFSET_RANGE: ClosedFloatingPointRange<Float> = -0.24f..0.24f
    /**
     * One shared Json instance reads and writes the button map and the layout profile map, so both
     * are encoded and decoded with the same settings.
     */
    @JvmField
    val JSON: Json = Json(builderAction = JsonConfig(27))
    @JvmField
    val DEFAULT_POSITIONS = floatArrayOf(0.28f, 0.38f, 0.18f, 0.64f, 0.74f, 0.84f)

    // Draws the inside of a button: a letter, an icon alone, or an icon with its label.
    @JvmStatic
    fun ButtonContent(
        contentMode: String,
        labelBelow: Boolean,
        isPill: Boolean,
        icon: TextStyle,
        label: String,
        letter: String,
        iconSize: Float,
        scale: Float,
        composer: Composer?,
        changed: Int
    ) {
        // Each parameter contributes a pair of bits to dirty: the higher bit means the composer
        // saw a new value, and the lower bit means the value is unchanged. The body below runs
        // only when at least one parameter changed or bit 0 of dirty is set; otherwise the
        // previous output is kept through skipToGroupEnd.
        val c = composer as ComposerImpl
        c.startRestartGroup(823535991)
        val dirty = changed or (if (c.changedObject(contentMode)) 4 else 2) or (if (c.changedBoolean(labelBelow)) 32 else 16) or
            (if (c.changedBoolean(isPill)) 256 else 128) or (if (c.changedObject(icon)) 2048 else 1024) or
            (if (c.changedObject(label)) 16384 else 8192) or (if (c.changedObject(letter)) 131072 else 65536) or
            (if (c.changedFloat(iconSize)) 1048576 else 524288) or (if (c.changedFloat(scale)) 8388608 else 4194304)
        if (c.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
            // The outer box fills its parent and is padded by 14·scale for pills and 8·scale for
            // other shapes. At scale 1.5, a pill gets 21 and a round button gets 12.
            val boxModifier = PaddingModifiers.padding(Modifier2.FILL_MAX_SIZE, (if (isPill) 14.0f else 8.0f) * scale, 0.0f, 2)
            val boxPolicy = BoxLayouts.boxPolicy(ComposeDefaults.CENTER, false)
            val boxHash = java.lang.Long.hashCode(c.compoundKeyHash)
            val boxLocals = c.currentLocals()
            val boxMaterialized = Builder.materialize(c, boxModifier)
            c.startReusableNode()
            val constructor = NodeFactories.CONSTRUCTOR
            if (c.inserting) c.createNode(constructor) else c.useNode()
            val setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY
            ComposeNodeSetters2.set(c, setMeasurePolicy, boxPolicy)
            val setLocals = ComposeNodeSetters.SET_LOCALS
            ComposeNodeSetters2.set(c, setLocals, boxLocals)
            val setHash = ComposeNodeSetters.SET_HASH
            ComposeNodeSetters2.set(c, setHash, boxHash)
            ComposeNodeSetters2.finishHash(c)
            val setModifier = ComposeNodeSetters.SET_MODIFIER
            ComposeNodeSetters2.set(c, setModifier, boxMaterialized)
            // LETTER mode shows only the letter string and ignores the icon and label entirely.
            if (contentMode == "LETTER") {
                c.startReplaceGroup(174405726)
                val letterStyle = (c.consume(ThemeLocals.THEME) as SettingsHolder).typography.headlineStyle
                val fontSize = letterStyle.spanStyle.fontSize
                TextUnitUtils.checkArithmetic(fontSize)
                // Only the font size number is multiplied by scale. The high bits of the packed
                // value are kept, so the unit stays the same. A 24 headline at scale 1.25 becomes
                // 30.
                val scaledStyle = TextStyle2.copy(
                    letterStyle, 0L, TextUnitUtils.pack(TextUnits.floatValue(fontSize) * scale, fontSize and 0xff00000000L),
                    null, null, null, 0L, null, 0L, null, 16777213
                )
                TextComposables.text(
                    letter, null, 0L, 0L, FontWeightSpec.BOLD, null, 0L, null, null, 0L, 2, false, 1, 0, scaledStyle, c,
                    ((dirty shr 15) and 0xe) or 0x180000, 24960, 110526
                )
                c.endGroup(false)
            } else {
                // ICON mode, and any mode whose label is drawn below the button by ClassicButton,
                // falls into the final branch and draws the icon alone.
                val isIcon = contentMode == "ICON"
                val modifier = ModifierCompanion.EMPTY
                if (!isIcon && !labelBelow) {
                    val centered = Arrangements.CENTER
                    // Pills are wide, so they put the icon and label side by side. Other shapes
                    // stack the icon above a smaller caption.
                    if (isPill) {
                        c.startReplaceGroup(175153446)
                        val rowPolicy = RowLayouts.rowPolicy(centered, ComposeDefaults.CENTER_VERTICALLY, c, 54)
                        val rowHash = java.lang.Long.hashCode(c.compoundKeyHash)
                        val rowLocals = c.currentLocals()
                        val rowMaterialized = Builder.materialize(c, modifier)
                        c.startReusableNode()
                        if (c.inserting) c.createNode(constructor) else c.useNode()
                        ComposeNodeSetters2.set(c, setMeasurePolicy, rowPolicy)
                        ComposeNodeSetters2.set(c, setLocals, rowLocals)
                        StringFormatUtils.setCompositeHash(rowHash, c, setHash, c)
                        ComposeNodeSetters2.set(c, setModifier, rowMaterialized)
                        IconComposables.icon(icon, label, Modifier2.size(modifier, iconSize), 0L, c, (dirty shr 9) and 0x7e, 8)
                        // The gap between icon and label grows with scale, for example 7 at scale
                        // 1 and 10.5 at scale 1.5.
                        Spacers.spacer(c, Modifier2.width(modifier, 7.0f * scale))
                        val labelStyle = (c.consume(ThemeLocals.THEME) as SettingsHolder).typography.labelStyle
                        // The label is cut to 14 characters so it fits inside the pill. A
                        // 20-character label shows only its first 14.
                        val shortLabel = label.take(14)
                        val fontSize = labelStyle.spanStyle.fontSize
                        TextUnitUtils.checkArithmetic(fontSize)
                        val scaledStyle = TextStyle2.copy(
                            labelStyle, 0L, TextUnitUtils.pack(TextUnits.floatValue(fontSize) * scale, fontSize and 0xff00000000L),
                            null, null, null, 0L, null, 0L, null, 16777213
                        )
                        TextComposables.text(
                            shortLabel, null, 0L, 0L, FontWeightSpec.MEDIUM, null, 0L, null, null, 0L, 2, false, 1, 0, scaledStyle, c,
                            1572864, 24960, 110526
                        )
                        c.endGroup(true)
                        c.endGroup(false)
                    } else {
                        c.startReplaceGroup(175980650)
                        val columnPolicy = ColumnLayouts.columnPolicy(centered, ComposeDefaults.CENTER_HORIZONTALLY, c, 54)
                        val columnHash = java.lang.Long.hashCode(c.compoundKeyHash)
                        val columnLocals = c.currentLocals()
                        val columnMaterialized = Builder.materialize(c, modifier)
                        c.startReusableNode()
                        if (c.inserting) c.createNode(constructor) else c.useNode()
                        ComposeNodeSetters2.set(c, setMeasurePolicy, columnPolicy)
                        ComposeNodeSetters2.set(c, setLocals, columnLocals)
                        StringFormatUtils.setCompositeHash(columnHash, c, setHash, c)
                        ComposeNodeSetters2.set(c, setModifier, columnMaterialized)
                        IconComposables.icon(icon, label, Modifier2.size(modifier, iconSize), 0L, c, (dirty shr 9) and 0x7e, 8)
                        // In the stacked layout the vertical gap is 3·scale, and the caption below
                        // it uses the theme's caption style rather than the label style.
                        Spacers.spacer(c, Modifier2.height(modifier, 3.0f * scale))
                        val captionStyle = (c.consume(ThemeLocals.THEME) as SettingsHolder).typography.captionStyle
                        val shortLabel = label.take(14)
                        val fontSize = captionStyle.spanStyle.fontSize
                        TextUnitUtils.checkArithmetic(fontSize)
                        val scaledStyle = TextStyle2.copy(
                            captionStyle, 0L, TextUnitUtils.pack(TextUnits.floatValue(fontSize) * scale, fontSize and 0xff00000000L),
                            null, null, null, 0L, null, 0L, null, 16777213
                        )
                        TextComposables.text(
                            shortLabel, null, 0L, 0L, FontWeightSpec.MEDIUM, null, 0L, null, TextAlignment(3), 0L, 2, false, 1, 0,
                            scaledStyle, c, 1572864, 24960, 109502
                        )
                        c.endGroup(true)
                        c.endGroup(false)
                    }
                } else {
                    c.startReplaceGroup(174986759)
                    IconComposables.icon(icon, label, Modifier2.size(modifier, iconSize), 0L, c, (dirty shr 9) and 0x7e, 8)
                    c.endGroup(false)
                }
            }
            c.endGroup(true)
        } else {
            c.skipToGroupEnd()
        }
        // endRestartGroup returns a scope only when something read during this call can trigger
        // recomposition. The lambda stores every argument so the function can be re-run on its own
        // with the same inputs.
        val endRestartGroup = c.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.block = ClassicLayoutHelperLambda(contentMode, labelBelow, isPill, icon, label, letter, iconSize, scale, changed)
        }
    }

    @JvmStatic
    fun ClassicText(spec: ClassicTextSpec, modifier: Modifier3?, scale: Float, composer: Composer?, changed: Int, defaults: Int) {
        val c = composer as ComposerImpl
        c.startRestartGroup(-1556621010)
        // When the caller has not already given spec's change state (its two bits in changed are
        // 0), the composer compares spec itself. The modifier and scale below follow the same
        // pattern.
        var dirty = if ((changed and 6) == 0) (if (c.changedObject(spec)) 4 else 2) or changed else changed
        // Bit 1 of defaults marks an omitted modifier and bit 2 an omitted scale. Those cases are
        // flagged as unchanged and get their default values once the body runs.
        val modifierDefault = defaults and 2
        var textModifier = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or if (c.changedObject(modifier)) 32 else 16
        }
        val scaleDefault = defaults and 4
        var textScale = scale
        if (scaleDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or if (c.changedFloat(scale)) 256 else 128
        }
        if (c.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            if (modifierDefault != 0) {
                textModifier = ModifierCompanion.EMPTY
            }
            if (scaleDefault != 0) {
                textScale = 1.0f
            }
            val theme = ThemeLocals.THEME
            val baseStyle = (c.consume(theme) as SettingsHolder).typography.bodyStyle
            // The size factor is clamped before any use. A spec asking for 0.1 renders at 0.4 of
            // the body font size.
            val sizeScale = spec.sizeScale.coerceIn(TEXT_SIZE_RANGE)
            val baseFontSize = baseStyle.spanStyle.fontSize
            TextUnitUtils.checkArithmetic(baseFontSize)
            // The variable font is built from the spec's axis values and the body size times
            // sizeScale. This size does not include the outer textScale, which only the final font
            // size below applies.
            val fontFamily = FontResolver.variableFont(
                spec.font, spec.weight, spec.width, spec.grade, spec.opticalSize, spec.roundness,
                TextUnits.floatValue(TextUnitUtils.pack(TextUnits.floatValue(baseFontSize) * sizeScale, baseFontSize and 0xff00000000L))
            )
            val colorMode = spec.colorMode
            val color = spec.color
            val colors = (c.consume(theme) as SettingsHolder).colors
            // normalizeTextColorMode looks at both the stored mode and the custom color, so the
            // branch taken can differ from spec.colorMode. Any result not listed falls back to
            // white.
            val resolvedMode = ClassicLayoutHelperSpec.normalizeTextColorMode(colorMode, color)
            val textColor = when (resolvedMode) {
                "M3_PRIMARY" -> colors.primary
                "M3_SECONDARY" -> colors.secondary
                "M3_CONTAINER" -> colors.primaryContainer
                "M3_SURFACE" -> colors.onSurface
                "M3_TERTIARY" -> colors.tertiary
                "CUSTOM" -> if (color != null) ColorUtils.fromArgb(color.toInt()) else ColorValues.WHITE
                else -> ColorValues.WHITE
            }
            // Text longer than 40 characters is cut, so "a".repeat(50) renders only 40 characters.
            val text = spec.text.take(40)
            // When the font has a WGHT axis, the spec's weight is mapped onto that axis, rounded,
            // and clamped to 1..1000. Without the axis the weight is NORMAL, whatever spec.weight
            // says.
            val weightAxis = FontResolver.fontSpec(spec.font).axes["WGHT"] as FontAxisRange?
            val fontWeight = if (weightAxis == null) {
                FontWeightSpec.NORMAL
            } else {
                FontWeightSpec(weightAxis.toAxisValue(spec.weight).roundToInt().coerceIn(1, 1000))
            }
            val fontSize = baseStyle.spanStyle.fontSize
            TextUnitUtils.checkArithmetic(fontSize)
            // The font size is scaled in two steps, first by sizeScale and then by textScale. A 16
            // base with sizeScale 3.0 clamps to 2.5, giving 40, and at textScale 1.2 ends at 48.
            // The line height below follows the same steps so lines do not overlap.
            val scaledFontSize = TextUnitUtils.pack(TextUnits.floatValue(fontSize) * sizeScale, fontSize and 0xff00000000L)
            TextUnitUtils.checkArithmetic(scaledFontSize)
            val finalFontSize = TextUnitUtils.pack(TextUnits.floatValue(scaledFontSize) * textScale, scaledFontSize and 0xff00000000L)
            val lineHeight = baseStyle.paragraphStyle.lineHeight
            TextUnitUtils.checkArithmetic(lineHeight)
            val scaledLineHeight = TextUnitUtils.pack(TextUnits.floatValue(lineHeight) * sizeScale, lineHeight and 0xff00000000L)
            TextUnitUtils.checkArithmetic(scaledLineHeight)
            val finalLineHeight = TextUnitUtils.pack(TextUnits.floatValue(scaledLineHeight) * textScale, scaledLineHeight and 0xff00000000L)
            // Letter spacing is taken as the raw number from the spec and packed with a fixed
            // unit. It is not scaled by sizeScale or textScale.
            val letterSpacing = TextUnitUtils.pack(spec.letterSpacing, 8589934592L)
            // A soft black shadow at 35% alpha, offset 0 horizontally and 2 vertically, with blur
            // 6. The offset is packed with x in the high 32 bits and y in the low 32 bits.
            val shadow = ShadowStyle(
                ColorValues.withAlpha(0.35f, ColorValues.BLACK),
                (0.0f.toRawBits().toLong() shl 32) or (2.0f.toRawBits().toLong() and 0xffffffffL),
                6.0f
            )
            val style = TextStyle2.copy(
                baseStyle, 0L, finalFontSize, fontWeight, FontStyleValue(0), fontFamily, letterSpacing, shadow, finalLineHeight,
                null, 16637769
            )
            TextComposables.text(
                text, textModifier, textColor, 0L, null, null, 0L, null, TextAlignment(3), 0L, 2, false, 2, 0, style, c,
                dirty and 0x70, 24960, 109560
            )
        } else {
            c.skipToGroupEnd()
        }
        val endRestartGroup = c.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.block = ClassicTextLambda(spec, textModifier, textScale, changed, defaults)
        }
    }

    @JvmStatic
    fun ClassicButtonGrid(
        buttons: List<GridItem>,
        specLookup: ButtonSpecLookup,
        scale: Float,
        contentScale: Float,
        animatePress: Boolean,
        spinning: Boolean,
        columns: Int,
        onButtonClick: ButtonClickHandler?,
        composer: Composer?,
        changed: Int,
        defaults: Int
    ) {
        var gridContentScale = contentScale
        var gridAnimatePress = animatePress
        var gridSpinning = spinning
        val c = composer as ComposerImpl
        c.startRestartGroup(937993324)
        // The dirty bits for buttons and specLookup come from instance comparison, so a new list
        // or lookup object counts as changed even if its contents are equal.
        val base = (if (c.changedInstance(buttons)) 4 else 2) or changed or (if (c.changedInstance(specLookup)) 32 else 16) or
            (if (c.changedFloat(scale)) 256 else 128)
        // Bits 3, 4, 5 and 7 of defaults mark an omitted contentScale, animatePress, spinning and
        // click handler. Those get 1.0, false, false and null inside the body.
        val contentScaleDefault = defaults and 8
        var dirty = if (contentScaleDefault != 0) {
            base or 0xc00
        } else {
            base or (if (c.changedFloat(contentScale)) 2048 else 1024)
        }
        val pressDefault = defaults and 0x10
        if (pressDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or if (c.changedBoolean(animatePress)) 16384 else 8192
        }
        val spinDefault = defaults and 0x20
        dirty = (if (spinDefault != 0) dirty or 0x30000 else dirty or (if (c.changedBoolean(spinning)) 131072 else 65536)) or
            (if (c.changedInt(columns)) 1048576 else 524288)
        val handlerDefault = defaults and 0x80
        if (handlerDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((changed and 0xc00000) == 0) {
            dirty = dirty or if (c.changedInstance(onButtonClick)) 8388608 else 4194304
        }
        var handler = onButtonClick
        if (c.shouldExecute(dirty and 1, (dirty and 0x492493) != 4793490)) {
            if (contentScaleDefault != 0) {
                gridContentScale = 1.0f
            }
            if (pressDefault != 0) {
                gridAnimatePress = false
            }
            if (spinDefault != 0) {
                gridSpinning = false
            }
            var currentHandler: ButtonClickHandler? = null
            if (handlerDefault == 0) {
                currentHandler = onButtonClick
            }
            // The grid-wide scale is clamped the same way as each button's own size, so 0.2
            // becomes 0.5.
            val buttonScale = scale.coerceIn(BUTTON_SIZE_RANGE)
            val spin: AnimatedValue?
            if (gridSpinning) {
                c.startReplaceGroup(702490336)
                spin = InfiniteTransitions.animateFloat(
                    InfiniteTransitions.rememberTransition("classic_btn_spin", c, 0), 0.0f, 360.0f,
                    AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(14000, 2, Easings.LINEAR), RepeatBehavior.Restart, 4),
                    "classic_btn_spin_deg", c, 29112, 0
                )
                c.endGroup(false)
            } else {
                c.startReplaceGroup(703040337)
                c.endGroup(false)
                spin = null
            }
            // Rows are rebuilt when the buttons list changes or when the column bits report a
            // changed count; otherwise the remembered chunking is reused.
            val rowsChanged = c.changedObject(buttons) or ((dirty and 0x380000) == 1048576)
            var rows = c.rememberedValue()
            if (rowsChanged || rows === ComposerEmpty.EMPTY) {
                // A column count below 1 is treated as 1, so chunked never receives an invalid
                // size. Five buttons with columns = 2 give rows of 2, 2 and 1.
                rows = buttons.chunked(if (columns < 1) 1 else columns)
                c.updateRememberedValue(rows)
            }
            @Suppress("UNCHECKED_CAST")
            val rowList = rows as List<List<GridItem>>
            // Width of the widest row, including the 16 spacing between buttons.
            val widestRow = rowList.maxOfOrNull { row ->
                (row.size - 1) * 16.0f + row.sumOf { item ->
                    val spec = specLookup.specFor(item.id)
                    // This repeats ClassicButton's base width rules at scale 1. A pill with its
                    // label inside is 140 wide. A pill with the label below is 100.8, times 1.35,
                    // about 136.1. Any other shape is 80, or 108 with the label below. Three plain
                    // round buttons in one row give 2·16 + 3·80 = 272.
                    val isPill = ClassicLayoutHelperSpec.normalizeShape(ClassicLayoutHelperSpec.normalizeShape(spec.shape)) == "PILL"
                    val labelBelow = ClassicLayoutHelperSpec.normalizeContentMode(spec.contentMode) != "LETTER" &&
                        (if (spec.labelPosition == "BELOW") "BELOW" else "INSIDE") == "BELOW"
                    ((if (labelBelow) 1.35f else 1.0f) * (if (isPill && !labelBelow) 140.0f else if (isPill) 100.8f else 80.0f)).toDouble()
                }.toFloat()
            }
            // With no buttons there are no rows, maxOfOrNull returns null, and the width falls
            // back to 0.
            val gridWidth = widestRow ?: 0.0f
            val content = ButtonGridContent(
                gridWidth, buttonScale, gridContentScale, rowList, specLookup, currentHandler, gridAnimatePress, gridSpinning,
                spin, buttons
            )
            handler = currentHandler
            // The row data, the measured width and the scales are captured in ButtonGridContent
            // and laid out inside a constraint box, which can compare the width against the space
            // available.
            ConstraintBoxes.boxWithConstraints(null, null, ComposeComposables.composableLambda(2111466434, content, c), c, 3072, 7)
        } else {
            c.skipToGroupEnd()
        }
        val endRestartGroup = c.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.block = ClassicButtonGridLambda(
                buttons, specLookup, scale, gridContentScale, gridAnimatePress, gridSpinning, columns, handler, changed, defaults
            )
        }
    }

    @JvmStatic
    fun ClassicButton(
        spec: ClassicButtonSpec,
        icon: TextStyle,
        fallbackLabel: String,
        modifier: Modifier3?,
        scale: Float,
        animatePress: Boolean,
        onClick: ClickAction?,
        morphing: Boolean,
        morphState: ValueState?,
        startShapeIndex: Int,
        morphAmount: Float,
        composer: Composer?,
        changed: Int
    ) {
        var label = fallbackLabel
        val setModifier = ComposeNodeSetters.SET_MODIFIER
        val setHash = ComposeNodeSetters.SET_HASH
        val setLocals = ComposeNodeSetters.SET_LOCALS
        val setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY
        val c = composer as ComposerImpl
        c.startRestartGroup(1719631482)
        // Several parameters feed this bitmask, so morphAmount needs the separate dirty1 word. The
        // 0xc00 bits mark the modifier as unchanged without ever comparing it.
        val dirty = changed or (if (c.changedObject(spec)) 4 else 2) or (if (c.changedObject(icon)) 32 else 16) or
            (if (c.changedObject(fallbackLabel)) 256 else 128) or 0xc00 or (if (c.changedFloat(scale)) 16384 else 8192) or
            (if (c.changedBoolean(animatePress)) 131072 else 65536) or (if (c.changedInstance(onClick)) 1048576 else 524288) or
            (if (c.changedBoolean(morphing)) 8388608 else 4194304) or (if (c.changedObject(morphState)) 67108864 else 33554432) or
            (if (c.changedInt(startShapeIndex)) 536870912 else 268435456)
        val dirty1 = if (c.changedFloat(morphAmount)) 4 else 2
        val restartModifier: Modifier3?
        if (c.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 3) != 2)) {
            val colorMode = spec.colorMode
            val color = spec.color
            val theme = ThemeLocals.THEME
            val colors = (c.consume(theme) as SettingsHolder).colors
            // Known color modes take their theme slot and CUSTOM takes the stored ARGB value, with
            // white when it is null. Any other mode falls back to the surface container color.
            val containerMode = ClassicLayoutHelperSpec.normalizeButtonColorMode(colorMode)
            val containerColor = when (containerMode) {
                "M3_PRIMARY" -> colors.primary
                "M3_SECONDARY" -> colors.secondary
                "M3_CONTAINER" -> colors.primaryContainer
                "M3_TERTIARY" -> colors.tertiary
                "CUSTOM" -> if (color != null) ColorUtils.fromArgb(color.toInt()) else ColorValues.WHITE
                else -> colors.surfaceContainer
            }
            val contentColors = (c.consume(theme) as SettingsHolder).colors
            val contentMode = ClassicLayoutHelperSpec.normalizeButtonColorMode(spec.colorMode)
            // Theme modes take their matching "on" color. Everything else, including CUSTOM, picks
            // a fixed color on containers with luminance above 0.48 and white otherwise, so the
            // content stays readable on custom colors.
            val contentColor = when (contentMode) {
                "M3_PRIMARY" -> contentColors.onPrimary
                "M3" -> contentColors.onSurface
                "M3_SECONDARY" -> contentColors.onSecondary
                "M3_CONTAINER" -> contentColors.onPrimaryContainer
                "M3_TERTIARY" -> contentColors.onTertiary
                else -> if (ColorUtils.luminance(containerColor) > 0.48f) ColorUtils.fromLong(4279637526L) else ColorValues.WHITE
            }
            val shapeKey = ClassicLayoutHelperSpec.normalizeShape(spec.shape)
            val shape = ClassicLayoutHelperSpec.shapeOf(shapeKey)
            val isPill = ClassicLayoutHelperSpec.normalizeShape(shapeKey) == "PILL"
            val normalizedContentMode = ClassicLayoutHelperSpec.normalizeContentMode(spec.contentMode)
            // A label is drawn below only outside LETTER mode, and only when labelPosition is
            // exactly "BELOW". Any other value counts as inside.
            val labelBelow = normalizedContentMode != "LETTER" &&
                (if (spec.labelPosition == "BELOW") "BELOW" else "INSIDE") == "BELOW"
            // sizeFactor combines the clamped per-button size with the caller's scale. With size
            // 1.5 and scale 1.2 it is 1.8, so a round button is 144×144 with a 43.2 icon, and a
            // pill with an inside label is 252×93.6.
            val sizeFactor = spec.size.coerceIn(BUTTON_SIZE_RANGE) * scale
            val buttonWidth = (if (isPill && !labelBelow) 140.0f else if (isPill) 100.8f else 80.0f) * sizeFactor
            val buttonHeight = (if (isPill) 52.0f else 80.0f) * sizeFactor
            val iconSize = (if (isPill) 18.0f else 24.0f) * sizeFactor
            val trimmedLabel = spec.label.trim()
            // A non-blank label replaces fallbackLabel for the text. A label that is all spaces
            // keeps the fallback.
            if (!trimmedLabel.isBlank()) {
                label = trimmedLabel
            }
            val letterLabel = spec.label.trim()
            // The letter shown in LETTER mode is the trimmed label, or the first two characters of
            // fallbackLabel when the label is blank. It is upper-cased with Locale.ROOT so the
            // result does not depend on the device language, and cut to five characters. For
            // example, a blank label with fallback "photo" gives "PH".
            val upperLetters = (if (letterLabel.isBlank()) fallbackLabel.take(2) else letterLabel).uppercase(Locale.ROOT)
            val letter = upperLetters.take(5)
            val remembered = c.rememberedValue()
            val empty = ComposerEmpty.EMPTY
            // The interaction source is remembered and shared by the clickable and the press-state
            // reader, so a press on the button drives the shrink animation.
            val interactionSource = (if (remembered === empty) InteractionSources.create(c) else remembered) as InteractionSourceImpl
            val pressed = PressStates.collectIsPressed(interactionSource, c, 6)
            // While pressed, and only when animatePress is on, the whole column springs down to
            // 0.96 of its size and back to 1.0 on release.
            val pressScale = (AnimateValues.animateFloat(
                if (animatePress && (pressed.value as Boolean)) 0.96f else 1.0f,
                AnimationSpecs.spring(0.5f, 0.0f, 6, null), "classic_btn_press", c, 3120, 20
            ).value as Number).toFloat()
            val modifierBase = ModifierCompanion.EMPTY
            val scaled = Transforms.scale(modifierBase, pressScale, pressScale)
            val horizontal = ComposeDefaults.CENTER_HORIZONTALLY
            val columnPolicy = ColumnLayouts.columnPolicy(Arrangements.TOP, horizontal, c, 48)
            val columnHash = java.lang.Long.hashCode(c.compoundKeyHash)
            val columnLocals = c.currentLocals()
            val columnMaterialized = Builder.materialize(c, scaled)
            c.startReusableNode()
            val constructor = NodeFactories.CONSTRUCTOR
            if (c.inserting) c.createNode(constructor) else c.useNode()
            ComposeNodeSetters2.set(c, setMeasurePolicy, columnPolicy)
            ComposeNodeSetters2.set(c, setLocals, columnLocals)
            StringFormatUtils.setCompositeHash(columnHash, c, setHash, c)
            ComposeNodeSetters2.set(c, setModifier, columnMaterialized)
            // Pills never morph. For other shapes a morph replaces the static shape, and then no
            // drop shadow is applied.
            val morphShapes = morphing && !isPill
            val shadowShape: ShapeName? = if (morphShapes) {
                null
            } else if (ClassicLayoutHelperSpec.SHADOW_SHAPES.contains(ClassicLayoutHelperSpec.normalizeShape(shapeKey))) {
                ClassicLayoutHelperSpec.shapeOf(shapeKey)
            } else {
                null
            }
            val sized = Modifier2.height(Modifier2.width(modifierBase, buttonWidth), buttonHeight)
            var shadowed: Modifier3 = modifierBase
            if (shadowShape != null) {
                val shadowColor = ColorValues.BLACK
                // Only shapes listed in SHADOW_SHAPES get a black shadow, with elevation 10·scale.
                shadowed = ShadowModifiers.shadow(modifierBase, 10.0f * scale, shadowShape, shadowColor, shadowColor, 4)
            }
            val buttonModifier = sized.then(shadowed)
            if (morphShapes) {
                c.startReplaceGroup(-71293598)
                var shapesValue = c.rememberedValue()
                if (shapesValue === empty) {
                    // The shape polygons and their morphs are built once and remembered. The when
                    // has no else branch, so it must cover every CardShape, and each shape gets
                    // exactly one polygon.
                    val polygons = CardShape.entries.map { cardShape ->
                        when (cardShape) {
                            CardShape.SOFT_BURST -> ShapePresets.INSTANCE.softBurst()
                            CardShape.COOKIE_9 -> SharedSingleton.cookie9()
                            CardShape.PENTAGON -> ShapePresets.INSTANCE.pentagon()
                            CardShape.PILL -> ShapePresets.INSTANCE.pill()
                            CardShape.SUNNY -> SharedSingleton.sunny()
                            CardShape.COOKIE_4 -> ShapePresets.INSTANCE.cookie4()
                            CardShape.OVAL -> SharedSingleton.oval()
                        }
                    }
                    // Each shape morphs into the next one; the bounds cover all morphs.
                    val morphs = polygons.indices.map { index ->
                        ShapeMorph(polygons[index], polygons[(index + 1) % polygons.size])
                    }
                    val bounds = FloatArray(4)
                    val current = FloatArray(4)
                    // Each morph's bounds are the union of its start and end bounds, and the
                    // overall bounds are the union across all morphs. That gives one fixed box
                    // that fits every intermediate shape during the animation, written as left,
                    // top, right, bottom.
                    morphs.forEachIndexed { index, morph ->
                        morph.start.calculateBounds(current)
                        val left = current[0]
                        val top = current[1]
                        val right = current[2]
                        val bottom = current[3]
                        morph.end.calculateBounds(current)
                        current[0] = Math.min(left, current[0])
                        current[1] = Math.min(top, current[1])
                        current[2] = Math.max(right, current[2])
                        current[3] = Math.max(bottom, current[3])
                        if (index == 0) {
                            current.copyInto(bounds)
                        } else {
                            bounds[0] = Math.min(bounds[0], current[0])
                            bounds[1] = Math.min(bounds[1], current[1])
                            bounds[2] = Math.max(bounds[2], current[2])
                            bounds[3] = Math.max(bounds[3], current[3])
                        }
                    }
                    val shapes = MorphShapes(morphs, bounds)
                    c.updateRememberedValue(shapes)
                    shapesValue = shapes
                }
                val morphShapesValue = shapesValue as MorphShapes
                val shiftedDirty = dirty shr 27
                // The controller is rebuilt only when startShapeIndex changes, so a new start
                // index resets the animation, while other recompositions keep its progress.
                val indexChanged = ((shiftedDirty and 0xe) xor 6) > 4 && c.changedInt(startShapeIndex) || (shiftedDirty and 6) == 4
                var controllerValue = c.rememberedValue()
                if (indexChanged || controllerValue === empty) {
                    controllerValue = MorphController(startShapeIndex)
                    c.updateRememberedValue(controllerValue)
                }
                val controller = controllerValue as MorphController
                var cacheValue = c.rememberedValue()
                if (cacheValue === empty) {
                    cacheValue = MorphPathCache()
                    c.updateRememberedValue(cacheValue)
                }
                val pathCache = cacheValue as MorphPathCache
                val controllerChanged = c.changedInstance(controller)
                var effectValue = c.rememberedValue()
                // A new effect block is made for each new controller. The launched effect is keyed
                // on the shapes and the controller, so it restarts when either one is replaced.
                if (controllerChanged || effectValue === empty) {
                    effectValue = MorphAnimationEffect(controller, null, 11)
                    c.updateRememberedValue(effectValue)
                }
                Effects.launchedEffect(morphShapesValue, controller, effectValue as EffectBlock, c)
                // The draw lambda captures the shapes, controller, cache, morphState, morphAmount
                // and container color. It is recreated when any of them changes, so the drawing
                // never uses stale values.
                val drawChanged = c.changedInstance(morphShapesValue) or c.changedInstance(controller) or
                    c.changedInstance(pathCache) or ((dirty and 0xe000000) == 67108864) or ((dirty1 and 0xe) == 4) or
                    c.changedLong(containerColor)
                var drawValue = c.rememberedValue()
                if (drawChanged || drawValue === empty) {
                    drawValue = MorphDrawLambda(morphShapesValue, controller, pathCache, morphState, morphAmount, containerColor)
                    c.updateRememberedValue(drawValue)
                }
                val drawn = DrawModifiers.drawBehind(buttonModifier, drawValue as Transform)
                // Without onClick, the morph box gets no clickable and no ripple. The content
                // color is still provided to the inside so ButtonContent can tint the icon and
                // text.
                val clickable: Modifier3 = if (onClick != null) {
                    ClickableModifiers.clickable(
                        modifierBase, interactionSource, Ripples.ripple(false, 0L, null, 254), false, null, onClick, 28
                    )
                } else {
                    modifierBase
                }
                val boxModifier = drawn.then(clickable)
                val boxPolicy = BoxLayouts.boxPolicy(ComposeDefaults.CENTER, false)
                val boxHash = java.lang.Long.hashCode(c.compoundKeyHash)
                val boxLocals = c.currentLocals()
                val boxMaterialized = Builder.materialize(c, boxModifier)
                c.startReusableNode()
                if (c.inserting) c.createNode(constructor) else c.useNode()
                ComposeNodeSetters2.set(c, setMeasurePolicy, boxPolicy)
                ComposeNodeSetters2.set(c, setLocals, boxLocals)
                StringFormatUtils.setCompositeHash(boxHash, c, setHash, c)
                ComposeNodeSetters2.set(c, setModifier, boxMaterialized)
                LocalProviders.provide(
                    Provisions.provides(contentColor, ContentColorLocal.LOCAL),
                    ComposeComposables.composableLambda(
                        -988684029,
                        ClassicLayoutHelperLambda(normalizedContentMode, labelBelow, isPill, icon, label, letter, iconSize, scale, 1, 0.toByte()),
                        c
                    ),
                    c,
                    56
                )
                c.endGroup(true)
                c.endGroup(false)
            } else {
                c.startReplaceGroup(-68922966)
                // In the non-morph path the shape is drawn by a surface with a thin black outline
                // at 8% alpha. The clickable surface is used only when onClick is set.
                val bordered = BorderModifiers.border(buttonModifier, 1.0f, ColorValues.withAlpha(0.08f, ColorValues.BLACK), shape)
                if (onClick != null) {
                    c.startReplaceGroup(-68772089)
                    ContentLayoutUtils.clickableSurface(
                        onClick, bordered, false, shape, containerColor, contentColor, 0.0f, 0.0f, null, interactionSource,
                        ComposeComposables.composableLambda(
                            -1086691974,
                            ClassicLayoutHelperLambda(normalizedContentMode, labelBelow, isPill, icon, label, letter, iconSize, scale, 2, 0.toByte()),
                            c
                        ),
                        c,
                        ((dirty shr 18) and 0xe) or 0x30000000,
                        452
                    )
                    c.endGroup(false)
                } else {
                    c.startReplaceGroup(-68318807)
                    ContentLayoutUtils.surface(
                        bordered, shape, containerColor, contentColor, 0.0f, 0.0f, null,
                        ComposeComposables.composableLambda(
                            87396225,
                            ClassicLayoutHelperLambda(normalizedContentMode, labelBelow, isPill, icon, label, letter, iconSize, scale, 3, 0.toByte()),
                            c
                        ),
                        c,
                        12582912,
                        112
                    )
                    c.endGroup(false)
                }
                c.endGroup(false)
            }
            // A label below the button goes under the shape, outside the pressed shape, with a gap
            // of 6·sizeFactor·scale. Its font size and line height scale with sizeFactor.
            if (labelBelow) {
                c.startReplaceGroup(-67883722)
                Spacers.spacer(c, Modifier2.height(modifierBase, 6.0f * sizeFactor * scale))
                val labelStyle = (c.consume(ThemeLocals.THEME) as SettingsHolder).typography.labelStyle
                val shortLabel = label.take(14)
                val fontSize = labelStyle.spanStyle.fontSize
                TextUnitUtils.checkArithmetic(fontSize)
                val scaledFontSize = TextUnitUtils.pack(TextUnits.floatValue(fontSize) * sizeFactor, fontSize and 0xff00000000L)
                val lineHeight = labelStyle.paragraphStyle.lineHeight
                TextUnitUtils.checkArithmetic(lineHeight)
                val scaledLineHeight = TextUnitUtils.pack(TextUnits.floatValue(lineHeight) * sizeFactor, 0xff00000000L and lineHeight)
                // Below-label text is white with a black shadow at 50% alpha, offset 1 down with
                // blur 6, so it stays readable on any background.
                val shadow = ShadowStyle(
                    ColorValues.withAlpha(0.5f, ColorValues.BLACK),
                    (0.0f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL),
                    6.0f
                )
                val style = TextStyle2.copy(labelStyle, 0L, scaledFontSize, null, null, null, 0L, shadow, scaledLineHeight, null, 16637949)
                val labelColor = ColorValues.WHITE
                // The below-label may be up to 1.35 times the button width and keeps the
                // 14-character cut. A 100.8 pill allows about 136 of width.
                TextComposables.text(
                    shortLabel, Modifier2.widthIn(modifierBase, 0.0f, buttonWidth * 1.35f, 1), labelColor, 0L, null, null, 0L, null,
                    TextAlignment(3), 0L, 2, false, 1, 0, style, c, 384, 24960, 109560
                )
                c.endGroup(false)
            } else {
                c.startReplaceGroup(-66615202)
                c.endGroup(false)
            }
            c.endGroup(true)
            restartModifier = modifierBase
        } else {
            c.skipToGroupEnd()
            restartModifier = modifier
        }
        val endRestartGroup = c.endRestartGroup()
        if (endRestartGroup != null) {
            val block = ClassicButtonLambda(
                spec, icon, fallbackLabel, restartModifier, scale, animatePress, onClick, morphing, morphState, startShapeIndex,
                morphAmount, changed
            )
            endRestartGroup.block = block
        }
    }

    @JvmStatic
    fun getClassicButtons(entity: EventEntity): LinkedHashMap<ShootMode, ClassicButtonSpec> {
        // A blank string, or JSON that fails to decode, yields no saved specs, and every mode then
        // uses its default. Bad data never raises an exception here.
        val savedSpecs: Map<String, ClassicButtonSpec> = if (entity.classicButtonsJson.isBlank()) {
            emptyMap()
        } else {
            runCatching {
                JSON.decodeFromString<Map<String, ClassicButtonSpec>>(entity.classicButtonsJson)
            }.getOrDefault(emptyMap())
        }
        // The result follows ShootMode's declaration order, restricted to home-presentable modes.
        // A saved spec wins by mode name; saved entries for modes that are not presentable are
        // dropped.
        return ShootMode.entries.filter { it.homePresentable }.associateWithTo(LinkedHashMap()) { mode ->
            savedSpecs[mode.name] ?: run {
                // The when has no else branch, so it must name every ShootMode. Each mode gets its
                // own default shape.
                val shape = when (mode) {
                    ShootMode.PHOTO_BOOTH -> "COOKIE_12"
                    ShootMode.PASSPORT_PHOTO -> "CLOVER_8"
                    ShootMode.INSTANT_SHOOT -> "SUNNY"
                    ShootMode.AI_PHOTOCARD -> "COOKIE_4"
                    ShootMode.AI_FRAME_GENERATOR -> "PILL"
                }
                // Defaults take color, content mode, label position and size from the entity's
                // shared columns. The label and icon apply only to PHOTO_BOOTH; the other modes
                // start with empty strings.
                val defaultSpec = ClassicButtonSpec(
                    shape, entity.classicButtonColorMode, entity.classicButtonColor,
                    entity.classicButtonContentMode, if (mode == ShootMode.PHOTO_BOOTH) entity.classicButtonLabel else "",
                    entity.classicButtonLabelPosition,
                    if (mode == ShootMode.PHOTO_BOOTH) entity.classicButtonIcon else "",
                    entity.classicButtonSize
                )
                // The passport and photocard modes have their own stored positions. Every other
                // mode shares the main button position.
                when (mode) {
                    ShootMode.PASSPORT_PHOTO -> defaultSpec.copy(
                        posX = entity.classicPassportPositionX, posY = entity.classicPassportPositionY
                    )
                    ShootMode.AI_PHOTOCARD -> defaultSpec.copy(
                        posX = entity.classicPhotocardPositionX, posY = entity.classicPhotocardPositionY
                    )
                    else -> defaultSpec.copy(
                        posX = entity.classicButtonPositionX, posY = entity.classicButtonPositionY
                    )
                }
            }
        }
    }

    @JvmStatic
    fun offsetByFraction(scope: BoxScope2, fractionX: Float, fractionY: Float): Modifier3 {
        // The element is centered first and then moved from the center. A fraction of 0.5 means no
        // offset.
        val aligned = scope.align(ModifierCompanion.EMPTY, ComposeDefaults.CENTER)
        val maxWidth = scope.maxWidth()
        // The offset is (clamped fraction − 0.5) times the available size. With width 400, 0.75
        // moves 100 right, and 0.02 clamps to 0.08 and moves 168 left.
        val xDp = (fractionX.coerceIn(SHAPE_WIDTH_RANGE) - 0.5f) * maxWidth
        val maxHeight = scope.maxHeight()
        val yDp = (fractionY.coerceIn(SHAPE_HEIGHT_RANGE) - 0.5f) * maxHeight
        return OffsetModifiers.offset(aligned, xDp, yDp)
    }

    @JvmStatic
    fun deviceLayoutKey(tablet: Boolean, landscape: Boolean): String {
        // Gives one of four keys, for example "TABLET_LANDSCAPE" or "PHONE_PORTRAIT".
        val prefix = if (tablet) "TABLET" else "PHONE"
        val suffix = if (landscape) "LANDSCAPE" else "PORTRAIT"
        return "${prefix}_$suffix"
    }

    @JvmStatic
    fun getLayoutProfiles(entity: EventEntity): Map<String, ClassicLayoutProfile> {
        // Blank or undecodable layout JSON both give an empty map, so callers see "no profiles"
        // instead of an error.
        if (entity.classicLayoutJson.isBlank()) {
            return emptyMap()
        }
        return runCatching {
            JSON.decodeFromString<Map<String, ClassicLayoutProfile>>(entity.classicLayoutJson)
        }.getOrDefault(emptyMap())
    }

    @JvmStatic
    fun getTextSpec(entity: EventEntity): ClassicTextSpec {
        // The "__META__" profile holds the text's color mode and roundness. When it is missing,
        // the mode is normalized from the entity color alone and the roundness is 0.
        val metaProfile = getLayoutProfiles(entity)["__META__"]
        val colorMode = ClassicLayoutHelperSpec.normalizeTextColorMode(
            metaProfile?.primaryTextColorMode,
            entity.classicTextColor
        )
        // The text element always gets the id "text_1". updateTextElement checks for this same id
        // to route edits back to the entity columns.
        return ClassicTextSpec(
            "text_1",
            entity.classicTextEnabled,
            entity.classicTextValue,
            entity.classicTextFont,
            entity.classicTextRole,
            entity.classicTextSize,
            colorMode,
            entity.classicTextColor,
            entity.classicTextPositionX,
            entity.classicTextPositionY,
            entity.classicTextWeight,
            entity.classicTextWidth,
            entity.classicTextGrade,
            entity.classicTextOpticalSize,
            metaProfile?.primaryTextRoundness ?: 0.0f,
            entity.classicTextLetterSpacing
        )
    }

    @JvmStatic
    fun isTablet(configuration: Configuration): Boolean {
        // Uses the smallest screen width, so a device counts as a tablet in both orientations or
        // in neither. A 600dp width counts as tablet; 599dp does not.
        return configuration.smallestScreenWidthDp >= 600
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updateClassicButton(entity: EventEntity, mode: ShootMode, transform: Transform): EventEntity {
        // The map is rebuilt from getClassicButtons, so the saved JSON afterwards holds an entry
        // for every presentable mode, defaults included. Unreadable stored JSON is replaced rather
        // than kept.
        val byName = getClassicButtons(entity).entries.associateBy({ it.key.name }, { it.value })
        val updated = LinkedHashMap<String, Any?>(byName)
        val key = mode.name
        val current = updated[mode.name] as ClassicButtonSpec?
        updated[key] = transform.invoke(current ?: ClassicButtonSpec())
        return entity.copy(classicButtonsJson = JSON.encodeToString(updated as Map<String, ClassicButtonSpec>))
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updateLayoutProfile(entity: EventEntity, profileKey: String, transform: Transform): EventEntity {
        // An unreadable stored layout decodes to an empty map here, so saving replaces it with
        // just the profiles present after this update.
        val profiles = getLayoutProfiles(entity).toMutableMap<String, Any?>()
        val current = profiles[profileKey] as ClassicLayoutProfile?
        profiles[profileKey] = transform.invoke(current ?: ClassicLayoutProfile())
        return entity.copy(classicLayoutJson = JSON.encodeToString(profiles as Map<String, ClassicLayoutProfile>))
    }

    @JvmStatic
    fun updateTextElement(entity: EventEntity, elementId: String, transform: Transform): EventEntity {
        // The "text_1" element lives mostly in entity columns. Its new spec is written to those
        // columns, and the "__META__" profile is then updated from the same spec, so both sources
        // agree for the next getTextSpec.
        if (elementId == "text_1") {
            val spec = transform.invoke(getTextSpec(entity)) as ClassicTextSpec
            return updateLayoutProfile(
                entity.copy(
                    classicTextEnabled = spec.enabled,
                    classicTextValue = spec.text,
                    classicTextFont = spec.font,
                    classicTextRole = spec.role,
                    classicTextSize = spec.sizeScale,
                    classicTextColor = spec.color,
                    classicTextPositionX = spec.posX,
                    classicTextPositionY = spec.posY,
                    classicTextWeight = spec.weight,
                    classicTextWidth = spec.width,
                    classicTextGrade = spec.grade,
                    classicTextOpticalSize = spec.opticalSize,
                    classicTextLetterSpacing = spec.letterSpacing
                ),
                "__META__",
                TextMetaUpdater(spec, 29)
            )
        }
        // Other element ids are stored only inside the "__META__" profile. Their columns on the
        // entity are left untouched.
        return updateLayoutProfile(entity, "__META__", ProfileTextUpdater(elementId, transform, 7))
    }
}
