package unnamed;

import com.norvilor.gphoto2.CameraVerdict;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

/**
 * Calls CaptureOverlays.CaptureStatus with the arguments captured at construction.
 */
public final class CameraVerdictContent implements Function2 {
    public final int mode;
    public final LivePhase phase;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final boolean highlighted;
    public final CameraVerdict verdict;
    public final String message;
    public final int changedFlags;
    public final int defaultFlags;

    public CameraVerdictContent(LivePhase liveState, boolean enabled, boolean visible, Function0 onConfirm, Function0 onDismiss, boolean highlighted, CameraVerdict verdict, String message, int changedFlags, int defaultFlags, int mode) {
        this.mode = mode;
        this.phase = liveState;
        this.enabled = enabled;
        this.visible = visible;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.highlighted = highlighted;
        this.verdict = verdict;
        this.message = message;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        int flags = changedFlags;
        // Every mode value, not only 0, leads to the same CaptureStatus call.
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Only the type of the Integer argument is checked. The flags passed on are
                    // the stored changedFlags with bit 0 set.
                    int updatedFlags = BitFlags.updateFlags(flags | 1);
                    CaptureOverlays.CaptureStatus(phase, this.enabled, visible, onConfirm, this.onDismiss, highlighted, verdict, message, composer, updatedFlags, defaultFlags);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updatedFlags = BitFlags.updateFlags(flags | 1);
                    CaptureOverlays.CaptureStatus(phase, this.enabled, visible, onConfirm, this.onDismiss, highlighted, verdict, message, composer, updatedFlags, defaultFlags);
                    return unit;
                }
        }
    }
}
