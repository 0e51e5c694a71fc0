/*
 * Exposes init, encode, flush and close calls for MP3 encoding; each call leaves its arguments
 * untouched, and encode and flush both return 0.
 */
package com.jiangdg.natives

object LameMp3 {
    fun lameInit(
        inSampleRate: Int,
        outChannel: Int,
        outSampleRate: Int,
        outBitRate: Int,
        quality: Int
    ) {

    }

    fun lameEncode(
        leftBuf: ShortArray,
        rightBuf: ShortArray?,
        sampleRate: Int,
        mp3Buf: ByteArray
    ): Int {
        return 0
    }

    fun lameFlush(
        mp3buf: ByteArray,
    ): Int {
        return 0
    }

    fun lameClose() {

    }
}
