package unnamed

/** R8-outlined string building helpers. */
object Interpolator2 {
    // Appends the flag and the suffix and gives the built string.
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Boolean, suffix: String): String =
        builder.append(value).append(suffix).toString()

    // One data-class hashCode step for a Long field: (hash + field) * factor.
    @JvmStatic
    fun combineLong(hash: Int, factor: Int, value: Long): Int = (hash + value.hashCode()) * factor
}
