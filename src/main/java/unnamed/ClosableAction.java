/*
 * Cleanup callback that switches off one target chosen by kind: both members of a pair for 0, an
 * EffectToggle for 1 and a ListenerToggle otherwise.
 */
package unnamed;

public final class ClosableAction implements VoidCallback {

    public final int kind;
    public final Object target;

    /**
     * The owner argument is not stored; only target and kind are kept.
     */
    public ClosableAction(LifecycleOwnerHolder owner, Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void call() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ValuePair pair = (Source) target;
                ((ResourceHolder) pair.first).setActive(false);
                ((ForwardingCallback) pair.second).setEnabled(false);
                return;
            case 1:
                ((EffectToggle) target).setEnabled(false);
                return;
            default:
                ((ListenerToggle) target).setListening(false);
                return;
        }
    }
}
