/*
 * On any player event, stops the four hooks held by the owning ProcessingScope, always in the same
 * order.
 */
package unnamed;

public final class LifecycleStopHandler implements PhotocardScreen {
    public final ProcessingScope owner;

    public LifecycleStopHandler(ProcessingScope owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(PlayerEvents events) {
        // Each hook is cast before stop; a wrong type throws ClassCastException, and the hooks
        // after it are then not stopped.
        ProcessingScope scope = this.owner;
        ((FirstStopHook) scope.firstHook).stop();
        ((SecondStopHook) scope.secondHook).stop();
        ((ThirdStopHook) scope.thirdHook).stop();
        ((FourthStopHook) scope.fourthHook).stop();
    }
}
