package unnamed

/**
 * How much detail a live photo's frames keep, declared lowest first: a memory budget only
 * downgrades to a quality of lower ordinal than the one requested (MEDIUM is the default).
 */
enum class VideoQuality { DISABLED, LOW, MEDIUM, HIGH }

/** What starting a live photo capture gave: started, skipped, or started at a lower quality ([QualityDowngraded]). */
abstract class QualityEvent
