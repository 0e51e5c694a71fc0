/*
 * Small shared helpers: a pair whose two values are plain fields, a comparator whose ordering is
 * picked by an integer id fixed at construction, builders for message and size text, and functions
 * that only throw standard exceptions. The throwing functions return Nothing, so a caller can
 * place them where a value is expected.
 */
package unnamed

/** A pair with its two values as fields (kotlin.Pair as R8 left it). */
data class ValuePair<A, B>(@JvmField val first: A, @JvmField val second: B)

/** The app's merged comparator lambdas, one body per [id]. */
class ComparatorFactory(private val id: Int) : Comparator<Any?> {
    /**
     * Id 15 compares b to a so larger filled values sort first, e.g. 900 before 400; id 16 sorts
     * by ascending index; any other id, or an element of another type, throws on the first
     * comparison.
     */
    override fun compare(a: Any?, b: Any?): Int = when (id) {
        // ChromaMatcher's greedy pairing: the largest chroma region claims its nearest slot first.
        15 -> (b as ChromaComponent).filled.compareTo((a as ChromaComponent).filled)
        // ChromaMatcher's detected windows, back in slot order.
        16 -> (a as GuideSlot).index.compareTo((b as GuideSlot).index)
        else -> throw IllegalArgumentException("comparator $id")
    }
}

/** Outlined message texts: a label, a number and more text. */
object Break {
    /** "expected 6 chroma regions, found 4": [prefix], [expected], [middle], [found]. */
    @JvmStatic
    fun formatCounts(prefix: String, expected: Int, found: Int, middle: String): String = "$prefix$expected$middle$found"

    /** "chroma drifted 230px from the guide". */
    @JvmStatic
    fun formatAmount(amount: Int, prefix: String, suffix: String): String = "$prefix$amount$suffix"

    /** "at index 3". */
    @JvmStatic
    fun formatIndex(index: Int, prefix: String): String = "$prefix$index"
}

/** Appends "[width][separator][height][suffix]" to [builder] and returns the whole text. */
object DimensionText {
    /**
     * The builder is changed in place and its whole content is returned, e.g. one already holding
     * "size " gives "size 1200x1800px" for 1200, 1800, "x" and "px".
     */
    @JvmStatic
    fun append(width: Int, height: Int, separator: String, suffix: String, builder: StringBuilder): String =
        builder.append(width).append(separator).append(height).append(suffix).toString()
}

/** kotlin's require(...) failure. */
object ArgumentErrors {
    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}

/** kotlin's first()/maxOf() on an empty collection. */
object IterationErrors {
    @JvmStatic
    fun noSuchElement(): Nothing = throw NoSuchElementException("Collection is empty.")
}

/** kotlin's requireNoNulls-style null report. */
object NullChecks {
    @JvmStatic
    fun reportNull(message: String): Nothing = throw NullPointerException(message)
}
