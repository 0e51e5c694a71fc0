package unnamed

/** The account has no free device slot for this install (ParsedErrorException keeps the limit it names). */
typealias DeviceLimitExceededException = ParsedErrorException
