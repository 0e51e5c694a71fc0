/*
 * A two-argument composable body (composer, change int) that passes its captured arguments to
 * CaptureOverlays.CaptureStatus. Both branches of the mode switch make the same call. Before the
 * call, the stored changed flags get bit 1 set and go through BitFlags.updateFlags; defaultFlags
 * is passed unchanged.
 */
package unnamed;

import com.norvilor.gphoto2.CameraVerdict;

public final class CameraVerdictContent implements BinaryLambda {
    public final int mode;
    public final LivePhase phase;
    public final boolean enabled;
    public final boolean visible;
    public final Callback0 onConfirm;
    public final Callback0 onDismiss;
    public final boolean highlighted;
    public final CameraVerdict verdict;
    public final String message;
    /**
     * Change bitmask supplied at construction, ORed with 1 on each invoke before being updated.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The liveState argument is stored as phase, and mode is taken from the last argument.
     */
    public CameraVerdictContent(LivePhase liveState, boolean enabled, boolean visible, Callback0 onConfirm, Callback0 onDismiss, boolean highlighted, CameraVerdict verdict, String message, int changedFlags, int defaultFlags, int mode) {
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
        UnitValue unit = UnitValue.INSTANCE;
        int flags = changedFlags;
        switch (mode) {
            case 0:
                {
                    UiComposer composer = (UiComposer) obj;
                    ((Integer) obj2).getClass();
                    // Setting bit 1 happens before updateFlags, so the callee always receives
                    // flags derived with that bit present.
                    int updatedFlags = BitFlags.updateFlags(flags | 1);
                    CaptureOverlays.CaptureStatus(phase, this.enabled, visible, onConfirm, this.onDismiss, highlighted, verdict, message, composer, updatedFlags, defaultFlags);
                    return unit;
                }
            default:
                {
                    UiComposer composer = (UiComposer) obj;
                    ((Integer) obj2).getClass();
                    int updatedFlags = BitFlags.updateFlags(flags | 1);
                    CaptureOverlays.CaptureStatus(phase, this.enabled, visible, onConfirm, this.onDismiss, highlighted, verdict, message, composer, updatedFlags, defaultFlags);
                    return unit;
                }
        }
    }
}
