/*
 * Gathers the fixed values used to build a print job: page geometry in dots for each paper-size
 * code, integer codes for media, layout, quality, color plane, color mode and print direction, and
 * prebuilt command byte arrays. PAPER_DIMENSIONS is keyed by the PaperSize codes, and each entry
 * can report how far its borderless image reaches past each paper edge. The command arrays are
 * exposed a second time under lowercase names, which the encoder reads.
 */
package com.norvilor.photobooth.data.printer.escpr

import com.norvilor.photobooth.domain.printer.PrintEdgeOverflow

object EscprConstants {
    /**
     * Equals the byte count of PrintQualityCmdHeader, ApfCmdHeader, SizeCmdHeader, JobCmdHeader,
     * EndJob and StartPage below, each of which is exactly ten bytes.
     */
    const val ESCPR_HEADER_LENGTH   = 10
    const val ESCPR_SEND_JPGDATA_LENGTH = 2
    /**
     * Size in bytes of each JPEG chunk.
     */
    const val JPEG_CHUNK_SIZE       = 4096
    /**
     * Standard LPD port, next to the common raw socket printing port 9100.
     */
    const val LPD_PORT              = 515
    const val RAW_PORT              = 9100

    /**
     * All sizes and offsets are in dots at renderDpi; entries that omit it use 360, and only A3
     * and A3NOBI pass 300. In every 360 entry the bordered area is 84 dots smaller than the paper
     * in both width and height.
     */
    data class PaperDimensions(
        val paperWidthDots: Int,
        val paperHeightDots: Int,
        val borderedWidthDots: Int,
        val borderedHeightDots: Int,
        val borderlessOffsetX: Int,
        val borderlessOffsetY: Int,
        val borderlessWidthDots: Int,
        val borderlessHeightDots: Int,
        val renderDpi: Int = 360
    ) {
        /**
         * Left and top overflow come from negative offsets, and right and bottom come from
         * whatever borderless size remains beyond the paper after the left or top share. For A4
         * this gives left 36, top 42, right 3048 - 2976 - 36 = 36, and bottom 4321 - 4209 - 42 =
         * 70. Each side is clamped to zero, so a positive offset or a borderless area smaller than
         * the paper yields 0, never a negative value.
         */
        fun borderlessOverflow(): PrintEdgeOverflow {
            val leftOverflowDots = (-borderlessOffsetX).coerceAtLeast(0)
            val topOverflowDots = (-borderlessOffsetY).coerceAtLeast(0)
            // The left overflow is subtracted because borderless width spans left overflow, paper
            // width and right overflow together; without it the right edge would count the left
            // margin twice.
            val rightOverflowDots =
                (borderlessWidthDots - paperWidthDots - leftOverflowDots).coerceAtLeast(0)
            val bottomOverflowDots =
                (borderlessHeightDots - paperHeightDots - topOverflowDots).coerceAtLeast(0)
            return PrintEdgeOverflow(
                leftOverflowDots,
                topOverflowDots,
                rightOverflowDots,
                bottomOverflowDots
            )
        }
    }

    /**
     * Holds 13 entries; B5, USER_DEFINED and TRIM_4X6 have no dimensions here, so looking them up
     * returns null and callers must handle that. For A3, borderlessOverflow gives 42, 35, 42 and
     * 59.
     */
    val PAPER_DIMENSIONS: Map<Int, PaperDimensions> = mapOf(
        PaperSize.A4       to PaperDimensions(2976, 4209, 2892, 4125, -36, -42, 3048, 4321),
        PaperSize.LETTER   to PaperDimensions(3060, 3960, 2976, 3876, -36, -42, 3132, 4072),
        PaperSize.A5       to PaperDimensions(2098, 2976, 2014, 2892, -36, -42, 2170, 3088),
        PaperSize.A6       to PaperDimensions(1488, 2098, 1404, 2014, -36, -42, 1560, 2210),
        PaperSize.PHOTO_4X6  to PaperDimensions(1440, 2160, 1356, 2076, -36, -42, 1512, 2272),
        PaperSize.PHOTO_5X8  to PaperDimensions(1800, 2880, 1716, 2796, -36, -42, 1872, 2992),
        PaperSize.PHOTO_8X10 to PaperDimensions(2880, 3600, 2796, 3516, -36, -42, 2952, 3712),
        PaperSize.PHOTO_L    to PaperDimensions(1261, 1800, 1177, 1716, -36, -42, 1333, 1912),
        PaperSize.PHOTO_2L   to PaperDimensions(1800, 2522, 1716, 2438, -36, -42, 1872, 2634),
        PaperSize.POSTCARD   to PaperDimensions(1417, 2098, 1333, 2014, -36, -42, 1489, 2210),
        PaperSize.HIVISION   to PaperDimensions(1440, 2560, 1356, 2476, -36, -42, 1512, 2672),
        PaperSize.A3         to PaperDimensions(3507, 4960, 3437, 4890, -42, -35, 3591, 5054, 300),
        PaperSize.A3NOBI     to PaperDimensions(3885, 5704, 3815, 5634, -42, -35, 3969, 5798, 300),
    )

    /**
     * The codes are sparse and not in declaration order, so they cannot be used as array indexes;
     * they serve as keys into PAPER_DIMENSIONS.
     */
    object PaperSize {
        const val A4            = 0
        const val LETTER        = 1
        const val A5            = 3
        const val A6            = 4
        const val B5            = 5
        const val USER_DEFINED  = 99
        const val PHOTO_4X6     = 10
        const val PHOTO_5X8     = 11
        const val TRIM_4X6      = 9
        const val PHOTO_8X10    = 12
        const val PHOTO_L       = 15
        const val POSTCARD      = 16
        const val HIVISION      = 43
        const val PHOTO_2L      = 28
        const val A3            = 62
        const val A3NOBI        = 61
    }

    object MediaType {
        const val PLAIN              = 0
        const val MATTE              = 5
        const val PHOTO              = 6
        const val PREMIUM_GLOSSY     = 11
        const val PREMIUM_SEMIGLOSS  = 12
        const val PREMIUM_LUSTER     = 13
        const val GLOSSY             = 14
        const val ARCHIVAL_MATTE     = 15
        const val COLORLIFE_PHOTO    = 23
        const val ECONOMY_PHOTO      = 24
        const val ULTRA_GLOSSY       = 38
    }

    /**
     * Only FIXED and BORDERLESS relate to the bordered and borderless areas of PaperDimensions.
     */
    object Layout {
        const val FIXED           = 0
        const val BORDERLESS       = 1
        const val DIVIDE_16        = 144
        const val CD_LABEL = 10
    }

    object Quality {
        const val DRAFT   = 0
        const val NORMAL  = 1
        const val HIGH    = 2
    }

    /**
     * Declared out of numeric order: JPEG is 2 and sits between 0 and 1.
     */
    object ColorPlane {
        const val FULLCOLOR_RGB_RASTER = 0
        const val JPEG        = 2
        const val INDEXED_256_RASTER   = 1
        const val PRINTER_COMMAND   = 3
    }

    object ColorMode {
        const val COLOR      = 0
        const val MONOCHROME = 1
        const val SEPIA      = 2
    }

    object PrintDirection {
        const val BIDIRECTIONAL  = 0
        const val UNIDIRECTIONAL = 1
    }

    // ── Raw byte commands ─────────────────────────────────────────────────

    internal val InitPrinter          = byteArrayOf(0x1B, 0x40)
    /**
     * Has no lowercase accessor below, unlike the JPEG variant.
     */
    internal val EscpRMode            = byteArrayOf(0x1B, 0x28, 0x52, 0x06, 0x00, 0x00, 0x45, 0x53, 0x43, 0x50, 0x52)
    /**
     * One byte longer than EscpRMode, and its fourth byte is one higher.
     */
    internal val EscpRModeJpg         = byteArrayOf(0x1B, 0x28, 0x52, 0x07, 0x00, 0x00, 0x45, 0x53, 0x43, 0x50, 0x52, 0x4A)
    internal val EnterRemoteMode      = byteArrayOf(0x1B, 0x28, 0x52, 0x08, 0x00, 0x00, 0x52, 0x45, 0x4D, 0x4F, 0x54, 0x45, 0x31)
    internal val ExitRemoteMode       = byteArrayOf(0x1B, 0x00, 0x00, 0x00)

    internal val RemoteJS             = byteArrayOf(0x4A, 0x53, 0x04, 0x00, 0x00, 0x00, 0x00, 0x00)
    internal val RemoteJE             = byteArrayOf(0x4A, 0x45, 0x01, 0x00, 0x00)
    internal val RemoteJH             = byteArrayOf(0x4A, 0x48, 0x0E, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x45, 0x53, 0x43, 0x50, 0x52, 0x4C, 0x69, 0x62)
    /**
     * Bytes above 0x7F need toByte() because byteArrayOf takes Byte values and the literal 0xFF is
     * an Int outside Byte range; the same applies to the next line.
     */
    internal val RemoteHD             = byteArrayOf(0x48, 0x44, 0x03, 0x00, 0x00, 0x03, 0xFF.toByte())
    internal val RemotePP             = byteArrayOf(0x50, 0x50, 0x03, 0x00, 0x00, 0x01, 0xFF.toByte())
    internal val RemoteTI             = byteArrayOf(0x54, 0x49, 0x08, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00)

    /**
     * Only the ten-byte header is stored here; anything that must follow it is not part of these
     * arrays.
     */
    internal val PrintQualityCmdHeader = byteArrayOf(0x1B, 0x71, 0x09, 0x00, 0x00, 0x00, 0x73, 0x65, 0x74, 0x71)
    internal val ApfCmdHeader          = byteArrayOf(0x1B, 0x61, 0x04, 0x00, 0x00, 0x00, 0x73, 0x65, 0x74, 0x61)
    internal val SizeCmdHeader         = byteArrayOf(0x1B, 0x6A, 0x05, 0x00, 0x00, 0x00, 0x73, 0x65, 0x74, 0x73)
    internal val JobCmdHeader          = byteArrayOf(0x1B, 0x6A, 0x16, 0x00, 0x00, 0x00, 0x73, 0x65, 0x74, 0x6A)
    /**
     * The same ten-byte header shape, followed by ten zero bytes, so the whole command is a fixed
     * 20 bytes.
     */
    internal val SetiCmd               = byteArrayOf(0x1B, 0x71, 0x0A, 0x00, 0x00, 0x00, 0x73, 0x65, 0x74, 0x69, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00)
    internal val EndJob                = byteArrayOf(0x1B, 0x6A, 0x00, 0x00, 0x00, 0x00, 0x65, 0x6E, 0x64, 0x6A)
    internal val StartPage             = byteArrayOf(0x1B, 0x70, 0x00, 0x00, 0x00, 0x00, 0x73, 0x74, 0x74, 0x70)
    /**
     * Eleven bytes, one more than the other page and job markers.
     */
    internal val EndPage               = byteArrayOf(0x1B, 0x70, 0x01, 0x00, 0x00, 0x00, 0x65, 0x6E, 0x64, 0x70, 0x00)
    /**
     * Two bytes, the same as ESCPR_SEND_JPGDATA_LENGTH.
     */
    internal val SendDataCmd           = byteArrayOf(0x1B, 0x64)
    internal val SendJpegDataName      = byteArrayOf(0x6A, 0x73, 0x6E, 0x64)

    internal val ExitPacketMode = byteArrayOf(
        0x00, 0x00, 0x00, 0x1B, 0x01, 0x40, 0x45, 0x4A, 0x4C, 0x20, 0x31, 0x32, 0x38, 0x34, 0x2E, 0x34, 0x0A,
        0x40, 0x45, 0x4A, 0x4C, 0x20, 0x20, 0x20, 0x20, 0x20, 0x0A
    )

    // The encoder reads the commands under these names.
    @get:JvmName("initPrinter") internal val initPrinter get() = InitPrinter
    /**
     * JvmName is required because InitPrinter and initPrinter would both compile to the same JVM
     * getter name and clash. The same reason applies to every accessor in this block.
     */
    @get:JvmName("escpRModeJpg") internal val escpRModeJpg get() = EscpRModeJpg
    @get:JvmName("enterRemoteMode") internal val enterRemoteMode get() = EnterRemoteMode
    /**
     * Each accessor returns the same array object on every call, so writing into the result would
     * change the command for every later job.
     */
    @get:JvmName("exitRemoteMode") internal val exitRemoteMode get() = ExitRemoteMode
    @get:JvmName("remoteJS") internal val remoteJS get() = RemoteJS
    @get:JvmName("remoteJE") internal val remoteJE get() = RemoteJE
    @get:JvmName("remoteJH") internal val remoteJH get() = RemoteJH
    @get:JvmName("remoteHD") internal val remoteHD get() = RemoteHD
    @get:JvmName("remotePP") internal val remotePP get() = RemotePP
    @get:JvmName("remoteTI") internal val remoteTI get() = RemoteTI
    @get:JvmName("printQualityCmdHeader") internal val printQualityCmdHeader get() = PrintQualityCmdHeader
    @get:JvmName("apfCmdHeader") internal val apfCmdHeader get() = ApfCmdHeader
    @get:JvmName("sizeCmdHeader") internal val sizeCmdHeader get() = SizeCmdHeader
    @get:JvmName("setiCmd") internal val setiCmd get() = SetiCmd
    @get:JvmName("endJob") internal val endJob get() = EndJob
    @get:JvmName("startPage") internal val startPage get() = StartPage
    @get:JvmName("endPage") internal val endPage get() = EndPage
    @get:JvmName("sendDataCmd") internal val sendDataCmd get() = SendDataCmd
    @get:JvmName("sendJpegDataName") internal val sendJpegDataName get() = SendJpegDataName
    @get:JvmName("exitPacketMode") internal val exitPacketMode get() = ExitPacketMode
}
