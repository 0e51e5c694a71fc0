package com.norvilor.photobooth.data.printer.thermal

/**
 * Bluetooth bond states that matter for printing, independent of
 * android.bluetooth.BluetoothDevice.BOND_* constants.
 */
enum class ThermalBluetoothBondState {
    BONDED,
    BONDING,
    NOT_BONDED,
    UNKNOWN,
}
