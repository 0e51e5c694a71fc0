/*
 * Adds nothing of its own: it passes binder, descriptor and flags unchanged to BinderWrapper.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy extends BinderWrapper {

    public RemoteBinderProxy(IBinder binder, String descriptor, int flags) {
        super(binder, descriptor, flags);
    }
}
