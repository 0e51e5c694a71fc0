/*
 * Each function wraps its Long argument in an Offset, works on x and y as floats, and packs the
 * result again, so results stay in the same packed form that the callers pass in.
 */
@file:JvmName("y57")

package unnamed

import androidx.compose.ui.geometry.Offset

/*
 * Compose geometry offset arithmetic (androidx.compose.ui.geometry.Offset: copy, plus, times) on
 * packed offsets (x in the high, y in the low 32 bits), under the name the app's Java scroll and
 * drag code calls. They are top-level functions of this file, so that the name stays free for the
 * Offset type itself in Kotlin. In copy, a set bit 1 of the defaults flags keeps the offset's x,
 * bit 2 its y; the other coordinate takes the value.
 */

@JvmName("a")
fun y57Copy(value: Float, defaults: Int, offset: Long): Long {
    val source = Offset(offset)
    // Example: defaults 1 with value 5 on offset (2, 3) gives (2, 5). Defaults 3 returns the
    // offset unchanged, and defaults 0 gives (5, 5).
    val x = if (defaults and 1 != 0) source.x else value
    val y = if (defaults and 2 != 0) source.y else value
    return Offset(x, y).packedValue
}

@JvmName("g")
fun y57Plus(first: Long, second: Long): Long = (Offset(first) + Offset(second)).packedValue

@JvmName("h")
fun y57Times(operand: Float, offset: Long): Long = (Offset(offset) * operand).packedValue
