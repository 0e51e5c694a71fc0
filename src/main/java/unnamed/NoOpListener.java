/*
 * A listener event whose dispatch ignores the listener it receives.
 */
package unnamed;

public final class NoOpListener implements ListenerEvent {
    @Override
    public final void dispatch(PlayerListener listener) {
    }
}
