package unnamed

/** The server's verdict on whether this device may keep working for the signed-in account. */
sealed interface DeviceGuardResult

/** The device is registered and active. */
object DeviceActive : DeviceGuardResult

/** The server refused the device for good ([error] is one of AuthRepository.isDeviceError's codes). */
data class ErrorStatus(val error: String?) : DeviceGuardResult

/** No verdict: the check could not run or the server gave another answer. */
data class DeviceGuardUnconfirmed(val reason: String?) : DeviceGuardResult
