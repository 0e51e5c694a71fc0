/*
 * Returns the StringBuilder itself, so callers can keep appending before calling toString.
 */
package unnamed

/** An outlined string template: join(3, "Imported ", 5, "/", " into ") holds "Imported 3/5 into ". */
object TextBuilder {
    @JvmStatic
    fun join(first: Int, prefix: String, second: Int, separator: String, suffix: String): StringBuilder =
        StringBuilder(prefix).append(first).append(separator).append(second).append(suffix)
}
