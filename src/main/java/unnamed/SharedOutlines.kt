package unnamed

/** Pieces of the data classes' generated toString that R8 outlined. */
object SharedOutlines {
    /** A builder holding "[prefix][first][middle][second][suffix]", for the caller to go on. */
    @JvmStatic
    fun startBuilder(prefix: String, first: Int, middle: String, second: String?, suffix: String): StringBuilder =
        StringBuilder().append(prefix).append(first).append(middle).append(second).append(suffix)

    /** Adds [value]'s hash to [hash], then multiplies by [factor] (a data class's Int field). */
    @JvmStatic
    fun mixInt(value: Int, hash: Int, factor: Int): Int = (hash + Integer.hashCode(value)) * factor
}
