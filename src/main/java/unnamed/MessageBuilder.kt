/*
 * Holds the repeated steps of data-class hashCode and toString; the toString helpers append to the
 * caller's StringBuilder, and the closing ones return the finished string.
 */
package unnamed

/** R8-outlined hash and toString steps of the app's data classes. */
object MessageBuilder {
    // One data-class hashCode step for a List field: (list + hash) * factor.
    @JvmStatic
    fun hashList(list: List<*>, hash: Int, factor: Int): Int = (list.hashCode() + hash) * factor

    // Appends two Int fields, each followed by the next field's label.
    @JvmStatic
    fun appendIntPair(first: Int, second: Int, label: String, nextLabel: String, sb: StringBuilder) {
        // Each label is written after its value, so 1, 2, ", b=" and ", c=" append "1, b=2, c=".
        sb.append(first)
        sb.append(label)
        sb.append(second)
        sb.append(nextLabel)
    }

    // Appends the last field and the closing text and gives the built string.
    @JvmStatic
    fun appendClosing(sb: StringBuilder, value: Any?, closing: String): String {
        // A null value appears as "null".
        sb.append(value)
        sb.append(closing)
        return sb.toString()
    }

    // Appends the last field and the closing text and gives the built string.
    @JvmStatic
    fun appendAndBuild(sb: StringBuilder, value: Any?, suffix: String): String {
        sb.append(value)
        sb.append(suffix)
        return sb.toString()
    }
}
