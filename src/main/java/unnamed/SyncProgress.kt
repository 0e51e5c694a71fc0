package unnamed

/** How far the frame sync's downloads are: [done] of [total]. */
data class SyncProgress(val done: Int, val total: Int)
