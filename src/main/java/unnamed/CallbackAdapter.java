/*
 * A FunctionWrapper around an op4 action that adds nothing beyond the superclass constructor.
 */
package unnamed;

public final class CallbackAdapter extends FunctionWrapper {
    public CallbackAdapter(op4 action) {
        super(action);
    }
}
