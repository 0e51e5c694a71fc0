/*
 * Runs one cancellation action chosen by kind: 0 cancels a ScheduledFuture, 1 passes the cause to
 * a function, and anything else disposes a Disposable. toString uses the same choice.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class CancelHandler implements CancelCallback {

    public final int kind;
    public final Object handle;

    public CancelHandler(Object handle, int kind) {
        this.kind = kind;
        this.handle = handle;
    }

    @Override
    public final void invoke(Throwable cause) {
        switch (kind) {
            case 0:
                ((ScheduledFuture) handle).cancel(false);
                break;
            case 1:
                ((OneArgFunction) handle).invoke(cause);
                break;
            default:
                ((Disposable) handle).dispose();
                break;
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return "CancelFutureOnCancel[" + (ScheduledFuture) handle + "]";
            case 1:
                return "CancelHandler.UserSupplied[" + ((OneArgFunction) handle).getClass().getSimpleName() + '@' + DebugStrings.hexAddress(this) + "]";
            default:
                return "DisposeOnCancel[" + (Disposable) handle + "]";
        }
    }
}
