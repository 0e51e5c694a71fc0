/*
 * Continuation frame for CodecAndJsonUtil.forEachSuspending, holding its resume label and spilled
 * locals; resuming stores the result and re-enters that method with this frame.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;

public final class SuspendedCall extends ra2 {
    public final CodecAndJsonUtil owner;
    public int label;
    public Serializable spilledValue;
    public Iterator spilledIterator;
    public Object resultValue;

    public SuspendedCall(CodecAndJsonUtil owner, ra2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Setting the sign bit flags the frame as resumed before re-entry, while the low bits keep
        // the state label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.forEachSuspending(null, null, this);
    }
}
