/*
 * Forwards both attach and detach to host.update, so the host handles them the same way;
 * discarding does nothing.
 */
package unnamed;

public final class SessionCallbacks implements PointerKeyValue {
    public final SessionHost host;

    public SessionCallbacks(SessionHost sessionState) {
        this.host = sessionState;
    }

    @Override
    public final void onAttached() {
        this.host.update();
    }

    @Override
    public final void onDetached() {
        this.host.update();
    }

    @Override
    public final void onDiscarded() {
    }
}
