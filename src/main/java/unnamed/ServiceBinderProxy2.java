/*
 * Binder wrapper subclass that passes a binder, a string and an integer to its parent constructor.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy2 extends BinderWrapper {
    public ServiceBinderProxy2(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
