/*
 * Decodes a raw IPP response into a status code and a map from attribute names to lists of text
 * values. parse reads the fixed header, then walks tag, name and value records until the
 * end-of-attributes tag. A shared IntRef cursor is advanced by parseU8, parseU16, parseU32 and
 * parseBytes. decodeValue turns each value into text, and readInt reads from a fixed index without
 * moving the cursor. Input that is too short or has an unsupported version gives status 0x0500, no
 * attributes and protocolValid false.
 */
package com.norvilor.photobooth.data.printer

import kotlin.jvm.internal.Ref.IntRef
import kotlin.math.round
import kotlin.text.Charsets.UTF_8

internal object IppParser {
    fun parse(data: ByteArray): IppResponse {
        // Eight header bytes plus one tag byte are the minimum to parse.
        if (data.size < 9) return IppResponse(0x0500, IppAttributes(emptyMap()), false)
        val offset = IntRef()
        val major = parseU8(data, offset)
        val minor = parseU8(data, offset)
        if (major !in 1..2 || minor !in 0..2) {
            return IppResponse(0x0500, IppAttributes(emptyMap()), false)
        }
        val status = parseU16(data, offset)
        // The four-byte request id is read only to move the cursor past the header.
        parseU32(data, offset)

        val values = mutableMapOf<String, MutableList<String>>()
        var validatedAttributes = false
        var currentName: String? = null

        while (offset.element < data.size) {
            val tag = parseU8(data, offset)
            // Only tag 0x03 sets validatedAttributes. If the data ends early or a record is cut
            // short, the attributes read so far are kept and the flag stays false.
            if (tag == 0x03) {
                validatedAttributes = true
                break
            }
            if (tag in 0x01..0x0f) {
                // A delimiter tag starts a new attribute group.
                currentName = null
                continue
            }
            // Needs room for both two-byte length fields before reading either of them.
            if (offset.element + 4 > data.size) break
            val nameLength = parseU16(data, offset)
            // A zero name length adds another value to the previous attribute. After a group
            // delimiter currentName is null, so such a value is dropped.
            val name = if (nameLength > 0) {
                if (offset.element + nameLength > data.size) break
                String(parseBytes(data, offset, nameLength), UTF_8)
                    .also { currentName = it.ifEmpty { null } }
            } else {
                currentName
            }
            if (offset.element + 2 > data.size) break
            val valueLength = parseU16(data, offset)
            if (offset.element + valueLength > data.size) break
            val value = parseBytes(data, offset, valueLength)
            if (name != null) {
                decodeValue(tag, value)?.let { values.getOrPut(name) { mutableListOf() }.add(it) }
            }
        }
        return IppResponse(status, IppAttributes(values), validatedAttributes)
    }

    // Converts an attribute value to text; unsupported value tags yield null.
    // Resolution units: 3 = dots per inch, 4 = dots per centimetre.
    private fun decodeValue(tag: Int, value: ByteArray): String? = when (tag) {
        // Integer and enum values must be exactly four bytes and are read as signed big-endian.
        0x21, 0x23 -> if (value.size == 4) readInt(value, 0).toString() else null
        0x22 -> value.firstOrNull()?.let { if (it.toInt() == 0) "false" else "true" }
        0x32 ->
            if (value.size == 9) {
                val first = readInt(value, 0)
                val second = readInt(value, 4)
                when (value[8].toInt()) {
                    0x03 -> "${first}x${second}dpi"
                    // Dots per centimetre are converted to dpi: 118 x 118 with unit 4 gives
                    // round(299.72) = 300, so the result is "300x300dpi".
                    0x04 -> "${round(first * 2.54).toInt()}x${round(second * 2.54).toInt()}dpi"
                    else -> null
                }
            } else {
                null
            }
        // Text-like tags are decoded as UTF-8 without further checks.
        0x41, 0x42, 0x44, 0x45, 0x47, 0x48, 0x49 -> value.toString(UTF_8)
        else -> null
    }

    private fun parseU8(data: ByteArray, offset: IntRef): Int = data[offset.element++].toInt() and 0xff

    private fun parseU16(data: ByteArray, offset: IntRef): Int =
        (parseU8(data, offset) shl 8) or parseU8(data, offset)

    private fun parseU32(data: ByteArray, offset: IntRef): Int =
        (parseU16(data, offset) shl 16) or parseU16(data, offset)

    private fun parseBytes(data: ByteArray, offset: IntRef, length: Int): ByteArray =
        data.copyOfRange(offset.element, offset.element + length).also { offset.element += length }

    /**
     * Bytes 00 00 01 2C at the index give 300.
     */
    private fun readInt(value: ByteArray, offset: Int): Int =
        ((value[offset].toInt() and 0xff) shl 24) or
            ((value[offset + 1].toInt() and 0xff) shl 16) or
            ((value[offset + 2].toInt() and 0xff) shl 8) or
            (value[offset + 3].toInt() and 0xff)

}
