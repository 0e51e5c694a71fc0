/*
 * A render stage that reads a coroutine scope reference from slot 0, a pointer key from slot 1 and
 * a target from slot 2. It applies the key to the target using a tag built from the scope, target
 * and current state snapshot.
 */
package unnamed;

public final class DrawStep extends RenderStage {
    public static final DrawStep defaultInstance = new DrawStep(0, 3, 1);

    @Override
    public final void execute(ArgStore argStore, StageContext stageContext, StateSnapshot stateSnapshot, StageEnvironment stageEnvironment, StageFlags stageFlags) {
        CoroutineScopeRef coroutineScopeRef = (CoroutineScopeRef) argStore.get(0);
        StepTarget target = (StepTarget) argStore.get(2);
        ((PointerKey) argStore.get(1)).apply(target, PointerKeyTag.create(coroutineScopeRef, target, stateSnapshot, null), stageContext);
    }

    public DrawStep(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
