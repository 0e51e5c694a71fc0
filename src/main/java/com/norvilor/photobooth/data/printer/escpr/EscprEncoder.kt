package com.norvilor.photobooth.data.printer.escpr

import java.io.ByteArrayOutputStream
import java.util.Calendar

/**
 * Pure builder that turns a JPEG body and a [JobParams] into the complete
 * printer byte stream. This module imports nothing from `android.*`, so it
 * can be exercised on the plain JVM.
 */
object EscprEncoder {

    data class JobParams(
        val paperSizeId: Int,
        val mediaTypeId: Int,
        val quality: Int = 2,
        val colorMode: Int = 0,
        val borderless: Boolean = true,
        val printDirection: Int = 1,
        val apfAutoCorrect: Int = 0,
        val sharpness: Int = 0,
        val redeyeReduction: Int = 0,
        val brightness: Int = 0,
        val contrast: Int = 0,
        val saturation: Int = 0,
        /**
         * When true, the image-processing command is sent and the job ends
         * with the two-stage end-of-job tail.
         */
        val emitImageProcessingCmd: Boolean = false,
    )

    /** Encoded byte stream plus the JPEG byte and chunk counts. */
    data class EncodedJob(
        val bytes: ByteArray,
        val jpegByteCount: Int,
        val jpegChunkCount: Int,
    )

    fun encode(jpegBytes: ByteArray, params: JobParams): EncodedJob? {
        if (jpegBytes.isEmpty()) {
            throw IllegalArgumentException("JPEG body is empty")
            return null
        }
        if (!EscprConstants.PAPER_DIMENSIONS.containsKey(params.paperSizeId)) {
            throw IllegalArgumentException("Unsupported paper size 0x${params.paperSizeId.toString(16)}")
            return null
        }

        /**
         * The extra 4 KiB is only a starting capacity for the command bytes, and the stream grows
         * if more is needed.
         */
        val out = ByteArrayOutputStream(jpegBytes.size + 4 * 1024)

        // Packet-mode reset, printer init and remote-mode job setup.
        out.write(EscprConstants.exitPacketMode)
        out.write(EscprConstants.initPrinter)
        out.write(EscprConstants.enterRemoteMode)
        out.write(buildRemoteTi())
        out.write(EscprConstants.remoteJS)
        out.write(EscprConstants.remoteJH)
        out.write(EscprConstants.remoteHD)
        out.write(EscprConstants.remotePP)
        out.write(EscprConstants.exitRemoteMode)
        out.write(EscprConstants.escpRModeJpg)

        // Per-job print quality settings.
        out.write(buildPrintQualityCmd(params))
        // APF settings.
        out.write(buildApfCmd(params))

        // Image-processing command, only for jobs that request it.
        if (params.emitImageProcessingCmd) {
            out.write(EscprConstants.setiCmd)
        }

        // Paper size, borderless flag and print direction.
        out.write(buildSizeCmd(params))

        // Page start, JPEG body in chunks, page end.
        out.write(EscprConstants.startPage)
        val jpegChunkCount = appendJpegChunks(out, jpegBytes)
        out.write(EscprConstants.endPage)

        // End of job. Image-processing jobs end the job first, then re-init
        // and send the remote job-end command; other jobs send the remote
        // job-end command and re-init afterwards.
        if (params.emitImageProcessingCmd) {
            out.write(EscprConstants.endJob)
            out.write(EscprConstants.initPrinter)
            out.write(EscprConstants.enterRemoteMode)
            out.write(EscprConstants.remoteJE)
            out.write(EscprConstants.exitRemoteMode)
        } else {
            out.write(EscprConstants.enterRemoteMode)
            out.write(EscprConstants.remoteJE)
            out.write(EscprConstants.exitRemoteMode)
            out.write(EscprConstants.initPrinter)
        }

        /**
         * jpegByteCount is the input body size, not the length of the encoded stream.
         */
        return EncodedJob(
            bytes = out.toByteArray(),
            jpegByteCount = jpegBytes.size,
            jpegChunkCount = jpegChunkCount,
        )
    }

    /** Slices [jpeg] into 4 KiB pieces, writes one data packet per piece and returns the piece count. */
    private fun appendJpegChunks(out: ByteArrayOutputStream, jpeg: ByteArray): Int {
        var offset = 0
        var chunkCount = 0
        // The body is never empty here because encode rejects that, so at least one chunk is
        // always written.
        while (offset < jpeg.size) {
            // Every chunk is 4096 bytes except the last, which holds the remainder. A 10000-byte
            // body gives 4096, 4096 and 1808, which is three chunks.
            val chunkSize = minOf(4096, jpeg.size - offset)
            // The length counts the two chunk-size bytes written below plus the data, so a full
            // 4096-byte chunk gives 4098, sent little-endian as 02 10 00 00.
            val tiTotal = chunkSize + 2
            out.write(EscprConstants.sendDataCmd)
            // 4-byte LE total length
            out.write(tiTotal and 0xFF)
            out.write((tiTotal shr 8) and 0xFF)
            out.write((tiTotal shr 16) and 0xFF)
            out.write((tiTotal shr 24) and 0xFF)
            out.write(EscprConstants.sendJpegDataName)
            // The chunk size is big-endian, unlike the little-endian total above, so 4096 goes out
            // as 10 00.
            out.write((chunkSize shr 8) and 0xFF)
            out.write(chunkSize and 0xFF)
            out.write(jpeg, offset, chunkSize)
            offset += chunkSize
            chunkCount++
        }
        return chunkCount
    }

    /** Print-quality packet: header, media, quality, color mode, clamped brightness/contrast/saturation, fixed tail. */
    private fun buildPrintQualityCmd(params: JobParams): ByteArray {
        // The capacity matches the nine bytes written after the header.
        val payload = ByteArrayOutputStream(EscprConstants.printQualityCmdHeader.size + 9)
        payload.write(EscprConstants.printQualityCmdHeader)
        payload.write(params.mediaTypeId and 0xFF)
        payload.write(params.quality and 0xFF)
        payload.write(params.colorMode and 0xFF)
        // Values are clamped to -50..50 and then sent as one two's-complement byte, so -50 becomes
        // 0xCE and 50 becomes 0x32.
        payload.write(params.brightness.coerceIn(-50, 50) and 0xFF)
        payload.write(params.contrast.coerceIn(-50, 50) and 0xFF)
        payload.write(params.saturation.coerceIn(-50, 50) and 0xFF)
        payload.write(2)
        payload.write(0)
        payload.write(0)
        return payload.toByteArray()
    }

    /** APF packet: header, color mode, auto-correct, sharpness, red-eye reduction. */
    private fun buildApfCmd(params: JobParams): ByteArray {
        val payload = ByteArrayOutputStream(EscprConstants.apfCmdHeader.size + 4)
        payload.write(EscprConstants.apfCmdHeader)
        payload.write(params.colorMode and 0xFF)
        payload.write(params.apfAutoCorrect and 0xFF)
        payload.write(params.sharpness and 0xFF)
        payload.write(params.redeyeReduction and 0xFF)
        return payload.toByteArray()
    }

    /** Paper-size packet: header, paper size, borderless flag, two zero bytes, print direction. */
    private fun buildSizeCmd(params: JobParams): ByteArray {
        val payload = ByteArrayOutputStream(EscprConstants.sizeCmdHeader.size + 5)
        payload.write(EscprConstants.sizeCmdHeader)
        // Only the low byte of the id is sent, although the dimensions lookup in encode checks the
        // full Int.
        payload.write(params.paperSizeId and 0xFF)
        payload.write(if (params.borderless) 1 else 0)
        payload.write(0)
        payload.write(0)
        payload.write(params.printDirection and 0xFF)
        return payload.toByteArray()
    }

    /** Copies the TI packet and stamps the current date and time into it. */
    private fun buildRemoteTi(): ByteArray {
        // The constant is copied so that stamping never changes the shared template between jobs.
        val packet = EscprConstants.remoteTI.copyOf()
        // This uses the default time zone, so the stamp is the device's local time at the moment
        // of encoding.
        val now = Calendar.getInstance()
        val year = now.get(Calendar.YEAR)
        // The year takes two big-endian bytes, high byte first.
        packet[5] = ((year shr 8) and 0xFF).toByte()      // year hi
        packet[6] = (year and 0xFF).toByte()              // year lo
        packet[7] = (now.get(Calendar.MONTH) + 1).toByte() // month 1-12 (Calendar.MONTH is 0-indexed)
        packet[8] = now.get(Calendar.DAY_OF_MONTH).toByte()
        packet[9] = now.get(Calendar.HOUR_OF_DAY).toByte()
        packet[10] = now.get(Calendar.MINUTE).toByte()
        packet[11] = now.get(Calendar.SECOND).toByte()
        return packet
    }
}
