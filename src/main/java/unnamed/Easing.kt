/*
 * Supplies single steps of a data class hashCode and toString. For example, combineBoolean(3, 31,
 * true) adds true's hash 1231 to 3 and gives 1234 * 31 = 38254.
 */
package unnamed

/** R8-outlined hash and toString steps of the app's data classes. */
object Easing {
    // One data-class hashCode step for a Boolean field: (hash + field) * factor.
    @JvmStatic
    fun combineBoolean(hash: Int, factor: Int, value: Boolean): Int = (hash + value.hashCode()) * factor

    // Appends a Long field between its label and the next field's label.
    @JvmStatic
    fun appendLongField(sb: StringBuilder, label: String, value: Long, nextLabel: String) {
        sb.append(label)
        sb.append(value)
        sb.append(nextLabel)
    }
}
