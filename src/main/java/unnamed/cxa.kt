/*
 * Answers questions about Compose text ranges carried as packed Longs, unpacking a TextRange for
 * each query.
 */
package unnamed

import androidx.compose.ui.text.TextRange

/**
 * Compose text ranges (androidx.compose.ui.text.TextRange, packed as start in the high and end in
 * the low 32 bits of a Long) under the name the app's text code reads them by: the empty range
 * (TextRange.Zero), whether a range is collapsed, its min and max, and the class's stability flag,
 * which its callers read only to load the class.
 */
object cxa {
    @JvmField val b: Long = pack(TextRange.Zero)
    @JvmField val c: Int = 0

    @JvmStatic fun d(range: Long): Boolean = unpack(range).collapsed
    /**
     * min and max put the ends in order, so a backward selection with start 7 and end 3 gives min
     * 3 and max 7.
     */
    @JvmStatic fun f(range: Long): Int = unpack(range).max
    @JvmStatic fun g(range: Long): Int = unpack(range).min

    private fun unpack(range: Long): TextRange = TextRange((range ushr 32).toInt(), range.toInt())
    /**
     * The mask keeps the end's sign bits out of the start half.
     */
    private fun pack(range: TextRange): Long = (range.start.toLong() shl 32) or (range.end.toLong() and 0xFFFFFFFFL)
}
