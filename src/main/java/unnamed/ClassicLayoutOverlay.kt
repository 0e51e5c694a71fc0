/*
 * Draws the classic home screen inside a constrained box. It picks a layout profile from tablet
 * context and orientation, lays down a scaled and offset background, then draws either a
 * tap-to-start label or a row of buttons, and finally the text items placed by the profile. Still
 * images get a box layout node that hosts ClassicHome, while camera mode or a key judged to be a
 * video goes to FlowHelper, and that video check is remembered per key. Each branch opens and
 * closes its own replace group on the shared composer, so start and end calls must stay paired.
 */
package unnamed

import android.content.res.Configuration
import com.ourbooth.app.R
import com.norvilor.photobooth.presentation.screens.home.ClassicLayoutProfile
import com.norvilor.photobooth.presentation.screens.home.ClassicTextPlacement
import com.norvilor.photobooth.presentation.screens.home.ClassicTextSpec

class ClassicLayoutOverlay(
    val profileSource: ClassicHomeSpec,
    val mode: String,
    val key: String,
    val showOverlay: Boolean,
    val showTapToStart: Boolean,
    val items: List<ClassicButtonSpec>,
    val enabled: Boolean,
    val defaultFeature: NoArgFunction,
    val showLabels: Boolean,
) : ThreeArgFunction {
    override fun invoke(scopeArg: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val setModifier = NodeSetters.setModifier
        val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
        val setLocals = NodeSetters.setLocals
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        val box = scopeArg as ConstrainedBoxScope
        var flags = flagsArg as Int
        val topStart = Alignments.topStart
        // The low bits carry the composer's change and skip flags for this scope.
        if ((flags and 6) == 0) {
            // If the box is unchanged, flags gets 2. With bit 16 also set and bit 1 clear, flags
            // and 0x13 gives 18, so shouldRun is false.
            flags = flags or if ((composerArg as ComposerState).changed(box)) 4 else 2
        }
        val shouldRun = (flags and 0x13) != 18
        val composer = composerArg as ComposerState
        if (composer.shouldExecute(flags and 1, shouldRun)) {
            // Narrow boxes get a smaller bottom gap for the label. For example, a maxWidth of 400
            // gives 28, while 600 or more gives 56.
            val buttonBottomPadding = if (DpMath.compare(box.maxWidth, 600.0f) < 0) 28.0f else 56.0f
            val tabletContext = isTablet(composer.consume(PlatformLocals.localConfiguration) as Configuration)
            // Only a box strictly wider than tall counts as landscape, so a square box uses the
            // portrait profile.
            val landscape = DpMath.compare(box.maxWidth, box.maxHeight) > 0
            val profile: ClassicLayoutProfile = profileSource.layoutFor(tabletContext, landscape)
            // The profile scale is clamped into SCALE_RANGE before use, so an out-of-range profile
            // value cannot blow up or shrink the background past those limits.
            val bgScale = (RangeUtil.clamp(profile.bgScale, SCALE_RANGE) as Number).toFloat()
            val scaledBackground = ScaleModifiers.scale(SizeModifiers.fillMaxSize, bgScale, bgScale)
            // The offsets are clamped fractions of the box size. For example, an offset of 0.1 on
            // a box 800 wide shifts the background by 80.
            val backgroundImageModifier = OffsetModifiers.offset(
                scaledBackground,
                (RangeUtil.clamp(profile.bgOffsetX, OFFSET_RANGE) as Number).toFloat() * box.maxWidth,
                (RangeUtil.clamp(profile.bgOffsetY, OFFSET_RANGE) as Number).toFloat() * box.maxHeight,
            )

            // The mode match ignores case, so "camera" also selects the FlowHelper branch.
            val isCameraPlaceholder = mode.equals("CAMERA", ignoreCase = true)
            // The media check is cached and only redone when the key changes.
            val keyChanged = composer.changed(key)
            var cached = composer.rememberedValue()
            if (keyChanged || cached === ComposerEmpty.value) {
                cached = MediaChecks.isVideo(key)
                composer.updateRememberedValue(cached)
            }
            val isVideo = cached as Boolean
            val nodeFactory = LayoutNodeFactories.layoutNode
            // Only a non-camera, non-video key builds its own layout node. The other case passes
            // the same background modifier to FlowHelper.
            if (!isCameraPlaceholder && !isVideo) {
                composer.startReplaceGroup(147830825)
                val measurePolicy = BoxPolicies.measurePolicy(topStart, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, backgroundImageModifier)
                composer.startReusableNode()
                // While inserting, a fresh node is created; otherwise the existing node is reused.
                // The setters that follow run in both cases, so a reused node picks up the current
                // policy, locals and modifier.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, setMeasurePolicy, measurePolicy)
                NodeUpdater.set(composer, setLocals, locals)
                NodeUpdater.set(composer, setCompositeKeyHash, keyHash)
                NodeUpdater.applyCompositeKeyHash(composer)
                NodeUpdater.set(composer, setModifier, materialized)
                ClassicHome(null, enabled, composer, 0, 1)
                // end(true) closes the reusable node and end(false) closes the replace group
                // opened above.
                composer.end(true)
                composer.end(false)
            } else {
                composer.startReplaceGroup(147180228)
                FlowHelper(key, mode, backgroundImageModifier, showOverlay, composer, 3072, 0)
                composer.end(false)
            }

            // The label and the button row exclude each other, so showTapToStart hides all
            // buttons.
            if (showTapToStart) {
                composer.startReplaceGroup(148186302)
                val label = StringResources.load(composer, R.string.home_tap_to_start)
                val style = (composer.consume(ThemeLocals.settings) as SettingsHolder).textStyles.titleStyle
                val weight = FontWeightSpec.strong
                val textColor = ColorValues.light
                val bottomCenter = Alignments.bottomCenter
                TextViews.text(
                    label,
                    Paddings.symmetric(
                        Backgrounds.background(
                            Paddings.paddingWithDefaults(
                                box.align(BaseModifier.instance, bottomCenter),
                                0.0f, 0.0f, 0.0f, buttonBottomPadding, 7,
                            ),
                            ColorValues.withAlpha(0.35f, ColorValues.dark),
                            CornerShapes.roundedPercent(50),
                        ),
                        20.0f, 10.0f,
                    ),
                    textColor, 0L, weight, null, 0L, null, null, 0L, 0, false, 0, 0, style,
                    composer, 1573248, 0, 131000,
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(148765754)
                // With no items, one default photo button is shown, and its action is
                // defaultFeature.
                val buttons = items.ifEmpty {
                    listOf(
                        ClassicButtonSpec(
                            ShootMode.PHOTO_BOOTH,
                            R.string.home_default_title,
                            R.string.home_feature_photo_short,
                            ObjectsUtil.defaultIcon(),
                            null,
                            "IMAGE",
                            defaultFeature,
                        )
                    )
                }
                // The button row is placed at the profile's fractional position within the box.
                val buttonModifier = offsetByFraction(box, profile.buttonX, profile.buttonY)
                val measurePolicy = BoxPolicies.measurePolicy(topStart, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, buttonModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, setMeasurePolicy, measurePolicy)
                NodeUpdater.set(composer, setLocals, locals)
                NodeUpdater.set(composer, setCompositeKeyHash, keyHash)
                NodeUpdater.applyCompositeKeyHash(composer)
                NodeUpdater.set(composer, setModifier, materialized)
                val buttonSize = profile.buttonSize
                // Phones cap the row at two columns, while tablets pass no practical limit.
                val maxColumns = if (tabletContext) Int.MAX_VALUE else 2
                ClassicButtonRow(buttons, profileSource, buttonSize, 0.0f, true, showLabels, maxColumns, null, composer, 24640, 136)
                composer.end(true)
                composer.end(false)
            }

            val iterator = profileSource.visibleTexts().listIterator(0)
            while (iterator.hasNext()) {
                val text: ClassicTextSpec = iterator.next()
                // A blank text still opens and closes an empty group, so each visible text adds
                // one group whether or not it is drawn.
                if (!text.text.isBlank()) {
                    composer.startReplaceGroup(-1311911118)
                    val placement: ClassicTextPlacement = profile.placementFor(text)
                    // Only sizeScale is replaced from the placement; the other fields of the spec
                    // carry over.
                    val renderText = text.copy(sizeScale = placement.sizeScale)
                    ClassicText(
                        renderText,
                        offsetByFraction(box, placement.posX, placement.posY),
                        0.0f,
                        composer,
                        0,
                        4,
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1311632428)
                    composer.end(false)
                }
            }
        } else {
            // When execution is not needed, the composer skips the rest of this group.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
