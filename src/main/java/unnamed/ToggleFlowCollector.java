/*
 * Coroutine block that pushes one CameraEngine update from a shared state holder, chosen by kind:
 * the Boolean to onFlagChanged, the String to onTextChanged, the Boolean into flagState, or the
 * Map into mapState. invoke builds a fresh instance through create and runs invokeSuspend with
 * unit straight away; no branch has a suspension point.
 */
package unnamed;

import java.util.Map;

public final class ToggleFlowCollector extends lma implements op4 {
    public final int kind;
    public final CameraEngine engine;
    public final tw6 state;

    /**
     * Arity 2 is passed to lma with the continuation; kind picks the branch used in invokeSuspend.
     */
    public ToggleFlowCollector(CameraEngine cameraEngine, tw6 mutableState, qa2 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.engine = cameraEngine;
        this.state = mutableState;
    }

    @Override
    public final qa2 create(Object obj, qa2 continuation) {
        // Each kind copies engine and state into a new instance with the given continuation; the
        // obj argument is ignored.
        int i = this.kind;
        tw6 mutableState = this.state;
        CameraEngine cameraEngine = this.engine;
        switch (i) {
            case 0:
                return new ToggleFlowCollector(cameraEngine, mutableState, continuation, 0);
            case 1:
                return new ToggleFlowCollector(cameraEngine, mutableState, continuation, 1);
            case 2:
                return new ToggleFlowCollector(cameraEngine, mutableState, continuation, 2);
            default:
                return new ToggleFlowCollector(cameraEngine, mutableState, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        iab unit = iab.a;
        tc2 coroutineScope = (tc2) obj;
        qa2 continuation = (qa2) obj2;
        // Every branch runs invokeSuspend on a fresh instance, discards its return value and
        // returns unit.
        switch (i) {
            case 0:
                ((ToggleFlowCollector) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((ToggleFlowCollector) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((ToggleFlowCollector) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((ToggleFlowCollector) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        iab unit = iab.a;
        q9a stateHolder = this.state;
        CameraEngine cameraEngine = this.engine;
        switch (i) {
            case 0:
                uc2 coroutineSingletons = uc2.COROUTINE_SUSPENDED;
                // zdc.f(obj) is called on the resume value before any work, in every branch.
                zdc.f(obj);
                // The state is read when the block runs, not when it was created; a non-Boolean
                // value fails the cast.
                cameraEngine.onFlagChanged(((Boolean) stateHolder.getValue()).booleanValue());
                return unit;
            case 1:
                uc2 coroutineSingletons2 = uc2.COROUTINE_SUSPENDED;
                zdc.f(obj);
                cameraEngine.onTextChanged((String) stateHolder.getValue());
                return unit;
            case 2:
                uc2 coroutineSingletons3 = uc2.COROUTINE_SUSPENDED;
                zdc.f(obj);
                boolean zBooleanValue = ((Boolean) stateHolder.getValue()).booleanValue();
                // Writes through k with a null first argument rather than calling an engine
                // method.
                cameraEngine.flagState.k(null, Boolean.valueOf(zBooleanValue));
                return unit;
            default:
                uc2 coroutineSingletons4 = uc2.COROUTINE_SUSPENDED;
                zdc.f(obj);
                Map map = (Map) stateHolder.getValue();
                // getClass() throws a NullPointerException on a null map before it reaches
                // mapState.
                map.getClass();
                cameraEngine.mapState.k(null, map);
                return unit;
        }
    }
}
