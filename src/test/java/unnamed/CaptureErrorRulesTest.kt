/*
 * Pins the capture error rules: how CaptureRetryState moves under each event, which code
 * mapErrorToCode picks when its inputs disagree, and the tethered timeout.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class CaptureErrorRulesTest {
    @Test
    fun everySoftFailureFromTheThirdOnAddsAHardOneAndCooldownClearsOnlyAtThree() {
        var state = CaptureRetryState(0, 0)
        // Soft failures one and two raise only the second count; the third and fourth also add one
        // each to the first, giving (2, 4).
        repeat(4) { state = CaptureErrorUtils.nextState(state, SoftFailureEvent) }
        assertEquals(CaptureRetryState(2, 4), state)
        // A cooldown check changes nothing at 2 and returns the same instance; at 3, after the
        // hard failure, it zeroes only the first count.
        assertSame(state, CaptureErrorUtils.nextState(state, CooldownCheckEvent))
        state = CaptureErrorUtils.nextState(state, HardFailureEvent)
        assertEquals(CaptureRetryState(0, 4), CaptureErrorUtils.nextState(state, CooldownCheckEvent))
        assertEquals(CaptureRetryState(3, 0), CaptureErrorUtils.nextState(state, ClearSoftFailuresEvent))
    }

    @Test
    fun aGoneDeviceOutranksEveryMessageAndCodesComeBeforeLaterPhrases() {
        // A false third flag beats both code -110 and the message; with it true, -110 beats the
        // lens-cover phrase; a false fourth flag alone gives PTP_DEAD.
        assertEquals("DEVICE_GONE", CaptureErrorUtils.mapErrorToCode("cancelled by operator", -110, false, true))
        assertEquals("CAMERA_BUSY", CaptureErrorUtils.mapErrorToCode("Lens cover closed", -110, true, true))
        assertEquals("LENS_COVER", CaptureErrorUtils.mapErrorToCode("Lens cover closed", 0, true, true))
        assertEquals("PTP_DEAD", CaptureErrorUtils.mapErrorToCode(null, 0, true, false))
        assertEquals(60000L, CaptureErrorUtils.getCaptureTimeout(CameraConnectionType.TETHERED))
    }
}
