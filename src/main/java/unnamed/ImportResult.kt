package unnamed

/**
 * What a gallery import gives back: the paths that were imported, how many picked items failed,
 * and the reason of the first failure (null when none failed).
 */
data class ImportResult(
    @JvmField val paths: List<String>,
    @JvmField val failedOf: Int,
    @JvmField val error: ImportError?,
)
