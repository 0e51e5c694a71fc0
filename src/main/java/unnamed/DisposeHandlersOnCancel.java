/*
 * On cancellation, disposes the disposable held by each handle, in array order.
 */
package unnamed;

/** Cancel handler that disposes all registered disposable handlers. */
public final class DisposeHandlersOnCancel implements CancelCallback {

    public final CancelHandle[] handles;

    public DisposeHandlersOnCancel(CancelHandle[] handles) {
        this.handles = handles;
    }

    @Override
    public void onCancellation(Throwable cause) {
        disposeAll();
    }

    public final void disposeAll() {
        for (CancelHandle handle : handles) {
            // A handle whose disposable is null ends the loop with an exception, from
            // throwUninitialized or from the throw after it, so later handles are not disposed.
            if (handle.disposable == null) {
                ObjectsUtil.throwUninitialized("handle");
                throw null;
            }
            handle.disposable.dispose();
        }
    }

    @Override
    public String toString() {
        return "DisposeHandlersOnCancel[" + handles + "]";
    }
}
