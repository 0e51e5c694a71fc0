/*
 * Serves one of two roles, chosen by the constructor. Built from a Layout2, it remembers one
 * horizontal position per offset and flag combination. Built from a ScaleContinuation, it adds
 * each continuation result to total. Both roles share total, and each method begins with a cast
 * that throws if the instance was built for the other role.
 */
package unnamed

/**
 * Caches the last computed horizontal position of a text offset, keyed by the
 * offset and the flags it was computed with. Also sums the values returned by
 * a [ScaleContinuation] into [total].
 */
class LineOffsetCache private constructor(
    val source: Any,
    var cachedKey: Int,
    var total: Float,
) {
    suspend fun accumulate(delta: Float) {
        val handler = source as ScaleContinuation
        val floatValue = (handler.invoke(delta) as Number).toFloat()
        total += floatValue
    }

    constructor(source: Layout2) : this(source, -1, 0f)

    fun lineOffset(line: Int, preTransform: Boolean, includePostTransform: Boolean, isPostTransformOffset: Boolean): Float {
        val textLayout = source as Layout2
        var flagBits = 1
        val prior = if (preTransform) {
            val lineIndex = TextUtils2.lineForOffset(textLayout.layout, line, preTransform)
            val lineStart = textLayout.layout.getLineStart(lineIndex)
            val lineEnd = textLayout.getLineEnd(lineIndex)
            line == lineStart || line == lineEnd
        } else {
            false
        }
        // The key is offset*4+flagBits. Offset 5, taken as a primary position not at a line
        // boundary, gives 5*4+1 = 21, and gives 20 at a boundary.
        val synced = line * 4
        if (isPostTransformOffset) {
            if (prior) flagBits = 0
        } else {
            flagBits = if (prior) 2 else 3
        }
        val key = synced + flagBits
        if (cachedKey == key) {
            return total
        }
        val cat = if (isPostTransformOffset) {
            textLayout.getPrimaryHorizontal(line, preTransform)
        } else {
            textLayout.getSecondaryHorizontal(line, preTransform)
        }
        // Only calls with includePostTransform set replace the cached entry. Other calls return
        // the new value and leave the cache unchanged.
        if (includePostTransform) {
            cachedKey = key
            total = cat
        }
        return cat
    }

    constructor(cachedKey: Int, source: ScaleContinuation) : this(source, cachedKey, 0f)
}
