/*
 * Plain mutable holder with public fields and no methods, so every read and write of its state
 * happens in code outside it.
 */
package unnamed;

public final class FlowCollectorState {

    public BinaryLambda transform;

    public Object value;

    public boolean started;

    public CoroutineScopeRef scope;

    public FlowCollectorRef collector;

    public boolean completed;

    public ParcelableMutableState job;

    public boolean cancelled;
}
