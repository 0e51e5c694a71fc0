package unnamed

/** Steps of the data classes' generated hashCode that R8 outlined. */
object HashCodes {
    /** Adds [value]'s hash (0 for null) to [hash], then multiplies by [factor]. */
    @JvmStatic
    fun mixString(hash: Int, factor: Int, value: String?): Int = (hash + (value?.hashCode() ?: 0)) * factor

    /** [mixString], as EventConflictResolution's hashCode calls it. */
    @JvmStatic
    fun combine(hash: Int, factor: Int, value: String?): Int = mixString(hash, factor, value)
}
