/*
 * Round-trips an IPP request through IppMessageBuilder and IppParser, and checks how the parser
 * treats messages that are cut short.
 */
package com.norvilor.photobooth.data.printer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class IppWireFormatTest {
    @Test
    fun requestBuiltForThePrinterParsesBackWithItsAttributeSets() {
        val request = IppMessageBuilder.buildRequest(0x000b) {
            operationAttr(0x47, "attributes-charset", "utf-8")
            // A list is written as one attribute with several values, and values() returns them
            // all in order.
            operationAttr(0x44, "requested-attributes", listOf("media-supported", "printer-state"))
        }
        val parsed = IppParser.parse(request)
        assertTrue(parsed.protocolValid)
        // The parser reads the header's two code bytes as statusCode, so a request's operation id
        // comes back in that field.
        assertEquals(0x000b, parsed.statusCode)
        assertEquals("utf-8", parsed.attributes.first("attributes-charset"))
        assertEquals(listOf("media-supported", "printer-state"), parsed.attributes.values("requested-attributes"))
    }

    @Test
    fun truncatedMessageIsNotValid() {
        // Without the end tag the message stops after its last attribute, and the parser marks it
        // invalid.
        val request = IppMessageBuilder.buildRequest(0x000b, includeEndTag = false) {
            operationAttr(0x47, "attributes-charset", "utf-8")
        }
        assertFalse(IppParser.parse(request).protocolValid)
        // A three-byte message is too short to hold a header, and the parser reports it with
        // status code 0x0500.
        assertEquals(0x0500, IppParser.parse(byteArrayOf(2, 0, 0)).statusCode)
    }
}
