package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click action that either raises a flag or proceeds.
 */
public final class ConditionalFlagAction implements Function0 {
    public final int count;
    public final boolean skipFlag;
    public final StateCell flagState;
    public final Function1 content;
    public final StateCell firstState;
    public final StateCell secondState;

    public ConditionalFlagAction(int count, boolean skipFlag, StateCell flagState, Function1 content, StateCell firstState, StateCell secondState) {
        this.count = count;
        this.skipFlag = skipFlag;
        this.flagState = flagState;
        this.content = content;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        // Raise the flag instead of proceeding while there is a pending count
        if (this.count > 0 && !this.skipFlag) {
            this.flagState.setValue(Boolean.TRUE);
        } else {
            GraceUi.proceed(this.content, this.firstState, this.secondState);
        }
        return UnitResult.INSTANCE;
    }
}
