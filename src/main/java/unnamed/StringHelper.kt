/*
 * The four parts are joined with no separator between them.
 */
package unnamed

/** Joins four parts into one string; a null part reads "null". */
object StringHelper {
    @JvmStatic
    fun concat(a: String?, b: String?, c: String?, d: String?): String = "$a$b$c$d"
}
