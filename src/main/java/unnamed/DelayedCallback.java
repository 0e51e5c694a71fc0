/*
 * Runs a feedback action and then a follow-up callback: kind 0 passes 0 to the target's perform,
 * and any other kind passes 9. It returns UnitValue.INSTANCE after both steps have run.
 */
package unnamed;

public final class DelayedCallback implements Function0 {
    public final int kind;
    public final FeedbackTarget target;
    public final Function0 next;

    public DelayedCallback(FeedbackTarget target, Function0 next, int kind) {
        this.kind = kind;
        this.target = target;
        this.next = next;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ((FeedbackPerformer) target).perform(0);
                // next runs only after perform returns, so an exception from perform means next is
                // never invoked.
                next.invoke();
                return UnitValue.INSTANCE;
            }
            default:
            {
                ((FeedbackPerformer) target).perform(9);
                next.invoke();
                return UnitValue.INSTANCE;
            }
        }
    }
}
