/*
 * Suspension state for InstantShootViewModel.vibrate, holding the values carried between
 * suspension points; invokeSuspend stores the result, sets the sign bit of label to mark a resumed
 * call, and re-enters vibrate with this continuation.
 */
package unnamed;

import android.graphics.Paint;
import android.os.Vibrator;

public final class VibrationContinuation extends InterceptedContinuation {
    public int label;
    public String component;
    public ShutterTrigger owner;
    public int spilledInt;
    public Object result;
    public final InstantShootViewModel this$0;
    public Vibrator value;

    public VibrationContinuation(final InstantShootViewModel this$0, final InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Paint paint = InstantShootViewModel.PAINT;
        return this.this$0.vibrate(null, null, null, this);
    }
}
