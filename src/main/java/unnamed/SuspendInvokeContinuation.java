/*
 * Continuation carrying resume state for EventSyncRepository.sync. invokeSuspend keeps the resumed
 * value in lastValue, sets suspendLabel's top bit and calls sync again, passing itself.
 */
package unnamed;

public final class SuspendInvokeContinuation extends InterceptedContinuation {
    public SettingsHolder result;
    public int label;
    public Object lastValue;
    public int suspendLabel;
    public final EventSyncRepository owner;

    public SuspendInvokeContinuation(EventSyncRepository eventSyncRepository, InterceptedContinuation completion) {
        super(completion);
        owner = eventSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lastValue = obj;
        suspendLabel |= 0x80000000;
        return owner.sync(this);
    }
}
