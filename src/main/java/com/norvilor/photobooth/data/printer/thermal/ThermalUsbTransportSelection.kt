/*
 * Names the interface and endpoints chosen for printing; the status input endpoint is optional.
 */
package com.norvilor.photobooth.data.printer.thermal

data class ThermalUsbTransportSelection(
    val interfaceIndex: Int,
    val interfaceId: Int,
    val outputEndpointAddress: Int,
    val statusInputEndpointAddress: Int?
)
