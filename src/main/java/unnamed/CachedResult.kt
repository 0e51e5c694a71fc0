package unnamed

/** A finished refresh: its outcome, when it completed (epoch ms) and the generation it began in. */
data class CachedResult(
    val result: SyncResult4,
    val completedAtMs: Long,
    val generation: Long,
)
