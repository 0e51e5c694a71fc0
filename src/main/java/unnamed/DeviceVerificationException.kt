package unnamed

/** Signing in worked but the device could not be registered for the account. */
class DeviceVerificationException(message: String, cause: Throwable) : Exception(message, cause)
