/*
 * Pairs an address, held as raw bytes, with a network prefix length.
 */
package com.norvilor.photobooth.data.printer

internal data class Ipv4Prefix(val address: ByteArray, val prefixLength: Int)
