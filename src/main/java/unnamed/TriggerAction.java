/*
 * No-argument action in which kind picks which CounterStepJob to launch in the task scope. Kinds 0
 * and 1 always launch a job with mode 0 or 1 and return Unit. Kind 2 launches mode 3 only when
 * isReady is true. Any other kind launches mode 2 only when isActive is true. Those last two cases
 * return a Boolean that says whether a job was launched.
 */
package unnamed;

public final class TriggerAction implements NoArgFunction {
    public final int kind;
    public final ColorStyle state;
    public final TaskScope scope;

    public TriggerAction(ColorStyle state, TaskScope scope, int kind) {
        this.kind = kind;
        this.state = state;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        boolean result = true;
        TaskScope taskScope = this.scope;
        ColorStyle colorStyle = this.state;
        switch (i) {
            case 0:
                CoroutineLauncher.launch$default(taskScope, null, null, new CounterStepJob(colorStyle, null, 0), 3);
                return unit;
            case 1:
                CoroutineLauncher.launch$default(taskScope, null, null, new CounterStepJob(colorStyle, null, 1), 3);
                return unit;
            case 2:
                // e.g. kind 2 with isReady false launches nothing and returns false.
                if (colorStyle.isReady()) {
                    CoroutineLauncher.launch$default(taskScope, null, null, new CounterStepJob(colorStyle, null, 3), 3);
                } else {
                    result = false;
                }
                return result;
            default:
                if (colorStyle.isActive()) {
                    CoroutineLauncher.launch$default(taskScope, null, null, new CounterStepJob(colorStyle, null, 2), 3);
                } else {
                    result = false;
                }
                return result;
        }
    }

    /**
     * Same as the other constructor with scope and state swapped in the parameter list, so both
     * argument orders build the same action.
     */
    public TriggerAction(TaskScope scope, ColorStyle state, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
    }
}
