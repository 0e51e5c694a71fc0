/*
 * Writes a fixed boolean into one shared state when invoked, and the kind chosen at construction
 * decides which value. An opening kind and a closing kind can share one state to drive the same
 * dialog. Unknown kinds throw IllegalStateException only when the callback runs.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The settings screen's dialog callbacks on a dialog's shown state: the appearance and output
 * cards open their dialog (25, 26), the dialogs' dismiss closes it (27, 24).
 */
public final class fg8 implements Function0 {
    public final MutableState shown;
    public final int kind;

    public fg8(MutableState shown, int kind) {
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 25:
            case 26:
                this.shown.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 24:
            case 27:
                this.shown.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("fg8 kind " + this.kind);
        }
    }
}
