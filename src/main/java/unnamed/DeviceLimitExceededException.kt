package unnamed

/** The account has no free device slot for this install. */
class DeviceLimitExceededException(message: String) : Exception(message)
