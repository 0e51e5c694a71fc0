/*
 * Forwards each invoke argument to call() on the ChainedCallback obtained from
 * owner.x0.getValue(), returns Unit, and reports owner from s().
 */
package unnamed;

public final class ChainedCallback extends CallbackBase implements Function1 {
    public final CallbackHolder owner;

    public ChainedCallback(CallbackHolder arrayList) {
        this.owner = arrayList;
    }

    @Override
    public final Object invoke(Object value) {
        ((ChainedCallback) this.owner.x0.getValue()).call(value);
        return UnitValue.INSTANCE;
    }

    @Override
    public final CallbackOwner s() {
        return this.owner;
    }
}
