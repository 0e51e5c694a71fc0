/*
 * A no-argument callback that, depending on a count and a skip flag fixed at construction, either
 * sets a boolean state cell to true or passes its content and two other state cells to
 * GraceUi.proceed.
 */
package unnamed;

public final class ConditionalFlagAction implements NoArgLambda {
    public final int count;
    public final boolean skipFlag;
    public final StateCell flagState;
    public final UnaryLambda content;
    public final StateCell firstState;
    public final StateCell secondState;

    public ConditionalFlagAction(int count, boolean skipFlag, StateCell flagState, UnaryLambda content, StateCell firstState, StateCell secondState) {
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
        // Both branches return the same unit value, so the caller cannot tell from the result
        // which path ran.
        return UnitResult.INSTANCE;
    }
}
