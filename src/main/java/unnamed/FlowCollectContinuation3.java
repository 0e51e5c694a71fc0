/*
 * Resume state for PrintSettingsMapper.emit. invokeSuspend stores the resumed result, then calls
 * emit again with a null value and this object; emit continues from the object's label and result.
 */
package unnamed;

public final class FlowCollectContinuation3 extends ra2 {

    public Object result;
    public int label;
    public final PrintSettingsMapper collector;

    public FlowCollectContinuation3(PrintSettingsMapper collector, qa2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
