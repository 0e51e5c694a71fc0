package unnamed

class PhotoSourceRouter(
    private val useCache: Boolean,
    private val sourceIndex: Int,
    private val jpegStartIndex: Int,
    private val jpegLoader: r26,
    private val rawLoader: r26,
) {
    /**
     * Does nothing when [useCache] is set. Otherwise indexes below [jpegStartIndex] go to
     * [jpegLoader]; the rest go to [rawLoader], offset by [jpegStartIndex].
     */
    suspend operator fun invoke() {
        // When useCache is set neither loader is called.
        if (useCache) return
        if (sourceIndex < jpegStartIndex) {
            jpegLoader.f(sourceIndex, 0)
        } else {
            // With jpegStartIndex 3, source index 5 becomes raw index 2; the second argument is
            // always 0.
            rawLoader.f(sourceIndex - jpegStartIndex, 0)
        }
    }
}
