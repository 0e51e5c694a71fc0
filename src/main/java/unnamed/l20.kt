/*
 * Static wrappers, callable from Java, over stdlib array operations; each result comes straight
 * from the library call.
 */
package unnamed

/**
 * kotlin stdlib array helpers (kotlin.collections.ArraysKt and SetsKt: setOf, filterNotNull,
 * joinToString with its defaults mask, fill, copyOfRange, contentDeepEquals, indices,
 * firstOrNull) under the name the app's callers use.
 */
object l20 {
    @JvmStatic fun <T> c0(elements: Array<out T>): Set<T> = setOf(*elements)

    /**
     * Null elements are dropped into a fresh ArrayList, so an all-null array gives an empty list.
     */
    @JvmStatic fun <T : Any> C(elements: Array<out T?>): ArrayList<T> = elements.filterNotNullTo(ArrayList())

    @JvmStatic fun <T> F(array: Array<out T>): T? = array.firstOrNull()

    @JvmStatic fun G(array: IntArray): IntRange = array.indices

    /**
     * Each set mask bit picks the library default instead of the argument. With mask 1 the
     * separator is ", " and a null separator is never dereferenced, and bit 32 drops the
     * transform. A clear bit paired with a null separator, prefix or postfix throws at the !!.
     */
    @JvmStatic fun N(
        array: Array<out Any?>,
        separator: CharSequence?,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: ((Any?) -> CharSequence)?,
        mask: Int,
    ): String = array.joinToString(
        separator = if (mask and 1 != 0) ", " else separator!!,
        prefix = if (mask and 2 != 0) "" else prefix!!,
        postfix = if (mask and 4 != 0) "" else postfix!!,
        transform = if (mask and 32 != 0) null else transform,
    )

    @JvmStatic fun <T> n(first: Array<out T>?, second: Array<out T>?): Boolean = first.contentDeepEquals(second)

    @JvmStatic fun x(array: ByteArray, fromIndex: Int, toIndex: Int): ByteArray = array.copyOfRange(fromIndex, toIndex)

    /**
     * The range comes first and the array last, unlike fill's own order; toIndex is exclusive.
     */
    @JvmStatic fun <T> z(fromIndex: Int, toIndex: Int, element: T, array: Array<T>) = array.fill(element, fromIndex, toIndex)
}
