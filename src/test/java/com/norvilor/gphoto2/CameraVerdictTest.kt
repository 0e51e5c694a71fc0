/*
 * Checks that the camera verdict parser turns a support record into a verdict and falls back to
 * Unknown for incomplete or broken input.
 */
package com.norvilor.gphoto2

import org.junit.Assert.assertEquals
import org.junit.Test

class CameraVerdictTest {
    @Test
    fun previewOutranksCaptureAndOnlyAKnownCompleteTierGivesAVerdict() {
        assertEquals(CameraVerdict.Supported("EOS 90D"), CameraVerdict.parse("{\"tier\":\"exact\",\"model\":\"EOS 90D\",\"preview\":true,\"capture\":false}"))
        // With tier name the verdict is NoLiveView, even though preview is true and is written
        // with a space after the colon.
        assertEquals(CameraVerdict.NoLiveView("D3500"), CameraVerdict.parse("{\"tier\":\"name\",\"model\":\"D3500\",\"preview\": true,\"capture\":true}"))
        assertEquals(CameraVerdict.Unknown, CameraVerdict.parse("{\"tier\":\"exact\",\"model\":\"X\"}"))
        assertEquals(CameraVerdict.Generic("Canon \"PTP\""), CameraVerdict.parse("{\"tier\":\"generic\",\"model\":\"Canon \\\"PTP\\\"\"}"))
        // Truncated input gives Unknown rather than an exception.
        assertEquals(CameraVerdict.Unknown, CameraVerdict.parse("{\"tier\":\"gener"))
    }
}
