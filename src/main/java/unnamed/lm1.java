/*
 * A one-argument callback that, for every known kind, casts the incoming value to Number and
 * stores its int part in the shared int state. The kinds differ only in which screen creates them.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Change callbacks that store the picked number in an int state: the studio settings sliders
 * (9 total photos, 10 regeneration limit, 11 timer seconds), the frame picker's tab (1) and the
 * page tabs (4).
 */
public final class lm1 implements Function1 {
    public final MutableIntState state;
    public final int kind;

    public lm1(MutableIntState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 1:
            case 4:
            case 9:
            case 10:
            case 11:
                // intValue truncates, so a Float of 7.8 is stored as 7; a value that is not a
                // Number throws ClassCastException.
                this.state.setIntValue(((Number) value).intValue());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("lm1 kind " + this.kind);
        }
    }
}
