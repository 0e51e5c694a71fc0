package com.norvilor.photobooth.data.printer.thermal

/**
 * The result of identifying one specific USB printer instance from a device
 * list. [Ambiguous] means more than one device matched and none could be
 * identified uniquely.
 */
internal sealed interface ThermalUsbIdentityResolution {
    /**
     * index is the position in the records list passed to resolve.
     */
    data class Found(val index: Int) : ThermalUsbIdentityResolution

    data object NotFound : ThermalUsbIdentityResolution

    /**
     * resolve sets matchCount to 2 or more.
     */
    data class Ambiguous(val matchCount: Int) : ThermalUsbIdentityResolution
}
