/*
 * Builds filter chip borders and colours. a and b call FilterChipDefaults' composables through
 * method handles found when the object initialises. They pass zero for every value the caller
 * leaves out and set that parameter's defaults bit, so the library substitutes its own value. c
 * instead builds the whole colour set straight from a theme's scheme.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

/**
 * Material 3 filter chip defaults (androidx.compose.material3.FilterChipDefaults: the object,
 * filterChipColors and filterChipBorder) under the name the app's feature chips read them by.
 *
 * [b] gives the chip colours from the call's container, selected container, selected label and
 * label colours; the others take the library's defaults. [a] hands its defaults flags on, with the
 * border widths at their defaults. Java and Kotlin cannot name these two from here (their colour
 * parameters mangle the names, and they are composables called with the app's composer), so they
 * are reached through method handles. [c] is the library's default filter chip colours
 * (FilterChipDefaults' colour-scheme defaults) built from the app's theme colours.
 */
object v04 {
    /**
     * Exposes the library object as a static field so that Java callers can read it directly.
     */
    @JvmField
    val a: FilterChipDefaults = FilterChipDefaults

    /**
     * Bits 6 and 7 are the two width parameters of filterChipBorder, which come after enabled,
     * selected and the four colours.
     */
    private const val BORDER_WIDTHS = 0b11000000
    private const val ALL_COLOURS = 0xFFF
    /**
     * Bits 0, 1, 7 and 9 (643) are container, label, selected container and selected label in
     * filterChipColors' parameter order. ALL_COLOURS without them is 4095 and not 643 = 3452, so
     * the other eight colours take defaults.
     */
    private const val GIVEN_COLOURS = 1 shl 0 or (1 shl 1) or (1 shl 7) or (1 shl 9)

    /**
     * findVirtual makes the receiver the first parameter, so each call passes FilterChipDefaults
     * before the colours; a missing signature throws while v04 initialises.
     */
    private val colors: MethodHandle = MethodHandles.publicLookup().findVirtual(
        FilterChipDefaults::class.java, "filterChipColors-XqyqHi0",
        MethodType.methodType(
            SelectableChipColors::class.java,
            List(12) { Long::class.javaPrimitiveType } + listOf(Composer::class.java) + List(3) { Int::class.javaPrimitiveType },
        ),
    )

    private val border: MethodHandle = MethodHandles.publicLookup().findVirtual(
        FilterChipDefaults::class.java, "filterChipBorder-_7El2pE",
        MethodType.methodType(
            BorderStroke::class.java,
            List(2) { Boolean::class.javaPrimitiveType } + List(4) { Long::class.javaPrimitiveType } +
                List(2) { Float::class.javaPrimitiveType } + listOf(Composer::class.java) + List(2) { Int::class.javaPrimitiveType },
        ),
    )

    /**
     * The caller's defaults gain bits 6 and 7, so a defaults of 0 becomes 192 and the 0f widths
     * are replaced by the library's; changed is 0.
     */
    @JvmStatic
    fun a(
        enabled: Boolean,
        selected: Boolean,
        borderColor: Long,
        selectedBorderColor: Long,
        disabledBorderColor: Long,
        disabledSelectedBorderColor: Long,
        composer: Composer,
        defaults: Int,
    ): BorderStroke = border.invokeWithArguments(
        FilterChipDefaults, enabled, selected, borderColor, selectedBorderColor, disabledBorderColor, disabledSelectedBorderColor,
        0f, 0f, composer, 0, defaults or BORDER_WIDTHS,
    ) as BorderStroke

    /**
     * containerColor, labelColor, selectedContainerColor and selectedLabelColor go to slots 0, 1,
     * 7 and 9, and both changed ints are 0.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(
        unused0: Long,
        unused1: Long,
        containerColor: Long,
        selectedContainerColor: Long,
        selectedLabelColor: Long,
        unused5: Long,
        labelColor: Long,
        unused7: Long,
        composer: Composer,
        defaults: Int,
    ): SelectableChipColors = colors.invokeWithArguments(
        FilterChipDefaults, containerColor, labelColor, 0L, 0L, 0L, 0L, 0L, selectedContainerColor, 0L, selectedLabelColor, 0L, 0L,
        composer, 0, 0, ALL_COLOURS and GIVEN_COLOURS.inv(),
    ) as SelectableChipColors

    /**
     * Needs no composer, so it runs outside composition. Disabled content uses onSurface at 0.38
     * alpha, and the disabled selected container uses onSurface at 0.12.
     */
    @JvmStatic
    fun c(colors: ThemeColors): SelectableChipColors {
        val scheme = colors.scheme
        return SelectableChipColors(
            containerColor = Color.Transparent,
            labelColor = scheme.onSurfaceVariant,
            leadingIconColor = scheme.primary,
            trailingIconColor = scheme.onSurfaceVariant,
            disabledContainerColor = Color.Transparent,
            disabledLabelColor = scheme.onSurface.copy(alpha = 0.38f),
            disabledLeadingIconColor = scheme.onSurface.copy(alpha = 0.38f),
            disabledTrailingIconColor = scheme.onSurface.copy(alpha = 0.38f),
            selectedContainerColor = scheme.secondaryContainer,
            disabledSelectedContainerColor = scheme.onSurface.copy(alpha = 0.12f),
            selectedLabelColor = scheme.onSecondaryContainer,
            selectedLeadingIconColor = scheme.onSecondaryContainer,
            selectedTrailingIconColor = scheme.onSecondaryContainer,
        )
    }
}
