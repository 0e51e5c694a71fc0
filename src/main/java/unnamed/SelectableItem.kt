package unnamed

import kotlinx.coroutines.sync.Semaphore

/** The storage client's request limiter (kotlinx's semaphore, renamed `SelectableItem` in the first commit's copy). */
fun SelectableItem(permits: Int): Semaphore = Semaphore(permits)
