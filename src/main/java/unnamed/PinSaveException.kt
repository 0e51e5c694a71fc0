package unnamed

/** The admin PIN could not be read or saved; [status] says how. */
class PinSaveException(val status: PinStatus, cause: Throwable?) : Exception(status.name, cause)
