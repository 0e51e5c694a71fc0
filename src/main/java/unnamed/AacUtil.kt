/*
 * Reads AAC AudioSpecificConfig headers from a BitReader, and also holds unrelated helpers: a
 * step-index calculation, a cached AudioManager lookup and a filter for print report entries.
 * parseAudioSpecificConfig reads the object type, sampling frequency and channel configuration in
 * stream order through getAotFromBitstream and readSamplingFrequency, then maps the channel
 * configuration through channelConfigs. The only shared state is the audioManager field, which
 * getAudioManager guards with the object's monitor.
 */
package unnamed

import android.content.Context
import android.media.AudioManager
import android.os.Looper

import com.norvilor.photobooth.domain.print.PrintReportEntry
import com.norvilor.photobooth.domain.print.PrintReportStage

object AacUtil {

    /**
     * Parses an AAC AudioSpecificConfig into sample rate, channel count and codec string.
     * Returns null when the channel configuration is 0.
     */
    fun parseAudioSpecificConfig(bitArray: BitReader, isMpeg4: Boolean): AacAudioConfig? {
        var audioObjectType = getAotFromBitstream(bitArray)
        var sampleRate = readSamplingFrequency(bitArray)
        var channelConfiguration = bitArray.readBits(4)

        // The codec string is built from the first object type, so an SBR stream (type 5) gives
        // "mp4a.40.5" even though audioObjectType is then replaced by the type read after the
        // extension rate.
        val codecs = "mp4a.40.$audioObjectType"
        // SBR or PS: the extension sample rate and object type follow
        if (audioObjectType == 5 || audioObjectType == 29) {
            // For SBR or PS the second rate read replaces the first, so the returned sample rate
            // is the extension rate.
            sampleRate = readSamplingFrequency(bitArray)

            audioObjectType = getAotFromBitstream(bitArray)

            if (audioObjectType == 22) {
                channelConfiguration = bitArray.readBits(4)
            }
        }

        // The remaining fields are parsed only for MPEG-4; otherwise the result rests on the three
        // fields read above.
        if (isMpeg4) {
            when (audioObjectType) {
                1, 2, 3, 4, 6, 7, 17, 19, 20, 21, 22, 23 -> {
                    // Ok
                }

                else -> {
                    throw MalformedContentException.create("Unsupported audio object type: $audioObjectType")
                }
            }
            if (bitArray.readBit()) {
                // frameLengthFlag set: 960-sample frames
                StringResolver.warn(TAG, "Unexpected frameLengthFlag = 1")
            }
            if (bitArray.readBit()) {
                bitArray.skipBits(14) // coreCoderDelay
            }
            val extensionFlag = bitArray.readBit()
            // This check is made only after the flag bits are consumed, and only in the MPEG-4
            // path; elsewhere a configuration of 0 reaches the table below and yields 0 channels.
            if (channelConfiguration == 0) {
                ExtractorFactory.unsupported()
                return null
            }
            if (audioObjectType == 6 || audioObjectType == 20) {
                bitArray.skipBits(3) // layerNr
            }
            if (extensionFlag) {
                if (audioObjectType == 22) {
                    bitArray.skipBits(16) // numOfSubFrames and layer_length
                }
                if (audioObjectType == 17 || audioObjectType == 19 || audioObjectType == 20 || audioObjectType == 23) {
                    bitArray.skipBits(3) // three resilience flags
                }
                bitArray.skipBits(1) // extensionFlag3
            }
            when (audioObjectType) {
                17, 19, 20, 21, 22, 23 -> {
                    val epConfig = bitArray.readBits(2)
                    if (epConfig == 2 || epConfig == 3) {
                        throw MalformedContentException.create("Unsupported epConfig: $epConfig")
                    }
                }
            }
        }

        // Four bits give indices 0 to 15, all covered by the table; an entry of -1 (indices 8 to
        // 10, 13 and 15) is rejected below.
        val channelCount = channelConfigs[channelConfiguration]
        if (channelCount == -1)
            throw MalformedContentException.wrapRuntime(null, null)
        return AacAudioConfig().apply {
            this.sampleRate = sampleRate
            this.channels = channelCount
            this.codecs = codecs
        }
    }

    /**
     * Example: 5 bits of 31 followed by 6 bits of 10 give object type 42, so escaped values range
     * from 32 to 95.
     */
    private fun getAotFromBitstream(bitArray: BitReader): Int {
        val initialAot = bitArray.readBits(5)
        val audioObjectType =
            if (initialAot == 31) {
                // 31 escapes to a 6-bit extension
                bitArray.readBits(6) + 32
            } else {
                initialAot
            }
        return audioObjectType
    }

    private const val TAG = "AacUtil"

    val samplingFrequencies = intArrayOf(96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350)

    /**
     * Indexed by the 4-bit channel configuration; for example 7 maps to 8 channels and 11 to 7.
     */
    val channelConfigs = intArrayOf(0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1)

    /**
     * Returns the first i in 1..3 with i * singleStepSize + (i + 1) * totalCapacity above
     * dispensed, else 4, and 1 when either input is zero or negative. Example: dispensed 10,
     * capacity 2, step 1 gives 5 and 8 for i = 1 and 2, then 11 for i = 3, so 3.
     */
    fun findStepIndex(dispensed: Float, totalCapacity: Float, singleStepSize: Float): Int {
        if (dispensed.compareTo(0f) <= 0 || totalCapacity.compareTo(0f) <= 0) return 1
        for (i in 1 until 4) {
            if ((i * singleStepSize + (i + 1) * totalCapacity).compareTo(dispensed) > 0) return i
        }
        return 4
    }


    @JvmField
    var audioManager: AudioManager? = null

    /**
     * Synchronized on AacUtil, so callers take turns. When the application context is non-null the
     * cached value is cleared first, so the service is fetched again.
     */
    @Synchronized
    fun Context.getAudioManager(): AudioManager {
        val appContext = applicationContext
        if (appContext != null) {
            audioManager = null
        }
        val cached = audioManager
        if (cached != null) {
            return cached
        }
        val looper = Looper.myLooper()
        // On a thread with its own non-main Looper the lookup runs on the background executor
        // while this thread blocks until the lambda opens the WaitSignal; on the main thread or a
        // thread without a Looper it is done inline.
        if (looper != null && looper != Looper.getMainLooper()) {
            // Fetch the service on the background executor and wait for it.
            val awaiter = WaitSignal()
            ExoUtils.getBackgroundExecutor().execute {
                audioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                awaiter.open()
            }
            awaiter.block()
            return audioManager!!
        }
        val service = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager = service
        return service
    }

    /**
     * Reads a 4-bit sampling frequency index, or an explicit 24-bit rate after the escape value 15.
     */
    fun readSamplingFrequency(bitArray: BitReader): Int {
        val samplingFrequencyIndex: Int = bitArray.readBits(4)
        // Indices 13 and 14 have no table entry and fall through to the error. Example: index 3
        // gives 48000.
        if (samplingFrequencyIndex == 0x0F) {
            if (bitArray.bitsLeft() < 24) {
                throw MalformedContentException.wrapRuntime(null, "AAC header insufficient data")
            }
            return bitArray.readBits(24)
        } else if (samplingFrequencyIndex < 13) {
            return samplingFrequencies[samplingFrequencyIndex]
        }
        throw MalformedContentException.wrapRuntime(null, "AAC header wrong Sampling Frequency Index")
    }

    /**
     * Returns null to drop the entry, the entry itself to keep it, or a resolved copy. The age
     * check runs first, so old entries are dropped even for the current process.
     */
    fun filterReportEntry(
        entry: PrintReportEntry,
        jobPurse: String,
        now: Long,
    ): PrintReportEntry? {
        // Entries older than 14 days are dropped.
        if (now - entry.createdAtMs > 1209600000L) return null
        if (entry.process == jobPurse) return entry
        // An entry from another process is closed out according to the stage it reached.
        return when (entry.stage) {

            PrintReportStage.AUTHORIZED -> entry.copy(
                stage = PrintReportStage.OUTCOME,
                outcome = "FAILED",
                errorCode = "app_closed_before_print",
                resolvedAtMs = now,
            )

            PrintReportStage.DISPATCHED -> entry.copy(
                stage = PrintReportStage.OUTCOME,
                outcome = "STATUS_UNKNOWN",
                errorCode = "app_closed_during_print",
                resolvedAtMs = now,
            )

            PrintReportStage.OUTCOME -> entry
        }
    }
}
