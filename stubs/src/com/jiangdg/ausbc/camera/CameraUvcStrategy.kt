// Stand-in for the AUSBC (AndroidUSBCamera) library's UVC camera strategy, which sets the camera's
// picture controls through the native libuvc; neither is served by a registry this build reaches.
// The stand-in camera keeps each control's value as it was last set and reports every control as
// supported. Only the members the app calls.
package com.jiangdg.ausbc.camera

import android.hardware.usb.UsbDevice

class CameraUvcStrategy(val currentDevice: UsbDevice?) {
    private val controls = HashMap<String, Int>()
    private var autoWhiteBalance = true

    @Volatile
    var registered = true
        private set

    /** Support for brightness, contrast, saturation, sharpness, gain, white balance and auto white balance. */
    fun checkSupportFlags(): BooleanArray = BooleanArray(7) { true }

    fun setBrightness(value: Int) = set("brightness", value)
    fun setContrast(value: Int) = set("contrast", value)
    fun setSaturation(value: Int) = set("saturation", value)
    fun setSharpness(value: Int) = set("sharpness", value)
    fun setGain(value: Int) = set("gain", value)
    fun setWhiteBalance(value: Int) = set("whiteBalance", value)

    fun setAutoWhiteBalance(enabled: Boolean) {
        autoWhiteBalance = enabled
    }

    /**
     * A control that was never set reads as null here, where the library reads the camera's
     * current value.
     */
    fun getBrightness(): Int? = controls["brightness"]
    fun getContrast(): Int? = controls["contrast"]
    fun getSaturation(): Int? = controls["saturation"]
    fun getSharpness(): Int? = controls["sharpness"]
    fun getGain(): Int? = controls["gain"]
    fun getWhiteBalance(): Int? = controls["whiteBalance"]
    fun getAutoWhiteBalance(): Boolean = autoWhiteBalance

    /** Lets go of the USB device monitor; the strategy takes no further calls. */
    fun unRegister() {
        registered = false
    }

    private fun set(name: String, value: Int) {
        synchronized(controls) { controls[name] = value }
    }
}
