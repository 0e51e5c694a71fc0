/*
 * Holds the resumable state of LocalHistoryRepository.updateEventStats. The fields keep its values
 * across a suspension, and invokeSuspend re-enters that method with null and this.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class SuspendContinuation6 extends ra2 {
    public final LocalHistoryRepository owner;
    public int index;
    public Object current;
    public Iterator iterator;
    public Object result;
    public int label;
    public long offset;
    public int count;
    public long resumeValue;
    public Collection items;

    public SuspendContinuation6(LocalHistoryRepository sessionRepository, ra2 completion) {
        super(completion);
        this.owner = sessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the lower bits, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateEventStats(null, this);
    }
}
