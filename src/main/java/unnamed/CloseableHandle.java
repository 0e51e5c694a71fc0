/*
 * Wraps an HttpCall so that firing the handle cancels that call.
 */
package unnamed;

public final class CloseableHandle extends HandleBase {
    public final HttpCall handle;

    public CloseableHandle(HttpCall handle) {
        this.handle = handle;
    }

    @Override // unnamed.HandleBase
    public final void fire() {
        this.handle.cancel();
    }
}
