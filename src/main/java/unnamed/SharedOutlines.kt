package unnamed

/** Pieces of the data classes' generated toString that R8 outlined. */
object SharedOutlines {
    /** A builder holding "[prefix][first][middle][second][suffix]", for the caller to go on. */
    @JvmStatic
    fun startBuilder(prefix: String, first: Int, middle: String, second: String?, suffix: String): StringBuilder =
        StringBuilder().append(prefix).append(first).append(middle).append(second).append(suffix)
}
