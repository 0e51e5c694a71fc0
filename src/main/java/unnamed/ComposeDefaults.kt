/*
 * Collects the Compose and Material values the app's layouts read as static fields, so Java
 * callers reach them without companion lookups. Most fields are aliases: each group of names
 * points at one shared instance. The three functions forward elsewhere. a() goes through
 * ColumnLayouts.a, which builds a row policy for an Alignment.Vertical and a column policy
 * otherwise. boxPolicy goes to LayoutHelper.measurePolicy. buttonColors turns packed longs into
 * Color values through packed. Every field is set when the object is first touched.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import kotlin.coroutines.ContinuationInterceptor

/**
 * Stands for the role of R8's merged holder that the app's layouts read as `ComposeDefaults`
 * (the library copy `ComposeDefaults.java` stays out): Compose UI's alignments
 * (`androidx.compose.ui.Alignment.Companion`, each a [BiasAlignment] or one of its axis forms)
 * under every name the app's composables give them, and the few other library values they read
 * from it. A name read where a Box takes its content alignment is the box [BiasAlignment]; a
 * name read where a Row or Column takes its cross-axis alignment is an [Alignment.Vertical] or
 * [Alignment.Horizontal], as the call's slot and the composer's change bits show (a slot left at
 * its default carries no static bit: Row's `Top`, Column's `Start`).
 */
object ComposeDefaults {

    /**
     * Alignment's companion types these as Alignment, so the cast is what lets the public fields
     * carry BiasAlignment. Every alias below shares one of these eight instances, so == and
     * identity agree between aliases.
     */
    private val topStart0 = Alignment.TopStart as BiasAlignment
    private val topCenter0 = Alignment.TopCenter as BiasAlignment
    private val topEnd0 = Alignment.TopEnd as BiasAlignment
    private val centerStart0 = Alignment.CenterStart as BiasAlignment
    private val center0 = Alignment.Center as BiasAlignment
    private val bottomCenter0 = Alignment.BottomCenter as BiasAlignment
    private val centerEnd0 = Alignment.CenterEnd as BiasAlignment
    private val bottomStart0 = Alignment.BottomStart as BiasAlignment

    // Box content alignments.
    @JvmField val TOP_START: BiasAlignment = topStart0
    /**
     * All the top-start names hold one BiasAlignment with both biases at -1. It places a child in
     * the top-left corner in left-to-right layout and in the top-right corner in right-to-left
     * layout.
     */
    @JvmField val ALIGN_TOP_START: BiasAlignment = topStart0
    @JvmField val topStart: BiasAlignment = topStart0
    @JvmField val b: BiasAlignment = topStart0
    @JvmField val DEFAULT_ALIGNMENT: BiasAlignment = topStart0
    @JvmField val defaultAlignment: BiasAlignment = topStart0
    @JvmField val ROOT_ALIGNMENT: BiasAlignment = topStart0
    /**
     * Top-center has horizontal bias 0: a 40-pixel-wide child in a 100-pixel box sits at x = (100
     * - 40) / 2 × (1 + 0) = 30, with y = 0.
     */
    @JvmField val ALIGN_TOP_CENTER: BiasAlignment = topCenter0
    @JvmField val topCenter: BiasAlignment = topCenter0
    @JvmField val stageAlignment: BiasAlignment = topCenter0
    /**
     * Top-end has horizontal bias 1, so the same 40-pixel child in a 100-pixel box lands at x = 30
     * × (1 + 1) = 60 in left-to-right layout, and at 0 in right-to-left.
     */
    @JvmField val TOP_END: BiasAlignment = topEnd0
    @JvmField val ALIGN_TOP_END: BiasAlignment = topEnd0
    @JvmField val d: BiasAlignment = topEnd0
    @JvmField val OVERLAY_ALIGNMENT: BiasAlignment = topEnd0
    /**
     * e is the only name for center-start: vertically centered, at the start edge.
     */
    @JvmField val e: BiasAlignment = centerStart0
    /**
     * The center names place a child in the middle on both axes; a 40 by 40 child in a 100 by 100
     * box lands at (30, 30).
     */
    @JvmField val CENTER: BiasAlignment = center0
    @JvmField val ALIGN_CENTER: BiasAlignment = center0
    @JvmField val center: BiasAlignment = center0
    @JvmField val f: BiasAlignment = center0
    @JvmField val centerAlignment: BiasAlignment = center0
    @JvmField val CONTENT_ALIGNMENT: BiasAlignment = center0
    @JvmField val contentAlignment: BiasAlignment = center0
    @JvmField val BOX_ALIGNMENT: BiasAlignment = center0
    @JvmField val boxAlignment: BiasAlignment = center0
    @JvmField val CANVAS_BOX_ALIGNMENT: BiasAlignment = center0
    /**
     * Bottom-center is horizontally centered and flush with the bottom, so a 40-pixel-tall child
     * in a 100-pixel box has y = 30 × (1 + 1) = 60.
     */
    @JvmField val ALIGN_BOTTOM_CENTER: BiasAlignment = bottomCenter0
    @JvmField val ALIGN_BOTTOM: BiasAlignment = bottomCenter0
    @JvmField val bottomCenter: BiasAlignment = bottomCenter0
    @JvmField val shellAlignment: BiasAlignment = bottomCenter0
    /**
     * ALIGN_INDICATOR shares the center instance, ALIGN_ACTION holds center-end, and ALIGN_LABEL
     * holds bottom-start; in a 100 by 100 box, a 40 by 40 child under ALIGN_LABEL sits at (0, 60).
     */
    @JvmField val ALIGN_INDICATOR: BiasAlignment = center0
    @JvmField val ALIGN_ACTION: BiasAlignment = centerEnd0
    @JvmField val ALIGN_LABEL: BiasAlignment = bottomStart0

    // Cross-axis alignments of a Row.
    @JvmField val M: Alignment.Vertical = Alignment.Top
    /**
     * Each name down to verticalCenter holds Alignment.Top, which places a child at offset 0 of
     * the row's height.
     */
    @JvmField val TOP: Alignment.Vertical = Alignment.Top
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val ALIGN_TOP: Alignment.Vertical = Alignment.Top
    @JvmField val VERTICAL_BIAS_TOP: Alignment.Vertical = Alignment.Top
    @JvmField val topAlignment: Alignment.Vertical = Alignment.Top
    @JvmField val HORIZONTAL_BIAS_START: Alignment.Vertical = Alignment.Top
    @JvmField val FIELD_ROW_ALIGNMENT: Alignment.Vertical = Alignment.Top
    @JvmField val ROW_ALIGN_CONTENT: Alignment.Vertical = Alignment.Top
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.Top
    @JvmField val verticalCenter: Alignment.Vertical = Alignment.Top
    /**
     * Alignment.CenterVertically places a 20-pixel-tall child in a 50-pixel row at (50 - 20) / 2 =
     * 15.
     */
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val CENTER_VERTICAL: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val ALIGN_CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val HORIZONTAL_BIAS_CENTER: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val centerVerticalAlignment: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val ROW_ALIGNMENT: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val HEADER_ALIGNMENT: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val ROW_ALIGN_HEADER: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val listAlignment: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val itemAlignment: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val X: Alignment.Vertical = Alignment.Bottom
    /**
     * Like X above it, this holds Alignment.Bottom, so a 20-pixel child in a 50-pixel row sits at
     * 30.
     */
    @JvmField val HORIZONTAL_BIAS_END: Alignment.Vertical = Alignment.Bottom

    // Cross-axis alignments of a Column.
    @JvmField val Y: Alignment.Horizontal = Alignment.Start
    /**
     * The names down to horizontalCenter hold Alignment.Start, which moves to the right edge under
     * right-to-left layout.
     */
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val ALIGN_START: Alignment.Horizontal = Alignment.Start
    @JvmField val startAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val VERTICAL_BIAS_START: Alignment.Horizontal = Alignment.Start
    @JvmField val COLUMN_ALIGNMENT: Alignment.Horizontal = Alignment.Start
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val TEXT_ALIGNMENT: Alignment.Horizontal = Alignment.Start
    @JvmField val HORIZONTAL_ALIGNMENT: Alignment.Horizontal = Alignment.Start
    @JvmField val horizontalCenter: Alignment.Horizontal = Alignment.Start
    @JvmField val Z: Alignment.Horizontal = Alignment.CenterHorizontally
    /**
     * Alignment.CenterHorizontally, also held by Z, centers a 40-pixel-wide child in a 100-pixel
     * column at x = 30 in either direction.
     */
    @JvmField val CENTER_HORIZONTALLY: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val ALIGN_CENTER_HORIZONTALLY: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val VERTICAL_BIAS_CENTER: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val arrangementAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val VERTICAL_BIAS_END: Alignment.Horizontal = Alignment.End

    /** The key of the context's continuation interceptor (its dispatcher). */
    @JvmField val TYPE_3: ContinuationInterceptor.Key = ContinuationInterceptor.Key

    /** Compose's never-equal mutation policy. */
    @JvmField val TYPE_10: SnapshotMutationPolicy<Any?> = neverEqualPolicy()
    /**
     * This is the same object as TYPE_10, not a second policy. Under it, a state write always
     * counts as a change, even when the new value equals the old.
     */
    @JvmField val NEVER_EQUAL_POLICY: SnapshotMutationPolicy<Any?> = TYPE_10

    /** Material 3's content padding of a button. */
    @JvmField val defaultPadding: PaddingValues = ButtonDefaults.ContentPadding

    /** Row's measure policy for the arrangement and vertical alignment. */
    @JvmStatic
    fun a(arrangement: Any?, alignment: Any?, composer: Composer?, changed: Int): MeasurePolicy =
        ColumnLayouts.a(arrangement, alignment, composer, changed)

    /** Box's measure policy for the content alignment. */
    @JvmStatic
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        LayoutHelper.measurePolicy(alignment, propagateMinConstraints)

    /**
     * Material 3's button colors from packed colors; a colour the caller leaves at 0 (its
     * default) is the theme's own.
     */
    @JvmStatic
    @Composable
    fun buttonColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long): ButtonColors =
        ButtonDefaults.buttonColors(
            containerColor = packed(containerColor),
            contentColor = packed(contentColor),
            disabledContainerColor = packed(disabledContainerColor),
            disabledContentColor = packed(disabledContentColor),
        )

    /**
     * 0L maps to Color.Unspecified. Any other long keeps its bits through toULong and is read as a
     * packed Color, so -1L becomes the ULong with all 64 bits set. A colour whose packed form is 0
     * therefore always arrives as Unspecified.
     */
    private fun packed(value: Long): Color = if (value == 0L) Color.Unspecified else Color(value.toULong())
}
