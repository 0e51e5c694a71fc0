package unnamed

/**
 * The admin PIN could not be read or saved; [status] says how, and [retryAfterSeconds] is the
 * server's lock delay when the PIN is locked.
 */
class PinSaveException(val status: PinStatus, val retryAfterSeconds: Int?) : Exception(status.name)
