/*
 * Keeps resume state for EventSyncRepository.resolveFrameSyncSelection: event, slotList, result
 * and label survive between suspensions. invokeSuspend stores the incoming result, sets the sign
 * bit of label, and then re-enters that method with a null first argument and this object.
 */
package unnamed;

import com.norvilor.photobooth.data.database.EventEntity;

import java.util.List;

public final class EventSaveContinuation extends InterceptedContinuation {
    public EventEntity event;
    public List slotList;
    public Object result;
    public int label;
    public final EventSyncRepository this$0;

    public EventSaveContinuation(EventSyncRepository eventSyncRepository, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.this$0 = eventSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveFrameSyncSelection(null, this);
    }
}
