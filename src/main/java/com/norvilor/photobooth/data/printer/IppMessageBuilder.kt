/*
 * Encodes IPP requests as bytes. buildRequest writes the version, operation code and request id,
 * runs the caller's populate block on a new builder, then optionally the end-of-attributes tag.
 * Each attribute method opens its group through beginGroup, which writes a group tag only when the
 * group changes, so attributes of one group should be written consecutively. writeJobTemplate
 * picks either a plain media keyword or a media-col collection. Numbers are big-endian, and names
 * and values carry two-byte length prefixes.
 */
package com.norvilor.photobooth.data.printer

import java.io.ByteArrayOutputStream

/**
 * Encodes IPP requests in the binary IPP wire format.
 */
class IppMessageBuilder private constructor(private val out: ByteArrayOutputStream = ByteArrayOutputStream()) {
    /**
     * Starts null, so the first attribute always writes its group tag.
     */
    private var currentGroup: Int? = null

    /** Writes a multi-valued attribute into the operation attributes group */
    fun operationAttr(valueTag: Int, name: String, values: List<String>) {
        // 0x01 is the operation-attributes group tag.
        beginGroup(0x01)
        writeAttrSet(valueTag, name, values)
    }

    fun operationAttr(valueTag: Int, name: String, value: String) {
        beginGroup(0x01)
        writeAttr(valueTag, name, value)
    }

    fun jobAttr(valueTag: Int, name: String, value: String) {
        // 0x02 is the job-attributes group tag.
        beginGroup(0x02)
        writeAttr(valueTag, name, value)
    }

    fun jobAttr(valueTag: Int, name: String, value: Int) {
        beginGroup(0x02)
        writeByte(valueTag)
        writeShort(name.length)
        out.write(name.toByteArray(Charsets.UTF_8))
        // For example, jobAttr(0x23, "print-quality", 5) writes 23, 00 0D, the 13 name bytes, 00
        // 04, then 00 00 00 05.
        writeShort(4)
        writeInt(value)
    }

    private fun beginGroup(groupTag: Int) {
        // For example, operation, job, job writes 0x01 once and 0x02 once, but a later operation
        // attribute writes 0x01 again.
        if (currentGroup != groupTag) {
            writeByte(groupTag)
            currentGroup = groupTag
        }
    }

    private fun writeAttr(valueTag: Int, name: String, value: String) {
        val nameBytes = name.toByteArray(Charsets.UTF_8)
        val valueBytes = value.toByteArray(Charsets.UTF_8)
        writeByte(valueTag)
        writeShort(nameBytes.size)
        out.write(nameBytes)
        writeShort(valueBytes.size)
        out.write(valueBytes)
    }

    /**
     * An empty list writes nothing, though beginGroup has already written the group tag.
     */
    private fun writeAttrSet(valueTag: Int, name: String, values: List<String>) {
        // Additional values of a set repeat the value tag with an empty name
        values.forEachIndexed { index, value ->
            writeAttr(valueTag, if (index == 0) name else "", value)
        }
    }

    private fun writeInt(value: Int) {
        // Most significant byte first, so 0x01020304 becomes 01 02 03 04.
        out.write(value ushr 24 and 0xff)
        out.write(value ushr 16 and 0xff)
        out.write(value ushr 8 and 0xff)
        out.write(value and 0xff)
    }

    private fun writeShort(value: Int) {
        // Only the low 16 bits are written.
        out.write(value ushr 8 and 0xff)
        out.write(value and 0xff)
    }

    private fun writeByte(value: Int) {
        out.write(value and 0xff)
    }

    /** Writes an integer value of a collection member */
    private fun writeMemberInt(value: Int) {
        // Member values carry an empty name; the preceding memberAttrName names them
        writeByte(0x21) // integer
        writeShort(0)
        writeShort(4)
        writeInt(value)
    }

    private fun writeMemberKeyword(value: String) {
        writeByte(0x44) // keyword
        writeShort(0)
        val valueBytes = value.toByteArray(Charsets.UTF_8)
        writeShort(valueBytes.size)
        out.write(valueBytes)
    }

    private fun writeMemberName(name: String) {
        writeByte(0x4a) // memName
        writeShort(0)
        val bytes = name.toByteArray(Charsets.UTF_8)
        writeShort(bytes.size)
        out.write(bytes)
    }

    /** Writes the job template attributes; media-col replaces media when both dimensions are set */
    fun writeJobTemplate(jobAttributes: EpsonIppJobAttributes) {
        val mediaColWidth = jobAttributes.mediaColWidth
        val mediaColHeight = jobAttributes.mediaColHeight
        // The media keyword is written only when either media-col dimension is missing.
        if (mediaColWidth == null || mediaColHeight == null) {
            jobAttributes.media?.let { jobAttr(0x44, "media", it) }
        }
        jobAttributes.printQuality?.let { jobAttr(0x23, "print-quality", it.toInt()) }
        jobAttributes.colorMode?.let { jobAttr(0x44, "print-color-mode", it) }
        jobAttributes.printScaling?.let { jobAttr(0x44, "print-scaling", it) }
        // media-col is written last, so it stays in the job group after the other job attributes.
        if (mediaColWidth != null && mediaColHeight != null) {
            writeMediaCollection(
                mediaColWidth,
                mediaColHeight,
                jobAttributes.mediaType,
                jobAttributes.mediaSource,
                jobAttributes.mediaColZeroMargins
            )
        }
    }

    /**
     * Writes a media-col collection into the job attributes group, with the media size and
     * optionally media type, media source and zero margins.
     */
    fun writeMediaCollection(
        widthHundredthsMm: Int,
        heightHundredthsMm: Int,
        mediaType: String? = null,
        mediaSource: String? = null,
        zeroMargins: Boolean = true,
    ) {
        beginGroup(0x02)
        writeByte(0x34) // begCollection
        // 9 is the byte length of "media-col".
        writeShort(9)
        out.write("media-col".toByteArray(Charsets.UTF_8))
        // A begCollection attribute has an empty value.
        writeShort(0)

        writeMemberName("media-size")
        // The media-size member is itself a nested collection with an empty name and value.
        writeByte(0x34)
        writeShort(0)
        writeShort(0)
        writeMemberName("x-dimension")
        writeMemberInt(widthHundredthsMm)
        writeMemberName("y-dimension")
        writeMemberInt(heightHundredthsMm)
        // 0x37 is endCollection, closing media-size before the remaining members.
        writeByte(0x37)
        writeShort(0)
        writeShort(0)
        if (mediaType != null) {
            writeMemberName("media-type")
            writeMemberKeyword(mediaType)
        }
        if (mediaSource != null) {
            writeMemberName("media-source")
            writeMemberKeyword(mediaSource)
        }
        // Each of the four margins is written as 0 when zeroMargins is true, which is the default.
        if (zeroMargins) {
            writeMemberName("media-top-margin")
            writeMemberInt(0)
            writeMemberName("media-bottom-margin")
            writeMemberInt(0)
            writeMemberName("media-left-margin")
            writeMemberInt(0)
            writeMemberName("media-right-margin")
            writeMemberInt(0)
        }
        // This endCollection closes the outer media-col.
        writeByte(0x37)
        writeShort(0)
        writeShort(0)
    }

    companion object {
        /**
         * Shared by every builder and incremented once per buildRequest, so ids go 1, 2, 3 across
         * requests.
         */
        private var nextRequestId = 1

        /** Builds an IPP request for the operation with a fresh request-id */
        fun buildRequest(
            operation: Int,
            includeEndTag: Boolean = true,
            populate: IppMessageBuilder.() -> Unit
        ): ByteArray {
            // The constructor is private, so buildRequest is the only way to get a builder.
            val builder = IppMessageBuilder()
            builder.writeByte(0x02) // version major
            builder.writeByte(0x00) // version minor
            builder.writeShort(operation)
            builder.writeInt(nextRequestId++)
            builder.populate()
            // With includeEndTag false, the returned bytes end without the 0x03 tag.
            if (includeEndTag) builder.writeByte(0x03) // end-of-attributes
            return builder.out.toByteArray()
        }
    }
}
