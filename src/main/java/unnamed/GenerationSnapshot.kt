package unnamed

/** Who a refresh was started for, and in which cache generation. */
data class GenerationSnapshot(val userId: String, val generation: Int)
