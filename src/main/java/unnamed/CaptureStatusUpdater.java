/*
 * A no-argument callback that writes the localized saving message and CaptureStatus.SAVING into
 * two shared state holders, with kind picking which holder gets which value.
 */
package unnamed;

import android.content.Context;

import com.ourbooth.app.R;

public final class CaptureStatusUpdater implements NoArgFunction {
    public final int kind;
    public final Context context;
    public final StateHolder statusMessage;
    public final StateHolder captureState;

    @Override
    public final Object invoke() {
        int n = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        StateHolder mutableState = this.captureState;
        StateHolder mutableState2 = this.statusMessage;
        Context context = this.context;
        switch (n) {
            // Kind 0 puts the message text in statusMessage and the enum value in captureState.
            case 0: {
                String status = context.getString(R.string.capture_status_saving);
                mutableState2.setValue(status);
                mutableState.setValue(CaptureStatus.SAVING);
                return unit;
            }
            default: {
                mutableState2.setValue(CaptureStatus.SAVING);
                String status = context.getString(R.string.capture_status_saving);
                mutableState.setValue(status);
                return unit;
            }
        }
    }

    public CaptureStatusUpdater(Context context, StateHolder statusMessage, StateHolder captureState, int kind) {
        this.kind = kind;
        this.context = context;
        this.statusMessage = statusMessage;
        this.captureState = captureState;
    }
}
