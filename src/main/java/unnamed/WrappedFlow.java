/*
 * Flow whose collect wraps or combines its source flow according to a mode integer. It returns the
 * suspended marker when collection suspends, otherwise the unit value.
 */
package unnamed;

import java.util.Map;

public final class WrappedFlow implements Flow2 {
    public final int mode;
    public final Flow2 flow;
    public final Object first;
    public final Object second;

    /**
     * The second argument is stored as second and the third as first.
     */
    public WrappedFlow(Flow2 flow2, Object obj, Object obj2, int i) {
        this.mode = i;
        this.flow = flow2;
        this.second = obj;
        this.first = obj2;
    }

    @Override
    public final Object collect(Emitter2 emitter2, Continuation2 continuation) {
        Object obj;
        int i = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object obj2 = this.second;
        Object obj3 = this.first;
        Flow2 flow2 = this.flow;
        switch (i) {
            case 0:
                // Mode 0 casts the source to a read-only state flow and collects its delegate
                // through a filtering emitter built from the camera source and a map.
                Object objCollect = ((ReadOnlyStateFlow) flow2).delegate.collect(new FilteredPreviewSource(emitter2, (DslrCameraSource) obj2, (Map) obj3, 2), continuation);
                obj = objCollect == uc2.COROUTINE_SUSPENDED ? objCollect : unitValue;
                break;
            case 1:
                // Mode 1 combines the source with the flow held in second, using the
                // three-argument function held in first.
                Object objCombineFlows = FlowCombiner.combineFlows(continuation, emitter2, CombinerOptions.DEFAULT, new CombineLambda((ThreeArgFunction) obj3, null, 5), new Flow2[]{flow2, (Flow2) obj2});
                obj = objCombineFlows == uc2.COROUTINE_SUSPENDED ? objCombineFlows : unitValue;
                break;
            // Any other mode collects the source directly through a filtering emitter built from a
            // settings store and a string.
            default:
                Object objCollect2 = flow2.collect(new FilteredPreviewSource(emitter2, (AppSettingsStore) obj2, (String) obj3, 11), continuation);
                obj = objCollect2 == uc2.COROUTINE_SUSPENDED ? objCollect2 : unitValue;
                break;
        }
        return obj;
    }
}
