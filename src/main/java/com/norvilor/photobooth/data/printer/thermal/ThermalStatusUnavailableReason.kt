package com.norvilor.photobooth.data.printer.thermal

/**
 * Why the status read channel cannot be opened.
 */
enum class ThermalStatusUnavailableReason {
    /** USB: the device is not attached. */
    DEVICE_NOT_ATTACHED,

    /** USB: more than one device matches and none could be picked uniquely. */
    USB_IDENTITY_AMBIGUOUS,

    /** USB: permission to use the device is missing. */
    USB_PERMISSION_MISSING,

    /** USB: no input endpoint is available for reading. */
    NO_INPUT_ENDPOINT,

    /** Bluetooth: the required permission is missing. */
    BLUETOOTH_PERMISSION_MISSING,

    /** Bluetooth: the adapter is turned off. */
    BLUETOOTH_DISABLED,

    /** Bluetooth: the printer is not bonded. */
    NOT_BONDED,

    /** Opening the transport failed. */
    TRANSPORT_OPEN_FAILED,

    /** The read channel was already closed. */
    STATUS_CHANNEL_CLOSED,

    /** The transport type has no endpoint to read status from. */
    UNSUPPORTED_ENDPOINT
}
