/*
 * Parses .cube text line by line into a CubeLut. Keyword lines set the title, the table sizes and
 * the input domains, and every other non-empty line must hold three finite numbers, which are
 * appended to one flat list. After reading, the sizes, row count and domains are checked. The list
 * is then split into an input table and an output table, 1D values first, and a table is null when
 * its size is absent.
 */
package unnamed

import java.io.BufferedReader
import java.io.Reader

/**
 * Reads an Adobe/Resolve .cube file: TITLE, LUT_1D_SIZE and/or LUT_3D_SIZE (2 to 256), DOMAIN_MIN /
 * DOMAIN_MAX or LUT_1D_INPUT_RANGE / LUT_3D_INPUT_RANGE, then the 1D rows followed by the 3D rows
 * (red varying fastest), three numbers each. Comments start with '#'. Anything malformed throws
 * IllegalArgumentException.
 */
object CubeLutParser {
    @JvmStatic
    fun parse(reader: Reader): CubeLut {
        var title = ""
        var size1d = 0
        var size3d = 0
        val min1d = floatArrayOf(0f, 0f, 0f)
        val max1d = floatArrayOf(1f, 1f, 1f)
        val min3d = floatArrayOf(0f, 0f, 0f)
        val max3d = floatArrayOf(1f, 1f, 1f)
        val rows = ArrayList<Float>()
        // Keywords may come in any order, even after data rows, because only the final counts are
        // checked; a repeated keyword keeps its last value.
        BufferedReader(reader).lineSequence().forEach { raw ->
            val line = raw.substringBefore('#').trim()
            // Everything from the first '#' has already been cut, even inside a quoted title, so
            // blank and comment-only lines stop here.
            if (line.isEmpty()) return@forEach
            // Fields split on any run of whitespace, and the keyword match ignores case. TITLE
            // takes the raw text after the first space, so inner spaces survive.
            val parts = line.split(Regex("\\s+"))
            when (parts[0].uppercase()) {
                "TITLE" -> title = line.substringAfter(' ').trim().trim('"')
                "LUT_1D_SIZE" -> size1d = parseSize(parts)
                "LUT_3D_SIZE" -> size3d = parseSize(parts)
                "DOMAIN_MIN" -> triple(parts).also { it.copyInto(min1d); it.copyInto(min3d) }
                "DOMAIN_MAX" -> triple(parts).also { it.copyInto(max1d); it.copyInto(max3d) }
                "LUT_1D_INPUT_RANGE" -> range(parts).also { min1d.fill(it.first); max1d.fill(it.second) }
                "LUT_3D_INPUT_RANGE" -> range(parts).also { min3d.fill(it.first); max3d.fill(it.second) }
                else -> {
                    // Prepending an empty string puts a data line into triple's keyword-line
                    // shape, so "0.1 0.2 0.3" is checked for exactly three finite numbers. An
                    // unknown keyword line fails here as a bad number.
                    val values = triple(listOf("") + parts)
                    values.forEach { rows.add(it) }
                }
            }
        }
        // At least one table is required, so a file with data rows but no size line fails here.
        require(size1d > 0 || size3d > 0) { "LUT size missing" }
        val count1d = size1d * 3
        // For example, LUT_3D_SIZE 33 needs 33*33*33 = 35937 rows, or 107811 floats; even the
        // maximum of 256 gives 50331648 floats, which still fits in an Int.
        val count3d = size3d * size3d * size3d * 3
        require(rows.size == count1d + count3d) { "Expected ${(count1d + count3d) / 3} LUT rows, found ${rows.size / 3}" }
        for (i in 0..2) {
            // Each channel's max must exceed its min, even for an absent table, so a reversed or
            // zero-width domain is rejected, and NaN fails because comparisons with it are false.
            require(max1d[i] > min1d[i] && max3d[i] > min3d[i]) { "LUT domain is empty" }
        }
        val values = rows.toFloatArray()
        // copyOfRange gives each table its own array: the first count1d floats go to the 1D table
        // and the rest to the 3D table.
        val input = if (size1d > 0) CubeLutTable(size1d, min1d, max1d, values.copyOfRange(0, count1d)) else null
        val output = if (size3d > 0) CubeLutTable(size3d, min3d, max3d, values.copyOfRange(count1d, values.size)) else null
        return CubeLut(title, input, output)
    }

    private fun parseSize(parts: List<String>): Int {
        val size = parts.getOrNull(1)?.toIntOrNull()
        // Sizes of 1, sizes over 256 and non-integers are rejected; tokens after the size are
        // ignored.
        require(size != null && size in 2..256) { "Bad LUT size: ${parts.joinToString(" ")}" }
        return size
    }

    private fun triple(parts: List<String>): FloatArray {
        require(parts.size == 4) { "Expected three numbers: ${parts.drop(1).joinToString(" ")}" }
        return FloatArray(3) { i ->
            val v = parts[i + 1].toFloatOrNull()
            require(v != null && v.isFinite()) { "Bad LUT number: ${parts[i + 1]}" }
            v
        }
    }

    /**
     * Each bound only has to parse as a float here; the domain check in parse then enforces the
     * order.
     */
    private fun range(parts: List<String>): Pair<Float, Float> {
        require(parts.size == 3) { "Expected a range: ${parts.joinToString(" ")}" }
        val lo = parts[1].toFloatOrNull()
        val hi = parts[2].toFloatOrNull()
        require(lo != null && hi != null) { "Bad LUT range: ${parts.joinToString(" ")}" }
        return lo to hi
    }
}
