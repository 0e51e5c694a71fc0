/*
 * Builds Compose TextUnit values for Java callers. Five helpers turn a number into sp, pack
 * rebuilds a unit from its unit bits, and checkArithmetic rejects an unspecified unit.
 */
package unnamed

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.sp

/**
 * Compose text units under the names the app's composables use (TextUnitUtils.java is the renamed
 * library copy, left out). Java holds a TextUnit as its packed Long: the unit in bits 32-39
 * (1 = sp, 2 = em, 0 = unspecified), the value's float bits below. The int and double forms give sp.
 */
object TextUnitUtils {
    @JvmStatic @JvmName("fromInt") fun fromInt(value: Int): TextUnit = value.sp
    @JvmStatic @JvmName("sp") fun sp(value: Int): TextUnit = value.sp
    @JvmStatic @JvmName("fromDouble") fun fromDouble(value: Double): TextUnit = value.sp
    /**
     * em returns sp units, as c and fromDouble do.
     */
    @JvmStatic @JvmName("em") fun em(value: Double): TextUnit = value.sp
    @JvmStatic @JvmName("c") fun c(value: Double): TextUnit = value.sp

    /** A text unit of this value in the unit the given unit bits name. */
    @JvmStatic
    @JvmName("pack")
    fun pack(value: Float, unitBits: Long): TextUnit = when (unitBits and UNIT_MASK) {
        // Masking drops the value bits, so a whole packed long works. For example, 16.sp packs as
        // 0x141800000, masks to 0x100000000 and gives SP. Bits 0x300000000 give Unspecified, and
        // value is ignored.
        SP -> TextUnit(value, TextUnitType.Sp)
        EM -> TextUnit(value, TextUnitType.Em)
        else -> TextUnit.Unspecified
    }

    /** Fails on an unspecified unit, as the library does before arithmetic on a text unit. */
    @JvmStatic
    fun checkArithmetic(packed: Long) {
        // require throws IllegalArgumentException with this message when the unit bits are zero,
        // as for a bare float such as 0x41800000.
        require(packed and UNIT_MASK != 0L) { "Cannot perform operation for Unspecified type." }
    }

    private const val UNIT_MASK = 0xFF00000000L
    private const val SP = 0x100000000L
    private const val EM = 0x200000000L
}
