/*
 * Binder wrapper that passes its binder, endpoint and auth value unchanged to BinderWrapper.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy2 extends BinderWrapper {

    public ServiceProxy2(final IBinder impl, final String endpoint, final int auth) {
        super(impl, endpoint, auth);
    }
}
