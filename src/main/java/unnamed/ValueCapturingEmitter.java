/*
 * Emitter2 whose emit never returns normally: it writes the value into the shared ErrorHolder and
 * then throws an EmitSignal that carries this instance.
 */
package unnamed;

public final class ValueCapturingEmitter implements Emitter2 {

    public final int index;
    public final ErrorHolder err;

    public ValueCapturingEmitter(ErrorHolder errHolder, int index) {
        this.index = index;
        this.err = errHolder;
    }

    // Stores the emitted value and aborts the collection
    @Override
    public final Object emit(Object value, qa2 continuation) {
        int mode = this.index;
        ErrorHolder errHolder = this.err;
        switch (mode) {
            case 0:
                // The value is stored before the throw, so whoever handles the signal can read it
                // from errHolder; a later emit overwrites it.
                errHolder.value = value;
                throw new EmitSignal(this);
            default:
                errHolder.value = value;
                throw new EmitSignal(this);
        }
    }
}
