/*
 * Binder wrapper that also serves as a RemoteInterface, passing everything to its superclass.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy extends BinderWrapper implements RemoteInterface {
    public BinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
