/*
 * Hands one USB device and its id to the owner's handler as a suspend lambda over a
 * CoroutineScope. The scope is unused, and both variants call the same handler.
 */
package unnamed

import android.hardware.usb.UsbDevice
import kotlinx.coroutines.CoroutineScope

class UsbDeviceCoroutine(
    private val owner: DslrCameraSource,
    private val device: UsbDevice,
    private val deviceId: Int,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (variant) {
            0 -> owner.handleUsbDevice(device, deviceId)
            else -> owner.handleUsbDevice(device, deviceId)
        }
    }
}
