package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * A coroutine mutex (the callers' name for kotlinx.coroutines' `Mutex()`); [timestamp] is the time
 * the camera screen's gesture clock restarted when it made a new one.
 */
class CameraLock(val timestamp: Long = 0L) : Mutex by Mutex()
