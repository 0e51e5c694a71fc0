package unnamed

/** Signing in worked but the device could not be registered for the account. */
class DeviceRegistrationException(message: String, cause: Throwable) : Exception(message, cause)
