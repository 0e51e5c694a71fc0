/*
 * Click handler whose kind selects between two behaviours. Kind 0 uses a Context and MutableState:
 * when not enabled it sets the state to true; otherwise it shows a long fixed-text toast, or a
 * short resource toast when the second flag is set. Other kinds use a PasPhotoViewModel and a
 * Function0, and act only when enabled.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.ourbooth.app.R;

public final class LivePhotoClickAction implements Function0 {
    /**
     * A Context for kind 0 but a PasPhotoViewModel for other kinds; invoke casts it to match.
     */
    public final Object context;
    public final int kind;
    /**
     * A MutableState for kind 0, or the Function0 passed to runWhenReady otherwise.
     */
    public final Object stateHolder;
    public final boolean enabled;
    public final boolean supportsTimer;

    public LivePhotoClickAction(boolean z, boolean z2, Object obj, Object obj2, int i) {
        this.kind = i;
        this.enabled = z;
        this.supportsTimer = z2;
        this.context = obj;
        this.stateHolder = obj2;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object stateHolder = this.stateHolder;
        Object context = this.context;
        boolean supportsTimer = this.supportsTimer;
        boolean enabled = this.enabled;
        switch (kind) {
            case 0:
                Context androidContext = (Context) context;
                MutableState state = (MutableState) stateHolder;
                if (!enabled) {
                    state.setValue(true);
                } else if (!supportsTimer) {
                    // Duration 1 is Toast.LENGTH_LONG; the resource toast below uses 0,
                    // LENGTH_SHORT.
                    Toast.makeText(androidContext,
                            "Live Photo memerlukan USB webcam atau Kamera Profesional. Silakan ubah di Settings.",
                            1).show();
                } else {
                    Toast.makeText(androidContext, R.string.event_live_photo_needs_timer, 0).show();
                }
                return unit;
            default:
                PasPhotoViewModel viewModel = (PasPhotoViewModel) context;
                Function0 continuation = (Function0) stateHolder;
                // When enabled is false, nothing happens. With enabled true and supportsTimer
                // false, only loadCurrentPhoto runs.
                if (enabled) {
                    if (supportsTimer) {
                        viewModel.runWhenReady(continuation);
                    } else {
                        viewModel.loadCurrentPhoto();
                    }
                }
                return unit;
        }
    }
}
